/*
 * Toggles the showcustomhp player variable on the entity passed under the "entity" key: a true
 * value becomes false and anything else becomes true, and each write is pushed out with
 * syncPlayerVariables.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.entity.Entity;

public class ShowsimplebarcmdProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, while a key that is present with a null value returns
		// silently; in both cases the flag is left unchanged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure Showsimplebarcmd!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables()).showcustomhp == true) {
			{
				boolean _setval = false;
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.showcustomhp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				boolean _setval = true;
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.showcustomhp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
