/*
 * Supplies one sword item, registry name kriniz_tool_sword, to the mod's item list, built on an
 * anonymous IItemTier whose Ingredient is one KringotItem stack, and passes the int 3 and the
 * negative float -3f to the SwordItem constructor.
 */
package selvonix.item;

import selvonix.KrinmodModElements;
import selvonix.itemgroup.KrinmodItemGroup;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@KrinmodModElements.ModElement.Tag
public class Kriniz_toolSwordItem extends KrinmodModElements.ModElement {
	/**
	 * Null until Forge injects the item whose registry name matches krinmod:kriniz_tool_sword.
	 */
	@ObjectHolder("krinmod:kriniz_tool_sword")
	public static final Item block = null;

	public Kriniz_toolSwordItem(KrinmodModElements instance) {
		super(instance, 9);
	}

	@Override
	public void initElements() {
		// The supplier defers construction, so neither the sword nor its tier exists until the
		// supplier is invoked.
		elements.items.add(() -> new SwordItem(new IItemTier() {

			public int func_200926_a() {
				return 100000;
			}

			public float func_200928_b() {
				return 6f;
			}

			public float func_200929_c() {
				return 97f;
			}

			public int func_200925_d() {
				return 33;
			}

			public int func_200927_e() {
				return 14;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(KringotItem.block, 1));
			}
		}, 3, -3f, new Item.Properties().func_200916_a(KrinmodItemGroup.tab)) {
		}.setRegistryName("kriniz_tool_sword"));
	}
}
