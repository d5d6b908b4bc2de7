// Stand-in for the game: bone meal, which grows the block it is used on when that block can grow.
package net.minecraft.item;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.IGrowable;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BoneMealItem extends Item {
	public BoneMealItem(Properties properties) {
		super(properties);
	}

	public static boolean func_195966_a(ItemStack stack, World world, BlockPos pos) {
		BlockState state = world.func_180495_p(pos);
		if (!(state.func_177230_c() instanceof IGrowable growable) || !growable.func_176473_a(world, pos, state, world.func_201670_d()))
			return false;
		if (!world.func_201670_d())
			growable.func_176474_b(world, new Random(), pos, state);
		stack.func_190918_g(1);
		return true;
	}

	/** Grows seagrass in water; the stand-in's worlds have none to grow. */
	public static boolean func_203173_b(ItemStack stack, World world, BlockPos pos, Direction side) {
		return false;
	}
}
