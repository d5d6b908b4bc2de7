/*
 * Flips the entity's showblood capability flag and syncs the new value.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.entity.Entity;

/**
 * Turns the blood bar on or off.
 */
public class ShowbloodcmdProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure Showbloodcmd!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Without the capability, the check reads a fresh PlayerVariables, and the ifPresent
		// writes below do nothing, so the flag stays as it was.
		if (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables()).showblood == true) {
			{
				boolean _setval = false;
				// The new value is written and synced inside the same ifPresent, so every change
				// is synced at once.
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.showblood = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				boolean _setval = true;
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.showblood = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
