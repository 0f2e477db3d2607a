// Stand-in for the Minecraft class of this name.
package net.minecraft.item;

public interface IItemProvider {
	Item func_199767_j();
}
