// Stand-in for the game: the block of a fluid.
package net.minecraft.block;

import net.minecraft.fluid.FlowingFluid;

public class FlowingFluidBlock extends Block {
	public FlowingFluidBlock(FlowingFluid fluid, Properties properties) {
		// The fluid is ignored, and the block has no level property, unlike the game's.
		super(properties);
	}
}
