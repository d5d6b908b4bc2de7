// Stand-in for the game: the kinds of height a world reports for a column.
package net.minecraft.world.gen;

public class Heightmap {
	public enum Type {
		OCEAN_FLOOR_WG
	}
}
