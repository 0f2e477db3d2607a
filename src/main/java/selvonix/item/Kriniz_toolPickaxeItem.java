/*
 * Supplies one pickaxe item, registry name kriniz_tool_pickaxe, to the mod's item list; its
 * anonymous IItemTier returns an Ingredient of one KringotItem stack, and its Properties place it
 * in the KrinmodItemGroup tab before one further builder call.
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
public class Kriniz_toolPickaxeItem extends KrinmodModElements.ModElement {
	/**
	 * Null until Forge injects the item registered as krinmod:kriniz_tool_pickaxe, so reading it
	 * earlier yields null.
	 */
	@ObjectHolder("krinmod:kriniz_tool_pickaxe")
	public static final Item block = null;

	public Kriniz_toolPickaxeItem(KrinmodModElements instance) {
		super(instance, 7);
	}

	@Override
	public void initElements() {
		// The lambda delays building the item and its tier until the supplier is invoked, after
		// which Forge can register it.
		elements.items.add(() -> new PickaxeItem(new IItemTier() {

			public int func_200926_a() {
				return 100000;
			}

			public float func_200928_b() {
				return 34f;
			}

			public float func_200929_c() {
				return 28f;
			}

			public int func_200925_d() {
				return 90;
			}

			public int func_200927_e() {
				return 14;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(KringotItem.block, 1));
			}
		}, 1, 62f, new Item.Properties().func_200916_a(KrinmodItemGroup.tab).func_234689_a_()) {
		}.setRegistryName("kriniz_tool_pickaxe"));
	}
}
