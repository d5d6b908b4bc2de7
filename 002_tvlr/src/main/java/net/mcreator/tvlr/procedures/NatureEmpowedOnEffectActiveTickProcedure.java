/*
 * Grows plants around a world position by applying bone meal, from a fresh stack each time, first
 * to nine fixed blocks on the y level and then to a 6x6x6 cube of 216 blocks. The growth event is
 * played wherever a try succeeds. The caller supplies a dependency map with world, x, y and z, and
 * the coordinates may be boxed Integer or Double. Each position is handled on its own, so a failed
 * try never stops the rest.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.minecraft.item.BoneMealItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;

public class NatureEmpowedOnEffectActiveTickProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each required key is checked the same way: a missing key logs a warning and returns,
		// while a key that is present but mapped to null returns without logging. Either way
		// nothing is bone-mealed unless all four values are set.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TvlMod.LOGGER.warn("Failed to load dependency world for procedure NatureEmpowedOnEffectActiveTick!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TvlMod.LOGGER.warn("Failed to load dependency x for procedure NatureEmpowedOnEffectActiveTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TvlMod.LOGGER.warn("Failed to load dependency y for procedure NatureEmpowedOnEffectActiveTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TvlMod.LOGGER.warn("Failed to load dependency z for procedure NatureEmpowedOnEffectActiveTick!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer is unboxed and widened to double, and any other value is cast to Double, so a
		// Long or Float here throws ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		boolean found = false;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		// bone meal the surrounding blocks and show the growth particles (event 2005)
		if ((world instanceof World
				? (BoneMealItem.func_195966_a(new ItemStack(Items.field_196106_bc), (World) world, new BlockPos(x, y, z))
						|| BoneMealItem.func_203173_b(new ItemStack(Items.field_196106_bc), (World) world, new BlockPos(x, y, z), null))
				: false) && !world.func_201670_d()) {
			((World) world).func_217379_c(2005, new BlockPos(x, y, z), 0);
		}
		// As in the block above, both BoneMealItem calls run before the world check on the right
		// of &&. The second call runs only when the first returns false, and the event is played
		// only when one of them returned true and the negated func_201670_d check holds.
		if ((world instanceof World
				? (BoneMealItem.func_195966_a(new ItemStack(Items.field_196106_bc), (World) world, new BlockPos((x + 1), y, z))
						|| BoneMealItem.func_203173_b(new ItemStack(Items.field_196106_bc), (World) world, new BlockPos((x + 1), y, z), null))
				: false) && !world.func_201670_d()) {
			((World) world).func_217379_c(2005, new BlockPos((x + 1), y, z), 0);
		}
		if ((world instanceof World
				? (BoneMealItem.func_195966_a(new ItemStack(Items.field_196106_bc), (World) world, new BlockPos(x, y, (z + 1)))
						|| BoneMealItem.func_203173_b(new ItemStack(Items.field_196106_bc), (World) world, new BlockPos(x, y, (z + 1)), null))
				: false) && !world.func_201670_d()) {
			((World) world).func_217379_c(2005, new BlockPos(x, y, (z + 1)), 0);
		}
		if ((world instanceof World
				? (BoneMealItem.func_195966_a(new ItemStack(Items.field_196106_bc), (World) world, new BlockPos((x + 1), y, (z + 1)))
						|| BoneMealItem.func_203173_b(new ItemStack(Items.field_196106_bc), (World) world, new BlockPos((x + 1), y, (z + 1)), null))
				: false) && !world.func_201670_d()) {
			((World) world).func_217379_c(2005, new BlockPos((x + 1), y, (z + 1)), 0);
		}
		if ((world instanceof World
				? (BoneMealItem.func_195966_a(new ItemStack(Items.field_196106_bc), (World) world, new BlockPos((x + -1), y, (z + 1)))
						|| BoneMealItem.func_203173_b(new ItemStack(Items.field_196106_bc), (World) world, new BlockPos((x + -1), y, (z + 1)), null))
				: false) && !world.func_201670_d()) {
			((World) world).func_217379_c(2005, new BlockPos((x + -1), y, (z + 1)), 0);
		}
		if ((world instanceof World
				? (BoneMealItem.func_195966_a(new ItemStack(Items.field_196106_bc), (World) world, new BlockPos((x + -1), y, (z + -1)))
						|| BoneMealItem.func_203173_b(new ItemStack(Items.field_196106_bc), (World) world, new BlockPos((x + -1), y, (z + -1)), null))
				: false) && !world.func_201670_d()) {
			((World) world).func_217379_c(2005, new BlockPos((x + -1), y, (z + -1)), 0);
		}
		if ((world instanceof World
				? (BoneMealItem.func_195966_a(new ItemStack(Items.field_196106_bc), (World) world, new BlockPos((x + 1), y, (z + -1)))
						|| BoneMealItem.func_203173_b(new ItemStack(Items.field_196106_bc), (World) world, new BlockPos((x + 1), y, (z + -1)), null))
				: false) && !world.func_201670_d()) {
			((World) world).func_217379_c(2005, new BlockPos((x + 1), y, (z + -1)), 0);
		}
		// All nine fixed offsets, here (2, 2) and below (-2, -1) and (-1, 2), lie inside the
		// cube's -3 to 2 range at sy = 0. Each of these blocks therefore gets a second try in the
		// loop below during the same call.
		if ((world instanceof World
				? (BoneMealItem.func_195966_a(new ItemStack(Items.field_196106_bc), (World) world, new BlockPos((x + 2), y, (z + 2)))
						|| BoneMealItem.func_203173_b(new ItemStack(Items.field_196106_bc), (World) world, new BlockPos((x + 2), y, (z + 2)), null))
				: false) && !world.func_201670_d()) {
			((World) world).func_217379_c(2005, new BlockPos((x + 2), y, (z + 2)), 0);
		}
		if ((world instanceof World
				? (BoneMealItem.func_195966_a(new ItemStack(Items.field_196106_bc), (World) world, new BlockPos((x + -2), y, (z + -1)))
						|| BoneMealItem.func_203173_b(new ItemStack(Items.field_196106_bc), (World) world, new BlockPos((x + -2), y, (z + -1)), null))
				: false) && !world.func_201670_d()) {
			((World) world).func_217379_c(2005, new BlockPos((x + -2), y, (z + -1)), 0);
		}
		if ((world instanceof World
				? (BoneMealItem.func_195966_a(new ItemStack(Items.field_196106_bc), (World) world, new BlockPos((x + -1), y, (z + 2)))
						|| BoneMealItem.func_203173_b(new ItemStack(Items.field_196106_bc), (World) world, new BlockPos((x + -1), y, (z + 2)), null))
				: false) && !world.func_201670_d()) {
			((World) world).func_217379_c(2005, new BlockPos((x + -1), y, (z + 2)), 0);
		}
		// bone meal a 6x6x6 cube of offsets from -3 to 2 around the position
		sx = (-3);
		// index0, index1 and index2 only count passes. The offsets come from sx, sy and sz, each
		// starting at -3 and rising by 1 per pass through -3, -2, -1, 0, 1 and 2, which gives 6 x
		// 6 x 6 = 216 positions.
		for (int index0 = 0; index0 < 6; index0++) {
			// Resetting sy here, and sz inside, restarts each inner sweep at -3. Without it the
			// inner loops would carry on from 3 and leave most of the cube untouched.
			sy = (-3);
			for (int index1 = 0; index1 < 6; index1++) {
				sz = (-3);
				for (int index2 = 0; index2 < 6; index2++) {
					// The cube runs from y - 3 to y + 2, so blocks below and above the centre are
					// tried as well; for a centre at (10, 64, 10) the corners are (7, 61, 7) and
					// (12, 66, 12).
					if ((world instanceof World
							? (BoneMealItem.func_195966_a(new ItemStack(Items.field_196106_bc), (World) world,
									new BlockPos((x + sx), (y + sy), (z + sz)))
									|| BoneMealItem.func_203173_b(new ItemStack(Items.field_196106_bc), (World) world,
											new BlockPos((x + sx), (y + sy), (z + sz)), null))
							: false) && !world.func_201670_d()) {
						((World) world).func_217379_c(2005, new BlockPos((x + sx), (y + sy), (z + sz)), 0);
					}
					sz = (sz + 1);
				}
				sy = (sy + 1);
			}
			sx = (sx + 1);
		}
	}
}
