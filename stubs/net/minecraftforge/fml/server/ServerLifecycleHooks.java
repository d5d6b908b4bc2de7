// Stand-in for Forge: the running server.
package net.minecraftforge.fml.server;

import net.minecraft.server.MinecraftServer;

public class ServerLifecycleHooks {
	private static MinecraftServer server;

	public static MinecraftServer getCurrentServer() {
		return server;
	}

	/**
	 * Forge has no such public setter.
	 */
	public static void setServer(MinecraftServer running) {
		server = running;
	}
}
