// Stand-in for the game: a shape, as the set of sixteenth-of-a-block cells it fills.
package net.minecraft.util.math.shapes;

import java.util.Set;
import java.util.stream.Collectors;

public class VoxelShape {
	/** Each cell packs its x, y, z sixteenths into one long, 21 bits each. */
	final Set<Long> cells;

	VoxelShape(Set<Long> cells) {
		this.cells = cells;
	}

	static long cell(long x, long y, long z) {
		return ((x & 0x1FFFFF) << 42) | ((y & 0x1FFFFF) << 21) | (z & 0x1FFFFF);
	}

	private static long part(long cell, int shift) {
		return (cell >> shift << 43) >> 43;
	}

	/** The shape moved by whole blocks. */
	public VoxelShape func_197751_a(double x, double y, double z) {
		// Rounds each offset to sixteenths; the game moves the shape by the exact amount.
		return new VoxelShape(cells.stream().map(c -> cell(part(c, 42) + Math.round(x * 16), part(c, 21) + Math.round(y * 16), part(c, 0) + Math.round(z * 16)))
				.collect(Collectors.toSet()));
	}
}
