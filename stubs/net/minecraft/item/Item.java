// Stand-in for the Minecraft class of this name.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
	public static final Map<Block, Item> field_179220_a = new HashMap<>();
	protected static final Random field_77697_d = new Random();
	private final ItemGroup group;
	private final int maxStackSize;
	private final int maxDamage;
	private final Rarity rarity;
	private final Food food;
	private final boolean immuneToFire;

	public Item(Properties properties) {
		this.group = properties.group;
		this.maxStackSize = properties.maxStackSize;
		this.maxDamage = properties.maxDamage;
		this.rarity = properties.rarity;
		this.food = properties.food;
		this.immuneToFire = properties.immuneToFire;
	}

	@Override
	public Item func_199767_j() { return this; }

	public ItemGroup func_77640_w() { return group; }

	public int func_77639_j() { return maxStackSize; }

	public int func_77612_l() { return maxDamage; }

	/**
	 * Ignores enchantments, while Minecraft raises an enchanted stack's rarity.
	 */
	public Rarity func_77613_e(ItemStack stack) { return rarity; }

	public boolean func_219971_r() { return food != null; }

	public Food func_219967_s() { return food; }

	public boolean func_234687_u_() { return immuneToFire; }

	/**
	 * Always passes here, while Minecraft starts eating when the item is food and the player can
	 * eat it.
	 */
	public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) { return new ActionResult<>(ActionResultType.PASS, player.func_184586_b(hand)); }

	public ActionResultType func_195939_a(ItemUseContext context) { return ActionResultType.PASS; }

	public void func_77615_a(ItemStack stack, World world, LivingEntity entity, int timeLeft) {}

	/**
	 * Always 0, while Minecraft gives food 32 ticks, or 16 when it is fast to eat.
	 */
	public int func_77626_a(ItemStack stack) { return 0; }

	public UseAction func_77661_b(ItemStack stack) { return food != null ? UseAction.EAT : UseAction.NONE; }

	/**
	 * Always false, while Minecraft makes enchanted stacks glint.
	 */
	public boolean func_77636_d(ItemStack stack) { return false; }

	public boolean func_82789_a(ItemStack toRepair, ItemStack repair) { return false; }

	public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) { return null; }

	public static class Properties {
		ItemGroup group;
		int maxStackSize = 64;
		int maxDamage;
		Rarity rarity = Rarity.COMMON;
		Food food;
		boolean immuneToFire;

		public Properties func_200916_a(ItemGroup group) {
			this.group = group;
			return this;
		}

		public Properties func_200917_a(int maxStackSize) {
			this.maxStackSize = maxStackSize;
			return this;
		}

		public Properties func_200918_c(int maxDamage) {
			this.maxDamage = maxDamage;
			this.maxStackSize = 1;
			return this;
		}

		public Properties func_208103_a(Rarity rarity) {
			this.rarity = rarity;
			return this;
		}

		public Properties func_221540_a(Food food) {
			this.food = food;
			return this;
		}

		public Properties func_234689_a_() {
			this.immuneToFire = true;
			return this;
		}
	}
}
