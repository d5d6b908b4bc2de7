/*
 * Sets the entity's affinity player variable to "Traveler" and syncs it. AffinityProcedure does
 * not handle this value, so no per-tick magic gain results.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.entity.Entity;

public class AffinitytravelerProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// The warning appears only for a missing key. A present null value exits quietly, and
		// affinity stays unchanged either way.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure Affinitytraveler!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		String _setstr = "Traveler";
		entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.affinity = _setstr;
			capability.syncPlayerVariables(entity);
		});
	}
}
