/*
 * Adds the kortik item to the creative tab at item registration; the holder field gives other code
 * the registered instance.
 */
package selvonix.item;

import selvonix.KrinmodModElements;
import selvonix.itemgroup.KrinmodItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The Kortik material: repairs the Kortik armor and the Kortik tools.
 */
@KrinmodModElements.ModElement.Tag
public class KortikItem extends KrinmodModElements.ModElement {
	/**
	 * Forge fills this holder once krinmod:kortik is registered; until then it stays null.
	 */
	@ObjectHolder("krinmod:kortik")
	public static final Item block = null;

	public KortikItem(KrinmodModElements instance) {
		// Sort key 59 places this item after kringot (2) and betonite (3) in the item list.
		super(instance, 59);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(KrinmodItemGroup.tab)).setRegistryName("kortik"));
	}
}
