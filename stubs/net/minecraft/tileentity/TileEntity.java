// Stand-in for the game: the data a block keeps at its position.
package net.minecraft.tileentity;

import net.minecraft.nbt.CompoundNBT;

public class TileEntity {
	private final CompoundNBT tileData = new CompoundNBT();

	/**
	 * The type is dropped here; the game stores it.
	 */
	public TileEntity(TileEntityType<?> type) {
	}

	/** Forge's free data of a tile entity. */
	public CompoundNBT getTileData() {
		return tileData;
	}
}
