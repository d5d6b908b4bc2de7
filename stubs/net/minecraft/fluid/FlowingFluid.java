// Stand-in for the game: a fluid that flows, with its source and flowing forms.
package net.minecraft.fluid;

import net.minecraft.particles.IParticleData;
import net.minecraft.state.IntegerProperty;

/**
 * Nothing spreads here; the game's flowing fluids spread on each tick.
 */
public abstract class FlowingFluid extends Fluid {
	public static final IntegerProperty field_207210_b = new IntegerProperty("level", 1, 8);

	/** How full a state is, 8 for a source. */
	public abstract int func_207192_d(FluidState state);

	public abstract boolean func_207193_c(FluidState state);

	/** The particle the fluid drips, if any. */
	public IParticleData func_204521_c() {
		return null;
	}
}
