// Stand-in for the game: a line to trace through the blocks of a world.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.vector.Vector3d;

public class RayTraceContext {
	public enum BlockMode {
		COLLIDER, OUTLINE, VISUAL
	}

	public enum FluidMode {
		NONE, SOURCE_ONLY, ANY
	}

	public final Vector3d start, end;
	public final FluidMode fluidMode;

	/**
	 * Drops the block mode and the entity, which the game keeps to look up shapes.
	 */
	public RayTraceContext(Vector3d start, Vector3d end, BlockMode blockMode, FluidMode fluidMode, Entity entity) {
		this.start = start;
		this.end = end;
		this.fluidMode = fluidMode;
	}
}
