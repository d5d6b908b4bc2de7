// Stand-in for the game: a fluid with values for its properties.
package net.minecraft.fluid;

import java.util.Map;

import net.minecraft.state.Property;
import net.minecraft.state.StateHolder;

public class FluidState extends StateHolder<Fluid, FluidState> {
	public FluidState(Fluid fluid, Map<Property<?>, Comparable<?>> values) {
		super(fluid, values);
	}

	@Override
	protected FluidState make(Map<Property<?>, Comparable<?>> values) {
		return new FluidState(owner, values);
	}
}
