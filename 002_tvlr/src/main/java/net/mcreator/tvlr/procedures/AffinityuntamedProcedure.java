/*
 * Sets the entity's affinity player variable to "Untamed" and syncs it. AffinityProcedure then
 * zeroes blackmagic and grows magic by 1.5 per tick up to maxmagic + 10000.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.entity.Entity;

public class AffinityuntamedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, while a null value returns silently, with no change to
		// affinity.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure Affinityuntamed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		String _setstr = "Untamed";
		entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.affinity = _setstr;
			capability.syncPlayerVariables(entity);
		});
	}
}
