/*
 * Resets the blood value stored in an entity's player-variables capability to zero.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.entity.Entity;

public class DrainbloodProcedure {
	/**
	 * Empties the entity's blood.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Without an entity the procedure returns early, and it warns only if the key is absent.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure Drainblood!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			double _setval = 0;
			// ifPresent does nothing for an entity lacking the capability, so that entity is left
			// untouched with no warning. The sync call runs after the write, so it sees the zero.
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.blood = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
