/*
 * Registers one axe, kortik_tool_axe, whose tier is an anonymous IItemTier created inside the
 * supplier. Each call of the supplier therefore makes a new tier object, and the tier's ingredient
 * is built from KortikItem.block.
 */
package selvonix.item;

import selvonix.KrinmodModElements;
import selvonix.itemgroup.KrinmodItemGroup;

import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@KrinmodModElements.ModElement.Tag
public class Kortik_toolAxeItem extends KrinmodModElements.ModElement {
	@ObjectHolder("krinmod:kortik_tool_axe")
	public static final Item block = null;

	public Kortik_toolAxeItem(KrinmodModElements instance) {
		super(instance, 61);
	}

	@Override
	public void initElements() {
		// The values 1f and 16f go to the AxeItem constructor after the tier. The trailing
		// anonymous subclass is empty, so it adds no behaviour.
		elements.items.add(() -> new AxeItem(new IItemTier() {
			public int func_200926_a() {
				return 1000;
			}

			public float func_200928_b() {
				return 6f;
			}

			public float func_200929_c() {
				return 18f;
			}

			public int func_200925_d() {
				return 2;
			}

			public int func_200927_e() {
				return 14;
			}

			public Ingredient func_200924_f() {
				// KortikItem.block is read when this method runs, not when the tier is created.
				return Ingredient.func_193369_a(new ItemStack(KortikItem.block, 1));
			}
		}, 1f, 16f, new Item.Properties().func_200916_a(KrinmodItemGroup.tab)) {
		}.setRegistryName("kortik_tool_axe"));
	}
}
