// Stand-in for the game: a line to look along for blocks, from one point to another.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.vector.Vector3d;

public class RayTraceContext {
	public final Vector3d from, to;

	public RayTraceContext(Vector3d from, Vector3d to, BlockMode blockMode, FluidMode fluidMode, Entity entity) {
		this.from = from;
		this.to = to;
	}

	/** Which shape of a block the line meets (every block that is not air is a full cube to the stand-in). */
	public enum BlockMode {
		OUTLINE
	}

	public enum FluidMode {
		NONE
	}
}
