/*
 * Toggles a vampire's fangs on a key press for an entity with vampirelevel at least 1 or the
 * transition flag set. The current feeding flag picks the direction, VampireFace is set to match
 * it, and a chat message reports the result. VampireFace is the flag VampireFaceRenderProcedure
 * reads before drawing an eye texture.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

public class VampireFeedingOnKeyPressedProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure VampireFeedingOnKeyPressed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Reads fall back to a default PlayerVariables when the capability is absent. The
		// ifPresent writes below are skipped in that case, so no state changes.
		if (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).vampirelevel >= 1)
				|| ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).transition)) {
			if (!((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).feeding)) {
				// Each field is written through its own lookup and synced separately, so one press
				// causes two syncPlayerVariables calls.
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					{
						TvlModVariables.PlayerVariables _vars = capability;
						_vars.feeding = true;
						_vars.syncPlayerVariables(entity);
					}
				});
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					{
						TvlModVariables.PlayerVariables _vars = capability;
						_vars.VampireFace = true;
						_vars.syncPlayerVariables(entity);
					}
				});
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(("Your Fangs Have Been Drawn Out")), false);
			} else {
				// The flags are cleared in the reverse order from setting, but both end false
				// either way.
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					{
						TvlModVariables.PlayerVariables _vars = capability;
						_vars.VampireFace = false;
						_vars.syncPlayerVariables(entity);
					}
				});
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					{
						TvlModVariables.PlayerVariables _vars = capability;
						_vars.feeding = false;
						_vars.syncPlayerVariables(entity);
					}
				});
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(("Your Fangs Have Been Retracted")), false);
			}
		} else {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(("You Do Not Posses This Power")), false);
		}
	}
}
