// Stand-in for Forge: the message that makes a mod's entity on a client.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;

public class FMLPlayMessages {
	public static class SpawnEntity implements IPacket<Object> {
		/** The server's entity that the client is to make its own copy of. */
		public final Entity entity;

		/**
		 * Holds the entity itself, rather than Forge's encoded spawn data.
		 */
		SpawnEntity(Entity entity) {
			this.entity = entity;
		}
	}
}
