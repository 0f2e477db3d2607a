/*
 * Registers a four-piece armour set whose pieces share one anonymous IArmorMaterial built in
 * initElements. The static Item fields carry ObjectHolder names, so Forge fills them with the
 * registered items after registration, and they hold null before that. initElements queues one
 * supplier per slot on elements.items. Each supplier builds an ArmorItem for that slot, with a
 * getArmorTexture override and the registry name its field expects.
 */
package selvonix.item;

import selvonix.KrinmodModElements;
import selvonix.block.BetoniteBlock;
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
public class BetarmArmorItem extends KrinmodModElements.ModElement {
	@ObjectHolder("krinmod:betarm_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("krinmod:betarm_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("krinmod:betarm_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("krinmod:betarm_armor_boots")
	public static final Item boots = null;

	public BetarmArmorItem(KrinmodModElements instance) {
		super(instance, 5);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// Indexes a four-entry table with slot.func_188454_b() and multiplies the entry by
				// 200, so the index must be 0 to 3; e.g. index 0 gives 13 * 200 = 2600 and index 3
				// gives 11 * 200 = 2200.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 200;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				return new int[]{50, 50, 50, 50}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 90;
			}

			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			public Ingredient func_200898_c() {
				// BetoniteBlock.block is read each time this runs, not when the material is
				// created, so it uses whatever value has been injected by then.
				return Ingredient.func_193369_a(new ItemStack(BetoniteBlock.block, 1));
			}

			// OnlyIn(Dist.CLIENT) strips this method outside the client, so common code must not
			// call it.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "betarm_armor";
			}

			public float func_200901_e() {
				return 5f;
			}

			public float func_230304_f_() {
				return 5f;
			}
		};
		// The supplier defers construction until the element loader calls it, and
		// KrinmodItemGroup.tab is read at that moment too.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(KrinmodItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The path depends on the slot being rendered, not on which piece this is: LEGS
				// gives betarm_layer_2.png and any other slot gives betarm_layer_1.png, e.g. HEAD
				// yields krinmod:textures/models/armor/betarm_layer_1.png.
				return "krinmod:textures/models/armor/betarm_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("betarm_armor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(KrinmodItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "krinmod:textures/models/armor/betarm_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("betarm_armor_chestplate"));
		// The leggings' own slot takes the LEGS branch of the texture override, so they are drawn
		// with betarm_layer_2.png.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(KrinmodItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "krinmod:textures/models/armor/betarm_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("betarm_armor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(KrinmodItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "krinmod:textures/models/armor/betarm_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("betarm_armor_boots"));
	}
}
