// Stand-in for the Forge class of this name.
package net.minecraftforge.items;

import java.util.Arrays;

import net.minecraft.item.ItemStack;

public class ItemStackHandler implements IItemHandlerModifiable {
	private final ItemStack[] stacks;

	public ItemStackHandler(int size) {
		stacks = new ItemStack[size];
		Arrays.fill(stacks, ItemStack.field_190927_a);
	}

	@Override
	public int getSlots() { return stacks.length; }

	@Override
	public ItemStack getStackInSlot(int slot) { return stacks[slot]; }

	@Override
	public void setStackInSlot(int slot, ItemStack stack) { stacks[slot] = stack; }

	/** Takes up to amount, at most a full stack, out of the slot; simulate leaves the slot as it is. */
	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack existing = stacks[slot];
		int taken = Math.min(amount, Math.min(existing.func_190916_E(), existing.func_77976_d()));
		if (taken <= 0)
			return ItemStack.field_190927_a;
		ItemStack extracted = existing.func_77946_l();
		extracted.func_190920_e(taken);
		if (!simulate) {
			existing.func_190918_g(taken);
			if (existing.func_190926_b())
				stacks[slot] = ItemStack.field_190927_a;
		}
		return extracted;
	}

	@Override
	public int getSlotLimit(int slot) { return 64; }

	@Override
	public boolean isItemValid(int slot, ItemStack stack) { return true; }
}
