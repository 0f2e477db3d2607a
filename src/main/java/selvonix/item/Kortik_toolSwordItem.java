/*
 * Adds one sword item, registry name kortik_tool_sword, to the mod's item list as a supplier,
 * built on an anonymous IItemTier whose Ingredient is one KortikItem stack, and shown in the
 * KrinmodItemGroup tab.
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
public class Kortik_toolSwordItem extends KrinmodModElements.ModElement {
	/**
	 * Null until Forge injects the item whose registry name matches krinmod:kortik_tool_sword.
	 */
	@ObjectHolder("krinmod:kortik_tool_sword")
	public static final Item block = null;

	public Kortik_toolSwordItem(KrinmodModElements instance) {
		super(instance, 62);
	}

	@Override
	public void initElements() {
		// Passing a lambda means the SwordItem and its tier are created only when the supplier is
		// invoked, not inside initElements, so holders read by the tier can be filled by then.
		elements.items.add(() -> new SwordItem(new IItemTier() {

			public int func_200926_a() {
				return 1000;
			}

			public float func_200928_b() {
				return 6f;
			}

			public float func_200929_c() {
				return 68f;
			}

			public int func_200925_d() {
				return 2;
			}

			public int func_200927_e() {
				return 14;
			}

			public Ingredient func_200924_f() {
				return Ingredient.func_193369_a(new ItemStack(KortikItem.block, 1));
			}
		}, 3, 26f, new Item.Properties().func_200916_a(KrinmodItemGroup.tab)) {
		}.setRegistryName("kortik_tool_sword"));
	}
}
