// Stand-in for the Minecraft class of this name.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.Attribute;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;

public abstract class LivingEntity extends Entity {
	private final AttributeModifierMap attributes;
	private final ItemStack[] hands = { ItemStack.field_190927_a, ItemStack.field_190927_a };
	private float health;
	private Hand activeHand;
	private int arrowCount;

	protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
		AttributeModifierMap registered = EntityAttributeCreationEvent.ATTRIBUTES.get(type);
		attributes = registered != null ? registered : MobEntity.func_233666_p_().func_233813_a_();
		health = func_110138_aP();
	}

	public double func_233637_b_(Attribute attribute) { return attributes.func_233804_a_(attribute); }

	public float func_110138_aP() { return (float) func_233637_b_(Attributes.field_233818_a_); }

	public float func_110143_aJ() { return health; }

	public void func_70606_j(float health) { this.health = Math.max(0, Math.min(health, func_110138_aP())); }

	public void func_70691_i(float amount) {
		if (health > 0)
			func_70606_j(health + amount);
	}

	@Override
	public boolean func_70089_S() { return super.func_70089_S() && health > 0; }

	public ItemStack func_184586_b(Hand hand) { return hands[hand.ordinal()]; }

	public void func_184611_a(Hand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }

	public ItemStack func_184614_ca() { return func_184586_b(Hand.MAIN_HAND); }

	public ItemStack func_184592_cb() { return func_184586_b(Hand.OFF_HAND); }

	public void func_184598_c(Hand hand) { activeHand = hand; }

	public Hand func_184600_cs() { return activeHand; }

	/** The client's animation of a broken item: nothing to show here. */
	public void func_213334_d(Hand hand) {}

	public int func_85035_bI() { return arrowCount; }

	public void func_85034_r(int count) { arrowCount = count; }

	/**
	 * Empty here, while in Minecraft this per-tick update moves the entity and runs its AI.
	 */
	public void func_70636_d() {}

	public CreatureAttribute func_70668_bt() { return CreatureAttribute.field_223222_a_; }

	/**
	 * Null here, while Minecraft gives a generic hurt sound.
	 */
	protected SoundEvent func_184601_bQ(DamageSource source) { return null; }

	/**
	 * Null here, while Minecraft gives a generic death sound.
	 */
	protected SoundEvent func_184615_bR() { return null; }
}
