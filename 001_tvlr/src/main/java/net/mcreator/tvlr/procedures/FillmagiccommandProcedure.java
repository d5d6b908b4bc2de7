/*
 * Refills the player's magic to their maxmagic value and syncs the change.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.entity.Entity;

public class FillmagiccommandProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing or null entity ends the call, and only a missing key is logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure Fillmagiccommand!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			// The read falls back to a fresh PlayerVariables, but the write goes only through
			// ifPresent, so a player without the capability is left unchanged.
			double _setval = (double) (((TvlModVariables.PlayerVariables) entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TvlModVariables.PlayerVariables())).maxmagic);
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.magic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
