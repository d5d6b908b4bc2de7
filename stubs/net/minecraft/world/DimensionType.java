// Stand-in for the game: a dimension's kind; the moon goes through its eight phases, one a day.
package net.minecraft.world;

public class DimensionType {
	public int func_236035_c_(long dayTime) {
		return (int) (dayTime / 24000L % 8L + 8L) % 8;
	}
}
