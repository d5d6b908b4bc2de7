/*
 * Counts ticks in an entity's persistent data and calls func_70106_y once a limit is reached. An
 * entity for which func_70909_n is true uses the "time" counter with limit 1000, and any other
 * entity uses "time2" with limit 100. The two counters are kept apart, so a change of that state
 * leaves each count where it was.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.TameableEntity;

public class AmoralphaHelperOnEntityTickUpdateProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn(
						"Failed to load dependency entity for procedure AmoralphaHelperOnEntityTickUpdate!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The counters stay on the entity from one tick to the next.
		double time = entity.getPersistentData().func_74769_h("time");
		double time2 = entity.getPersistentData().func_74769_h("time2");
		if (entity instanceof TameableEntity && ((TameableEntity) entity).func_70909_n()) {
			if (entity instanceof TameableEntity && ((TameableEntity) entity).func_70909_n()) {
				// The counter stops at the limit. Removal happens only where func_201670_d() is
				// false; where it is true, the entity stays and the count grows no further.
				if (time == 1000) {
					if (!entity.field_70170_p.func_201670_d()) {
						entity.func_70106_y();
					}
				} else {
					entity.getPersistentData().func_74780_a("time", time + 1);
				}
			}
		} else {
			// Trace for "time2": after 100 calls have written 1 to 100, the next call sees 100 and
			// removes the entity.
			if (time2 == 100) {
				if (!(entity instanceof TameableEntity && ((TameableEntity) entity).func_70909_n())) {
					if (!entity.field_70170_p.func_201670_d()) {
						entity.func_70106_y();
					}
				}
			} else {
				entity.getPersistentData().func_74780_a("time2", time2 + 1);
			}
		}
	}
}
