// Stand-in for Forge networking: what a message handler is told.
package net.minecraftforge.fml.network;

import net.minecraft.entity.player.ServerPlayerEntity;

public class NetworkEvent {
	public static class Context {
		private final NetworkDirection direction;
		private final ServerPlayerEntity sender;

		public Context(NetworkDirection direction, ServerPlayerEntity sender) {
			this.direction = direction;
			this.sender = sender;
		}

		public NetworkDirection getDirection() {
			return direction;
		}

		public ServerPlayerEntity getSender() {
			return sender;
		}

		/** Both sides run on the one thread of the stand-in, so the work runs now. */
		public void enqueueWork(Runnable work) {
			work.run();
		}

		/**
		 * Ignored here; in Forge this marks the packet as handled.
		 */
		public void setPacketHandled(boolean handled) {
		}
	}
}
