// Stand-in for the game: a block that bone meal makes grow.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * The game's interface has one more check, whether bone meal succeeds, asked before growing; it is
 * absent here.
 */
public interface IGrowable {
	boolean func_176473_a(World world, BlockPos pos, BlockState state, boolean isClient);

	void func_176474_b(World world, Random random, BlockPos pos, BlockState state);
}
