// Stand-in for the Minecraft class of this name.
package net.minecraft.item;

public class SwordItem extends TieredItem {
	private final float attackDamage;
	/** The attack speed modifier it was built with. */
	public final float attackSpeed;

	public SwordItem(IItemTier tier, int attackDamage, float attackSpeed, Properties properties) {
		super(tier, properties);
		this.attackDamage = attackDamage + tier.func_200929_c();
		this.attackSpeed = attackSpeed;
	}

	public float func_200894_d() { return attackDamage; }
}
