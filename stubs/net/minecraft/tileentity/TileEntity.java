// Stand-in for the Minecraft class of this name.
package net.minecraft.tileentity;

import net.minecraftforge.common.capabilities.CapabilityProvider;

public class TileEntity extends CapabilityProvider {
}
