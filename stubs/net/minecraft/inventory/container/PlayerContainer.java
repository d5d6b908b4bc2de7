// Stand-in for the game: the player's own container, with its crafting grid.
package net.minecraft.inventory.container;

import net.minecraft.inventory.IInventory;

public class PlayerContainer {
	/**
	 * Has no slots, unlike the game's 2 by 2 crafting grid.
	 */
	private final IInventory craftMatrix = new IInventory() {
	};

	public IInventory func_234641_j_() {
		return craftMatrix;
	}
}
