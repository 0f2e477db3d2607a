// Stand-in for the Minecraft class of this name.
package net.minecraft.nbt;

public class CompoundNBT {
}
