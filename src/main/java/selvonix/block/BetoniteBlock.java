package selvonix.block;

import selvonix.KrinmodModElements;
import selvonix.itemgroup.KrinmodItemGroup;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The betonite block and its item; the Betarm armor repairs with it.
 */
@KrinmodModElements.ModElement.Tag
public class BetoniteBlock extends KrinmodModElements.ModElement {
	@ObjectHolder("krinmod:betonite")
	public static final Block block = null;

	public BetoniteBlock(KrinmodModElements instance) {
		super(instance, 3);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new Block(Block.Properties.func_200945_a(Material.field_151576_e)).setRegistryName("betonite"));
		// The item is built at item registration, after the block field above is filled.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(KrinmodItemGroup.tab)).setRegistryName("betonite"));
	}
}
