// Stand-in for the game: a world as the mod's procedures see it.
package net.minecraft.world;

import java.util.List;
import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.storage.WorldInfo;

public interface IWorld extends IBlockReader {
	boolean func_201670_d();

	boolean func_180501_a(BlockPos pos, BlockState state, int flags);

	boolean func_217376_c(Entity entity);

	TileEntity func_175625_s(BlockPos pos);

	List<? extends net.minecraft.entity.player.PlayerEntity> func_217369_A();

	WorldInfo func_72912_H();

	DimensionType func_230315_m_();

	long func_241851_ab();

	Random func_201674_k();

	/**
	 * Ignores the position; the game works out the local difficulty there.
	 */
	default DifficultyInstance func_175649_E(BlockPos pos) {
		return new DifficultyInstance();
	}

	<T extends Entity> List<T> func_175647_a(Class<? extends T> type, AxisAlignedBB box, Predicate<? super T> filter);
	/** Nothing but air from the position up to the build height. */
	default boolean func_175710_j(BlockPos pos) {
		for (int y = pos.func_177956_o(); y < 256; y++)
			if (func_180495_p(new BlockPos(pos.func_177958_n(), y, pos.func_177952_p())).func_177230_c() != Blocks.field_150350_a)
				return false;
		return true;
	}
}
