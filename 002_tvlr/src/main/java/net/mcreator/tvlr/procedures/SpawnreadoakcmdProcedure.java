/*
 * Places a fixed shape of blocks around x, y, z in the given world: a five-by-five layer of
 * RedOakLeavesBlock at heights 3 and 4, a five-block plus shape at height 5, then a column of
 * Blocks.field_196617_K from height 0 to 4. Each block is set without checking what is already
 * there.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.block.RedOakLeavesBlock;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;

/**
 * Grows a small red oak at x y z: a trunk of oak logs crowned with red oak leaves.
 */
public class SpawnreadoakcmdProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// All four keys are checked before any block is placed, so a failed check leaves the world
		// untouched.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TvlMod.LOGGER.warn("Failed to load dependency world for procedure Spawnreadoakcmd!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TvlMod.LOGGER.warn("Failed to load dependency x for procedure Spawnreadoakcmd!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TvlMod.LOGGER.warn("Failed to load dependency y for procedure Spawnreadoakcmd!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TvlMod.LOGGER.warn("Failed to load dependency z for procedure Spawnreadoakcmd!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// Two layers of leaves five wide around the top of the trunk, and a cross of leaves above.
		for (int dy = 3; dy <= 4; dy++) {
			for (int dx = -2; dx <= 2; dx++) {
				for (int dz = -2; dz <= 2; dz++) {
					world.func_180501_a(new BlockPos(x + dx, y + dy, z + dz), RedOakLeavesBlock.block.func_176223_P(), 3);
				}
			}
		}
		// The centre and its four side neighbours make a plus shape; the corners of this top layer
		// stay as they were.
		world.func_180501_a(new BlockPos(x, y + 5, z), RedOakLeavesBlock.block.func_176223_P(), 3);
		world.func_180501_a(new BlockPos(x + 1, y + 5, z), RedOakLeavesBlock.block.func_176223_P(), 3);
		world.func_180501_a(new BlockPos(x - 1, y + 5, z), RedOakLeavesBlock.block.func_176223_P(), 3);
		world.func_180501_a(new BlockPos(x, y + 5, z + 1), RedOakLeavesBlock.block.func_176223_P(), 3);
		world.func_180501_a(new BlockPos(x, y + 5, z - 1), RedOakLeavesBlock.block.func_176223_P(), 3);
		// The column is placed last so that it replaces the leaves already set at (x, y+3, z) and
		// (x, y+4, z); placing it first would leave leaves inside the trunk.
		for (int dy = 0; dy <= 4; dy++) {
			world.func_180501_a(new BlockPos(x, y + dy, z), Blocks.field_196617_K.func_176223_P(), 3);
		}
	}
}
