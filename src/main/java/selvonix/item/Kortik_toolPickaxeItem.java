/*
 * Adds one pickaxe item, registry name kortik_tool_pickaxe, to the mod's item list as a supplier.
 * Its anonymous IItemTier returns an Ingredient of one KortikItem stack, and Forge later injects
 * the registered item into the static holder.
 */
package selvonix.item;

import selvonix.KrinmodModElements;
import selvonix.itemgroup.KrinmodItemGroup;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@KrinmodModElements.ModElement.Tag
public class Kortik_toolPickaxeItem extends KrinmodModElements.ModElement {
	/**
	 * Stays null until Forge's ObjectHolder injection fills it with the item registered under
	 * krinmod:kortik_tool_pickaxe, so reading it earlier yields null.
	 */
	@ObjectHolder("krinmod:kortik_tool_pickaxe")
	public static final Item block = null;

	public Kortik_toolPickaxeItem(KrinmodModElements instance) {
		super(instance, 60);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new PickaxeItem(new IItemTier() {

			public int func_200926_a() {
				return 10000;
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
				// KortikItem.block is read on each call rather than when the tier is built, so it
				// only has to be injected by the time this runs.
				return Ingredient.func_193369_a(new ItemStack(KortikItem.block, 1));
			}
		}, 1, 8f, new Item.Properties().func_200916_a(KrinmodItemGroup.tab)) {
		}.setRegistryName("kortik_tool_pickaxe"));
	}
}
