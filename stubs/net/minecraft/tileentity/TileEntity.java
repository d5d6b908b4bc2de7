// Stand-in for the game: the data a block keeps at its position.
package net.minecraft.tileentity;

import net.minecraft.nbt.CompoundNBT;

public class TileEntity {
	private final TileEntityType<?> type;
	private final CompoundNBT tileData = new CompoundNBT();

	public TileEntity(TileEntityType<?> type) {
		this.type = type;
	}

	public TileEntityType<?> func_200662_C() {
		return type;
	}

	/** Forge's free data of a tile entity. */
	public CompoundNBT getTileData() {
		return tileData;
	}
}
