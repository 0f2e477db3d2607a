// Stand-in for the Minecraft class of this name.
package net.minecraft.item;

import java.util.function.Consumer;

import net.minecraft.entity.LivingEntity;
import net.minecraftforge.common.capabilities.CapabilityProvider;

public final class ItemStack extends CapabilityProvider {
	public static final ItemStack field_190927_a = new ItemStack((IItemProvider) null, 0);
	private final Item item;
	private int count;
	private int damage;

	public ItemStack(IItemProvider provider) { this(provider, 1); }

	public ItemStack(IItemProvider provider, int count) {
		Item item = provider == null ? null : provider.func_199767_j();
		this.item = item == null ? Items.field_190931_a : item;
		this.count = count;
	}

	public boolean func_190926_b() { return item == Items.field_190931_a || count <= 0; }

	public Item func_77973_b() { return func_190926_b() ? Items.field_190931_a : item; }

	public int func_190916_E() { return func_190926_b() ? 0 : count; }

	public void func_190920_e(int count) { this.count = count; }

	public void func_190918_g(int amount) { count -= amount; }

	public ItemStack func_77979_a(int amount) {
		int taken = Math.min(amount, count);
		ItemStack split = func_77946_l();
		split.count = taken;
		count -= taken;
		return split;
	}

	public ItemStack func_77946_l() {
		if (func_190926_b())
			return field_190927_a;
		// Copies only the item, count and damage, while Minecraft also copies the tag.
		ItemStack copy = new ItemStack(item, count);
		copy.damage = damage;
		return copy;
	}

	public int func_77976_d() { return item.func_77639_j(); }

	public boolean func_77985_e() { return func_77976_d() > 1 && (item.func_77612_l() == 0 || damage == 0); }

	public int func_77952_i() { return damage; }

	/** On the server, wears the item by amount; at its max damage it breaks: onBroken runs and the stack shrinks by one. */
	public <T extends LivingEntity> void func_222118_a(int amount, T entity, Consumer<T> onBroken) {
		if (entity.field_70170_p.field_72995_K || item.func_77612_l() <= 0)
			return;
		// Unlike Minecraft, creative players and the Unbreaking enchantment do not spare the item
		// from wear here.
		damage += amount;
		if (damage >= item.func_77612_l()) {
			onBroken.accept(entity);
			func_190918_g(1);
			damage = 0;
		}
	}
}
