/*
 * Adds 0.85 magic per call to an entity's player variables and syncs them. It does this only for a
 * spellcaster that is not magic-locked and whose magic is below maxmagic plus 5000.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.entity.Entity;

public class EnchancedMagicOnEffectActiveTickProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure EnchancedMagicOnEffectActiveTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Example: with maxmagic 100 the limit is 5100, so magic at 5099.5 passes and becomes
		// 5100.35; the value can end up to 0.85 above the limit and then stops growing.
		if (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TvlModVariables.PlayerVariables())).spellcaster) == true
				&& (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).magiclock) != true)
				&& ((((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).magic) >= ((entity
								.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables())).maxmagic + 5000) != true))) {
			{
				double _setval = ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).magic + 0.85);
				// Without the capability, the checks read defaults and ifPresent skips the write,
				// so nothing changes; syncPlayerVariables runs after each change.
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.magic = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
