/*
 * Runs on each tick of the hollow effect: it turns a non-spellcaster into a marked temporary
 * spellcaster, then raises magic and, for most affinities, blackmagic. The falsespellcaster flag
 * set here is what the expiry procedure checks to undo the change. Because spellcaster becomes
 * true on the first tick, the first block runs only once per effect unless something else clears
 * spellcaster again.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.entity.Entity;

public class TheHollowOnEffectActiveTickProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure TheHollowOnEffectActiveTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Entities that are already spellcasters skip this block, so their falsespellcaster stays
		// as it was and expiry leaves their status alone.
		if (!(entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).spellcaster) {
			{
				final boolean _setval = true;
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).falsespellcaster = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				final boolean _setval = true;
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).spellcaster = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				// magiclock is cleared here and set again by the expiry procedure.
				final boolean _setval = false;
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).magiclock = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
		}
		// Magic rises by 20 per tick until it reaches maxmagic plus 350000; the cap is checked
		// before adding, so it can overshoot, e.g. maxmagic 1000 and magic 350990 passes the check
		// and ends at 351010.
		if (!((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic >= (entity
				.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).maxmagic + 350000)) {
			{
				final double _setval = (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).magic + 20;
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).magic = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			// Blackmagic rises by 0.05 per tick under the same cap, except for entities with one
			// of the three listed affinities or either of the two listed bloodlines.
			if (!(entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).affinity.equals("Untamed")
					&& !(entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).affinity.equals("Black Magic")
					&& !(entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).affinity.equals("Dark Magic")
					&& !(entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).bloodline.equals("Mikaelson")
					&& !(entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).bloodline.equals("Ravenwood")) {
				{
					final double _setval = (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).blackmagic + 0.05;
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((TvlModVariables.PlayerVariables) capability).blackmagic = _setval;
						((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
