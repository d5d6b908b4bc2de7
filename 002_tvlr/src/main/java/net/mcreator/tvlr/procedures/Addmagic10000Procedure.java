/*
 * Adds 10000 to the entity's magic player variable and syncs it to the entity, so 250 becomes
 * 10250.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.entity.Entity;

public class Addmagic10000Procedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing entity key logs a warning, while a present null value just returns. Neither
		// case touches magic.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure Addmagic10000!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double _setval = (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TvlModVariables.PlayerVariables())).magic + 10000;
		// Nothing is stored unless the capability is present. The default PlayerVariables from
		// orElse only feeds the sum and is discarded.
		entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.magic = _setval;
			capability.syncPlayerVariables(entity);
		});
	}
}
