// Stand-in for the game: a fence.
package net.minecraft.block;

import net.minecraft.util.Direction;

public class FenceBlock extends Block {
	public FenceBlock(Properties properties) {
		super(properties);
	}

	/** Whether this fence joins the block beside it on that face. */
	public boolean func_220111_a(BlockState state, boolean checkattach, Direction face) {
		// Unlike the game, no fence gate joins here, and a fence joins every other fence whatever
		// its kind.
		return !func_220073_a(state.func_177230_c()) && checkattach || state.func_177230_c() instanceof FenceBlock;
	}
}
