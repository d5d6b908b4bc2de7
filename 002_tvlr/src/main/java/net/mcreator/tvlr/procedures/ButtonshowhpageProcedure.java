/*
 * Returns true only when the entity's affinity equals "Expression" exactly, case included; any
 * other value, or a missing or null entity, gives false. Without the capability, the affinity of a
 * fresh PlayerVariables decides.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.entity.Entity;

public class ButtonshowhpageProcedure {
	public static boolean executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure Buttonshowhpage!");
			return false;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if ((((TvlModVariables.PlayerVariables) entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).affinity)
				.equals("Expression")) {
			return true;
		}
		return false;
	}
}
