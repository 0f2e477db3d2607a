// Stand-in for the Minecraft class of this name.
package net.minecraft.item;

public abstract class ItemGroup {
	public ItemGroup(String label) {}

	public abstract ItemStack func_78016_d();
}
