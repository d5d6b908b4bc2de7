// Stand-in for the game: what a player has open (a menu), of a registered container type.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;

public abstract class Container {
	private final ContainerType<?> type;

	/**
	 * The id is dropped here; the game keeps it as the window id.
	 */
	protected Container(ContainerType<?> type, int id) {
		this.type = type;
	}

	public ContainerType<?> func_216957_a() {
		return type;
	}

	/** Whether the player may keep the menu open. */
	public abstract boolean func_75145_c(PlayerEntity player);
}
