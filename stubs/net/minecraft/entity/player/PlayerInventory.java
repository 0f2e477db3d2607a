// Stand-in for the Minecraft class of this name.
package net.minecraft.entity.player;

import java.util.Arrays;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/** The 36 main slots, hotbar first. */
public class PlayerInventory implements IInventory {
	public final PlayerEntity field_70458_d;
	public final ItemStack[] field_70462_a = new ItemStack[36];

	public PlayerInventory(PlayerEntity player) {
		this.field_70458_d = player;
		Arrays.fill(field_70462_a, ItemStack.field_190927_a);
	}

	@Override
	public ItemStack func_70301_a(int index) { return field_70462_a[index]; }

	@Override
	public void func_70299_a(int index, ItemStack stack) { field_70462_a[index] = stack; }

	/** Tops up stacks of the same item, then fills empty slots; the player drops what is left. */
	public void func_191975_a(World world, ItemStack stack) {
		for (int i = 0; i < field_70462_a.length && !stack.func_190926_b(); i++) {
			ItemStack held = field_70462_a[i];
			if (!held.func_190926_b() && held.func_77973_b() == stack.func_77973_b()) {
				int moved = Math.min(stack.func_190916_E(), held.func_77976_d() - held.func_190916_E());
				held.func_190920_e(held.func_190916_E() + moved);
				stack.func_190918_g(moved);
			}
		}
		for (int i = 0; i < field_70462_a.length && !stack.func_190926_b(); i++)
			if (field_70462_a[i].func_190926_b())
				field_70462_a[i] = stack.func_77979_a(stack.func_190916_E());
		field_70458_d.func_71019_a(stack, false);
	}
}
