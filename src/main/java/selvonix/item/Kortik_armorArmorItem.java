/*
 * Registers a four-piece armour set whose pieces share one anonymous IArmorMaterial, with its
 * ingredient drawn from KortikItem.block. The static ObjectHolder fields stay null until Forge
 * injects the registered items. initElements queues one supplier per slot, and each supplier
 * builds an ArmorItem with a getArmorTexture override and the registry name its field expects.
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
public class Kortik_armorArmorItem extends KrinmodModElements.ModElement {
	@ObjectHolder("krinmod:kortik_armor_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("krinmod:kortik_armor_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("krinmod:kortik_armor_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("krinmod:kortik_armor_armor_boots")
	public static final Item boots = null;

	public Kortik_armorArmorItem(KrinmodModElements instance) {
		super(instance, 70);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Takes a four-entry table scaled by 30, so slot.func_188454_b() must be 0 to 3;
				// e.g. index 2 gives 16 * 30 = 480 and index 3 gives 11 * 30 = 330.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 30;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Every entry is 30, so any valid index returns 30.
				return new int[]{30, 30, 30, 30}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 9;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// KortikItem.block is read each time this runs rather than when the material is
				// built, so the value injected by then is used.
				return Ingredient.func_193369_a(new ItemStack(KortikItem.block, 1));
			}

			// OnlyIn(Dist.CLIENT) strips this method outside the client, so common code must not
			// call it.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "kortik_armor_armor";
			}

			public float func_200901_e() {
				return 0f;
			}

			public float func_230304_f_() {
				return 0f;
			}
		};
		// Construction, and the read of KrinmodItemGroup.tab, wait until the element loader calls
		// the supplier. All four suppliers capture the same material.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(KrinmodItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Chooses by the slot being rendered: LEGS gives kortik_armor_layer_2.png and any
				// other slot gives kortik_armor_layer_1.png, e.g. CHEST yields
				// krinmod:textures/models/armor/kortik_armor_layer_1.png.
				return "krinmod:textures/models/armor/kortik_armor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("kortik_armor_armor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(KrinmodItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "krinmod:textures/models/armor/kortik_armor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("kortik_armor_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(KrinmodItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "krinmod:textures/models/armor/kortik_armor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("kortik_armor_armor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(KrinmodItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "krinmod:textures/models/armor/kortik_armor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("kortik_armor_armor_boots"));
	}
}
