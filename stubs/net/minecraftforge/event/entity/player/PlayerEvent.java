// Stand-in for Forge: events about a player.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.event.entity.living.LivingEvent;

public class PlayerEvent extends LivingEvent {
	private final PlayerEntity player;

	public PlayerEvent(PlayerEntity player) {
		super(player);
		this.player = player;
	}

	public PlayerEntity getPlayer() {
		return player;
	}

	public static class PlayerLoggedInEvent extends PlayerEvent {
		public PlayerLoggedInEvent(PlayerEntity player) {
			super(player);
		}
	}

	public static class PlayerRespawnEvent extends PlayerEvent {
		public PlayerRespawnEvent(PlayerEntity player) {
			super(player);
		}

		/** True when the player comes back from the End's exit; the stand-in's players respawn after dying. */
		public boolean isEndConquered() {
			return false;
		}
	}

	/** The new player entity made on respawn, with the one it replaces. */
	public static class Clone extends PlayerEvent {
		private final PlayerEntity original;

		public Clone(PlayerEntity player, PlayerEntity original) {
			super(player);
			this.original = original;
		}

		public PlayerEntity getOriginal() {
			return original;
		}
	}

	/** A player moved to another dimension's world. */
	public static class PlayerChangedDimensionEvent extends PlayerEvent {
		private final net.minecraft.util.RegistryKey<net.minecraft.world.World> to;

		public PlayerChangedDimensionEvent(PlayerEntity player, net.minecraft.util.RegistryKey<net.minecraft.world.World> to) {
			super(player);
			this.to = to;
		}

		public net.minecraft.util.RegistryKey<net.minecraft.world.World> getTo() {
			return to;
		}
	}
}
