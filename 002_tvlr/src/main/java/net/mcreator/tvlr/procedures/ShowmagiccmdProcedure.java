/*
 * Flips the entity's showmagic capability flag and syncs the new value.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.entity.Entity;

/**
 * Turns the magic bar on or off.
 */
public class ShowmagiccmdProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure Showmagiccmd!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// If the entity has no capability, a fresh PlayerVariables is read for the test, and
		// neither branch can write anything.
		if (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables()).showmagic == true) {
			{
				boolean _setval = false;
				// The write and its sync happen together, only when the capability is present.
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.showmagic = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				boolean _setval = true;
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.showmagic = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
