// Stand-in for Forge: a chat line a player says; canceling it keeps it from being broadcast.
package net.minecraftforge.event;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

@Cancelable
public class ServerChatEvent extends Event {
	private final ServerPlayerEntity player;
	private final String message;

	public ServerChatEvent(ServerPlayerEntity player, String message) {
		this.player = player;
		this.message = message;
	}

	public ServerPlayerEntity getPlayer() {
		return player;
	}

	public String getMessage() {
		return message;
	}

	public String getUsername() {
		return player.func_200200_C_().getString();
	}
}
