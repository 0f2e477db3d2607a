// Stand-in for the Minecraft class of this name.
package net.minecraft.item;

public class ToolItem extends TieredItem {
	private final float attackDamage;
	/** The attack speed modifier it was built with. */
	public final float attackSpeed;

	public ToolItem(float attackDamage, float attackSpeed, IItemTier tier, Properties properties) {
		super(tier, properties);
		this.attackDamage = attackDamage + tier.func_200929_c();
		this.attackSpeed = attackSpeed;
	}

	public float func_234675_d_() { return attackDamage; }
}
