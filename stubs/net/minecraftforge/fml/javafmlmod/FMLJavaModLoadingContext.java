// Stand-in for the Forge class of this name.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
	private static final FMLJavaModLoadingContext instance = new FMLJavaModLoadingContext();
	private final IEventBus modEventBus = new IEventBus();
	/** The mod being loaded: registry names set without one go in its namespace. */
	public String namespace = "minecraft";

	public static FMLJavaModLoadingContext get() { return instance; }

	public IEventBus getModEventBus() { return modEventBus; }
}
