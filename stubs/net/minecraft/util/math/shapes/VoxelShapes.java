// Stand-in for the game: makes and combines shapes.
package net.minecraft.util.math.shapes;

import java.util.HashSet;
import java.util.Set;

public class VoxelShapes {
	/** A box between two corners given in sixteenths, in either order. */
	public static VoxelShape box(double x1, double y1, double z1, double x2, double y2, double z2) {
		Set<Long> cells = new HashSet<>();
		// Corners are rounded to whole sixteenths here and counted as unit cells, so a fractional
		// edge is lost; the game keeps a box's fractional bounds.
		for (long x = Math.round(Math.min(x1, x2)); x < Math.round(Math.max(x1, x2)); x++)
			for (long y = Math.round(Math.min(y1, y2)); y < Math.round(Math.max(y1, y2)); y++)
				for (long z = Math.round(Math.min(z1, z2)); z < Math.round(Math.max(z1, z2)); z++)
					cells.add(VoxelShape.cell(x, y, z));
		return new VoxelShape(cells);
	}

	public static VoxelShape func_197878_a(VoxelShape a, VoxelShape b, IBooleanFunction function) {
		Set<Long> all = new HashSet<>(a.cells);
		all.addAll(b.cells);
		all.removeIf(c -> !function.apply(a.cells.contains(c), b.cells.contains(c)));
		return new VoxelShape(all);
	}

	public static VoxelShape func_197872_a(VoxelShape a, VoxelShape b) {
		return func_197878_a(a, b, IBooleanFunction.field_223244_o_);
	}

	public static VoxelShape func_216384_a(VoxelShape first, VoxelShape... others) {
		VoxelShape shape = first;
		for (VoxelShape other : others)
			shape = func_197872_a(shape, other);
		return shape;
	}
}
