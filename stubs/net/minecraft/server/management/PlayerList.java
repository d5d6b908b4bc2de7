// Stand-in for the game: the players on the server; a dead player respawns at the end of the tick
// as a new entity that the capabilities are cloned into.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ChatType;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerList {
	private final MinecraftServer server;
	private final List<ServerPlayerEntity> players = new ArrayList<>();
	private final List<ServerPlayerEntity> dead = new ArrayList<>();

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	public List<ServerPlayerEntity> func_181057_v() {
		return players;
	}

	public ServerPlayerEntity func_152612_a(String name) {
		for (ServerPlayerEntity player : players)
			if (player.func_200200_C_().getString().equals(name))
				return player;
		return null;
	}

	public void func_232641_a_(ITextComponent message, ChatType type, UUID sender) {
		for (ServerPlayerEntity player : players)
			Minecraft.show(player.func_200200_C_().getString(), message.getString());
	}

	public ServerPlayerEntity join(String name, ServerWorld world, double x, double y, double z) {
		ServerPlayerEntity player = new ServerPlayerEntity(server, world, name);
		player.func_70107_b(x, y, z);
		world.func_217376_c(player);
		players.add(player);
		Minecraft.connect(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	public void died(ServerPlayerEntity player) {
		func_232641_a_(new StringTextComponent(player.func_200200_C_().getString() + " died"), ChatType.SYSTEM, null);
		dead.add(player);
	}

	public void respawnDead() {
		for (ServerPlayerEntity old : new ArrayList<>(dead)) {
			dead.remove(old);
			ServerWorld world = server.func_241755_D_();
			ServerPlayerEntity player = new ServerPlayerEntity(server, world, old.func_200200_C_().getString());
			// The player always respawns at 0, 64, 0 in the overworld; the game uses the player's
			// respawn point or the world spawn.
			player.func_70107_b(0, 64, 0);
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old));
			old.field_70170_p.removeEntity(old);
			world.func_217376_c(player);
			players.set(players.indexOf(old), player);
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
		}
	}
}
