// Stand-in for the Forge class of this name.
package net.minecraftforge.common.capabilities;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.Direction;
import net.minecraftforge.common.util.LazyOptional;

public abstract class CapabilityProvider {
	/** What this object offers, by capability: the host attaches them. */
	public final Map<Capability<?>, Object> capabilities = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) { return new LazyOptional<>((T) capabilities.get(capability)); }
}
