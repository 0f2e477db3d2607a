/*
 * Registers one food item, darmar, in the mod's item group. initElements only queues a supplier,
 * so FoodItemCustom is built when the element loader calls it, and its registry name is set in the
 * constructor.
 */
package selvonix.item;

import selvonix.KrinmodModElements;
import selvonix.itemgroup.KrinmodItemGroup;

import net.minecraft.item.Food;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraft.item.UseAction;
import net.minecraftforge.registries.ObjectHolder;

@KrinmodModElements.ModElement.Tag
public class DarmarItem extends KrinmodModElements.ModElement {
	@ObjectHolder("krinmod:darmar")
	public static final Item block = null;

	public DarmarItem(KrinmodModElements instance) {
		super(instance, 23);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new FoodItemCustom());
	}

	public static class FoodItemCustom extends Item {
		public FoodItemCustom() {
			// The Food is built inside the constructor, so each instance gets its own Food made
			// from 29 and 0.3f.
			super(new Item.Properties().func_200916_a(KrinmodItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON).func_221540_a((new Food.Builder()).func_221456_a(29).func_221454_a(0.3f).func_221453_d()));
			setRegistryName("darmar");
		}

		/**
		 * Returns EAT whatever the stack holds.
		 */
		public UseAction func_77661_b(ItemStack itemstack) {
			return UseAction.EAT;
		}

	}
}
