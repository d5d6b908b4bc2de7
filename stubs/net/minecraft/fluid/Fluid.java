// Stand-in for the game: a fluid kind with its states.
package net.minecraft.fluid;

import net.minecraft.state.StateContainer;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Fluid extends ForgeRegistryEntry<Fluid> {
	protected final StateContainer<Fluid, FluidState> field_207182_e;

	protected Fluid() {
		StateContainer.Builder<Fluid, FluidState> builder = new StateContainer.Builder<>(this);
		func_207184_a(builder);
		field_207182_e = builder.create(FluidState::new);
	}

	protected void func_207184_a(StateContainer.Builder<Fluid, FluidState> builder) {
	}
}
