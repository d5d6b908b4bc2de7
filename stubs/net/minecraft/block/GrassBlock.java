// Stand-in for the game: a grass block; bone meal grows grass on top of it when the space is free.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class GrassBlock extends Block implements IGrowable {
	public GrassBlock(Properties properties) {
		super(properties);
	}

	@Override
	public boolean func_176473_a(World world, BlockPos pos, BlockState state, boolean isClient) {
		return world.func_180495_p(pos.func_177984_a()).func_177230_c() == Blocks.field_150350_a;
	}

	@Override
	public void func_176474_b(World world, Random random, BlockPos pos, BlockState state) {
		// Puts grass only on the block above; the game scatters grass and flowers over the grass
		// blocks around.
		world.func_175656_a(pos.func_177984_a(), Blocks.field_150349_c.func_176223_P());
	}
}
