/*
 * Checks the fixed properties of the mod's armor sets, tools, foods and music disc. checkArmor and
 * checkTool each assert one item's values against the expected numbers, and the tests call them
 * with one row per set or tool. Both helpers also require the item to sit in KrinmodItemGroup.tab
 * and to be repairable with the right item.
 */
package selvonix.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import selvonix.KrinmodModElements;
import selvonix.block.BetoniteBlock;
import selvonix.itemgroup.KrinmodItemGroup;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.MusicDiscItem;
import net.minecraft.item.Rarity;
import net.minecraft.item.SwordItem;
import net.minecraft.item.TieredItem;
import net.minecraft.item.ToolItem;
import net.minecraft.item.UseAction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.Launcher;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemsTest {
	@BeforeClass
	public static void start() throws Exception {
		Launcher.load("target/classes");
	}

	/** Pieces head, chest, legs, feet; durability is the slot's multiplier times factor. */
	private static void checkArmor(Item[] pieces, int factor, int defence, float toughness, Item repair, Item otherRepair, String texture) {
		// Slots follow the order of the pieces array, so pieces[i] must report slots[i].
		EquipmentSlotType[] slots = { EquipmentSlotType.HEAD, EquipmentSlotType.CHEST, EquipmentSlotType.LEGS, EquipmentSlotType.FEET };
		// These per-slot multipliers scale the factor: Betarm with factor 200 expects 2200, 3200,
		// 3000 and 2600 durability.
		int[] multipliers = { 11, 16, 15, 13 };
		for (int i = 0; i < 4; i++) {
			ArmorItem piece = (ArmorItem) pieces[i];
			assertSame(slots[i], piece.func_185083_B_());
			assertEquals(multipliers[i] * factor, piece.func_77612_l());
			// Each piece of a set has the same defence, whatever its slot.
			assertEquals(defence, piece.func_200881_e());
			assertEquals(toughness, piece.func_234657_f_(), 0);
			assertSame(KrinmodItemGroup.tab, piece.func_77640_w());
			assertTrue(piece.func_82789_a(new ItemStack(piece), new ItemStack(repair)));
			// A second, wrong repair item is passed so that the test rejects a check that would
			// accept any item.
			assertFalse(piece.func_82789_a(new ItemStack(piece), new ItemStack(otherRepair)));
			// The texture is checked for every slot on every piece and depends only on the slot
			// argument: a helmet asked for LEGS still gets layer 2, for example
			// krinmod:textures/models/armor/betarm_layer_2.png.
			for (EquipmentSlotType slot : slots)
				assertEquals("krinmod:textures/models/armor/" + texture + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png",
						piece.getArmorTexture(new ItemStack(piece), null, slot, null));
		}
	}

	@Test
	public void theThreeArmorSetsComputeTheirValuesBySlot() {
		checkArmor(new Item[] { BetarmArmorItem.helmet, BetarmArmorItem.body, BetarmArmorItem.legs, BetarmArmorItem.boots }, 200, 50,
				5, BetoniteBlock.block.func_199767_j(), KortikItem.block, "betarm_layer_");
		// The body piece's material has 5 for this value; Krinarm below has 0, and Kortik armor's
		// value is left unchecked.
		assertEquals(5, ((ArmorItem) BetarmArmorItem.body).func_200880_d().func_230304_f_(), 0);
		checkArmor(new Item[] { Kortik_armorArmorItem.helmet, Kortik_armorArmorItem.body, Kortik_armorArmorItem.legs,
				Kortik_armorArmorItem.boots }, 30, 30, 0, KortikItem.block, KringotItem.block, "kortik_armor_layer_");
		checkArmor(new Item[] { KrinarmArmorItem.helmet, KrinarmArmorItem.body, KrinarmArmorItem.legs, KrinarmArmorItem.boots },
				1005, 100, 9, KringotItem.block, KortikItem.block, "_krin_layer_");
		assertEquals(0, ((ArmorItem) KrinarmArmorItem.body).func_200880_d().func_230304_f_(), 0);
	}

	private static void checkTool(Item tool, int uses, float efficiency, float damage, int level, float attack, float speed, Item repair,
			boolean fireImmune) {
		// The tier's uses and the item's max damage must agree, so durability can't differ between
		// the tier and the item.
		IItemTier tier = ((TieredItem) tool).func_200891_e();
		assertEquals(uses, tier.func_200926_a());
		assertEquals(uses, tool.func_77612_l());
		assertEquals(efficiency, tier.func_200928_b(), 0);
		assertEquals(damage, tier.func_200929_c(), 0);
		assertEquals(level, tier.func_200925_d());
		// Enchantability is fixed at 14 for all six tools, so it isn't a parameter.
		assertEquals(14, tier.func_200927_e());
		// In every row the expected attack is the tier damage plus 1 for axes and pickaxes and
		// plus 3 for swords, e.g. 18+1=19 for the Kortik axe and 68+3=71 for its sword.
		assertEquals(attack, tool instanceof SwordItem ? ((SwordItem) tool).func_200894_d() : ((ToolItem) tool).func_234675_d_(), 0);
		// The attack speed is read straight from the attackSpeed field, which has a different
		// owner for swords and for other tools.
		assertEquals(speed, tool instanceof SwordItem ? ((SwordItem) tool).attackSpeed : ((ToolItem) tool).attackSpeed, 0);
		assertTrue(tool.func_82789_a(new ItemStack(tool), new ItemStack(repair)));
		assertEquals(fireImmune, tool.func_234687_u_());
		assertSame(KrinmodItemGroup.tab, tool.func_77640_w());
	}

	@Test
	public void theSixToolsKeepTheirTiersAndRepairItems() {
		checkTool(Kortik_toolAxeItem.block, 1000, 6, 18, 2, 19, 16, KortikItem.block, false);
		checkTool(Kortik_toolPickaxeItem.block, 10000, 6, 18, 2, 19, 8, KortikItem.block, false);
		checkTool(Kortik_toolSwordItem.block, 1000, 6, 68, 2, 71, 26, KortikItem.block, false);
		checkTool(Kriniz_toolAxeItem.block, 100000, 66, 28, 90, 29, 62, KringotItem.block, false);
		// The Kriniz pickaxe is the only tool expected to be fire-immune, and it differs from the
		// Kriniz axe only in efficiency and fire immunity.
		checkTool(Kriniz_toolPickaxeItem.block, 100000, 34, 28, 90, 29, 62, KringotItem.block, true);
		checkTool(Kriniz_toolSwordItem.block, 100000, 6, 97, 33, 100, -3, KringotItem.block, false);
	}

	@Test
	public void theFoodsAreEaten() {
		Item[] foods = { DarmarItem.block, GargarItem.block };
		// Hunger is 29 for DarmarItem and 34 for GargarItem; both have saturation 0.3 and stack to
		// 64.
		int[] hunger = { 29, 34 };
		for (int i = 0; i < 2; i++) {
			assertSame(UseAction.EAT, foods[i].func_77661_b(new ItemStack(foods[i])));
			assertEquals(hunger[i], foods[i].func_219967_s().func_221466_a());
			assertEquals(0.3f, foods[i].func_219967_s().func_221469_b(), 0);
			assertEquals(64, new ItemStack(foods[i]).func_77976_d());
		}
	}

	@Test
	public void theDiscIsARareGlintingSingleThatPlaysMusic() {
		MusicDiscItem disc = (MusicDiscItem) MusicItem.block;
		// A fresh stack of the disc stacks to 1 only.
		assertEquals(1, new ItemStack(disc).func_77976_d());
		assertSame(Rarity.RARE, disc.func_77613_e(new ItemStack(disc)));
		assertTrue(disc.func_77636_d(new ItemStack(disc)));
		assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("krinmod:music")), disc.func_185075_h());
		// The disc's sound must be the same object in the Forge registry and in
		// KrinmodModElements.sounds, so both hold one registration.
		assertSame(KrinmodModElements.sounds.get(new ResourceLocation("krinmod:music")), disc.func_185075_h());
	}
}
