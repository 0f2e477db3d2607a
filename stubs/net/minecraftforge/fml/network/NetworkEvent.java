// Stand-in for the Forge class of this name.
package net.minecraftforge.fml.network;

import net.minecraft.entity.player.ServerPlayerEntity;

public class NetworkEvent {
	public static class Context {
		private final ServerPlayerEntity sender;

		public Context(ServerPlayerEntity sender) { this.sender = sender; }

		/** The stand-in has one thread: the work runs at once. */
		public void enqueueWork(Runnable work) { work.run(); }

		public ServerPlayerEntity getSender() { return sender; }

		public void setPacketHandled(boolean handled) {}
	}
}
