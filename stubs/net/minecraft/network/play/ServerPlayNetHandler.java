// Stand-in for the game: a player's connection on the server; moving the player through it moves
// the player's entity.
package net.minecraft.network.play;

import java.util.Set;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.play.server.SPlayerPositionLookPacket;

public class ServerPlayNetHandler {
	private final ServerPlayerEntity player;

	public ServerPlayNetHandler(ServerPlayerEntity player) {
		this.player = player;
	}

	public void func_175089_a(double x, double y, double z, float yaw, float pitch, Set<SPlayerPositionLookPacket.Flags> relative) {
		// The relative flags are ignored here, while the game treats flagged values as offsets.
		player.func_70012_b(x, y, z, yaw, pitch);
	}
}
