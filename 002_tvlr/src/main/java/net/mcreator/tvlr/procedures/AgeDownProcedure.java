/*
 * Lowers the entity's age player variable by 1 and syncs the new value to the entity.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.entity.Entity;

public class AgeDownProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key is logged as a warning, while a null entity value returns quietly. Age is
		// untouched in both cases.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure AgeDown!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// No lower bound is applied here, so an age of 0 becomes -1. The result is stored only if
		// the capability exists.
		double _setval = (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TvlModVariables.PlayerVariables())).age - 1;
		entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.age = _setval;
			capability.syncPlayerVariables(entity);
		});
	}
}
