/*
 * Builds one IArmorMaterial and shares it among four ArmorItem suppliers for the HEAD, CHEST, LEGS
 * and FEET slots, registered as the krinarm_armor helmet, chestplate, leggings and boots. Its
 * per-slot methods index four-entry arrays by the slot's index, and its Ingredient comes from one
 * KringotItem stack. Each item returns a texture path under krinmod:textures/models/armor, and
 * Forge injects the registered items into the four static holders.
 */
package selvonix.item;

import selvonix.KrinmodModElements;
import selvonix.itemgroup.KrinmodItemGroup;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@KrinmodModElements.ModElement.Tag
public class KrinarmArmorItem extends KrinmodModElements.ModElement {
	/**
	 * Each holder stays null until Forge injects the item whose registry name matches the part
	 * after krinmod:.
	 */
	@ObjectHolder("krinmod:krinarm_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("krinmod:krinarm_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("krinmod:krinarm_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("krinmod:krinarm_armor_boots")
	public static final Item boots = null;

	public KrinarmArmorItem(KrinmodModElements instance) {
		super(instance, 4);
	}

	@Override
	public void initElements() {
		// One instance serves all four pieces, so any change here affects every slot alike.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot's index picks one of four bases, which is then multiplied by 1005:
				// index 0 gives 13 × 1005 = 13065 and index 3 gives 11 × 1005 = 11055; an index
				// above 3 would throw ArrayIndexOutOfBoundsException.
				return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * 1005;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Every valid slot index yields 100, so the slot makes no difference here.
				return new int[] { 100, 100, 100, 100 }[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				return Ingredient.func_193369_a(new ItemStack(KringotItem.block, 1));
			}

			// Forge's OnlyIn strips this method outside the client distribution, so server-side
			// code must not call it.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "krinarm_armor";
			}

			public float func_200901_e() {
				return 9.0f;
			}

			public float func_230304_f_() {
				return 0f;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(KrinmodItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The path depends on the slot argument, not the item's own slot: LEGS gives
				// _krin_layer_2.png and any other slot, such as HEAD, gives _krin_layer_1.png.
				return "krinmod:textures/models/armor/_krin_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1")
						+ ".png";
			}
		}.setRegistryName("krinarm_armor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(KrinmodItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "krinmod:textures/models/armor/_krin_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1")
						+ ".png";
			}
		}.setRegistryName("krinarm_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(KrinmodItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "krinmod:textures/models/armor/_krin_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1")
						+ ".png";
			}
		}.setRegistryName("krinarm_armor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(KrinmodItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "krinmod:textures/models/armor/_krin_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1")
						+ ".png";
			}
		}.setRegistryName("krinarm_armor_boots"));
	}
}
