// Stand-in for the Forge class of this name.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
