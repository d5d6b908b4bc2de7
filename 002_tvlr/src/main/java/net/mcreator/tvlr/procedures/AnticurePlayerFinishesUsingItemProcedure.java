/*
 * Clears the entity's cured flag in its player variables and syncs it.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.entity.Entity;

public class AnticurePlayerFinishesUsingItemProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing entity key logs a warning, while a key that is present but mapped to null
		// returns without logging.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure AnticurePlayerFinishesUsingItem!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		boolean _setval = false;
		// If the entity lacks the capability, nothing is written or synced.
		entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.cured = _setval;
			capability.syncPlayerVariables(entity);
		});
	}

}
