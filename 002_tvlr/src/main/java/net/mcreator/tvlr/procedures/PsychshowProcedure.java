/*
 * Returns true only when the entity's capability has both showmagic and psychic set, reading each
 * through a fresh PlayerVariables fallback when the capability is absent.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.entity.Entity;

public class PsychshowProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		// Without an entity the answer is false, with a warning only when the key is missing
		// entirely.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure Psychshow!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if ((((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TvlModVariables.PlayerVariables())).showmagic == (true))
				&& ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).psychic == (true)))) {
			return true;
		}
		return false;
	}
}
