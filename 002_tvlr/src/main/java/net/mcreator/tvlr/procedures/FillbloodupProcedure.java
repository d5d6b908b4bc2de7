/*
 * Sets an entity's blood value in its player-variable capability to 500 and calls
 * syncPlayerVariables.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.entity.Entity;

public class FillbloodupProcedure {
	/**
	 * Fills the entity's blood to 500, the full measure that the kind commands give.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure Fillbloodup!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		{
			double _setval = 500;
			// ifPresent makes this do nothing for entities without the capability. The sync runs
			// right after the write, inside the same callback.
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.blood = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
