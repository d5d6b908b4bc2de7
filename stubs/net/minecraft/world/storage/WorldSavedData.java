// Stand-in for the game: data saved with a world.
package net.minecraft.world.storage;

import net.minecraft.nbt.CompoundNBT;

public abstract class WorldSavedData {
	/**
	 * Unlike the game, drops the name.
	 */
	public WorldSavedData(String name) {
	}

	public abstract void func_76184_a(CompoundNBT nbt);

	public abstract CompoundNBT func_189551_b(CompoundNBT nbt);

	/** Marks the data for saving; the stand-in keeps its worlds in memory only. */
	public void func_76185_a() {
	}
}
