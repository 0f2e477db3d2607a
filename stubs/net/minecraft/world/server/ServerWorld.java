// Stand-in for the Minecraft class of this name.
package net.minecraft.world.server;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;

public class ServerWorld extends World implements IServerWorld {
	public ServerWorld(MinecraftServer server, RegistryKey<World> dimension) {
		// Self-registers; Minecraft's server fills its world map itself.
		super(false, server, dimension);
		server.worlds.put(dimension, this);
	}
}
