/*
 * Sets the entity's affinity player variable to "Expression" and syncs it. AffinityProcedure has
 * no branch for this value, so no per-tick magic gain follows.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.entity.Entity;

public class AffinityexpressionProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, while a null value returns silently, and affinity stays
		// unchanged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure Affinityexpression!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		String _setstr = "Expression";
		entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.affinity = _setstr;
			capability.syncPlayerVariables(entity);
		});
	}
}
