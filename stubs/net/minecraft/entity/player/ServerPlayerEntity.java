// Stand-in for the Minecraft class of this name.
package net.minecraft.entity.player;

import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
	public boolean disconnected;

	public ServerPlayerEntity(ServerWorld world) { super(world); }

	public boolean func_193105_t() { return disconnected; }
}
