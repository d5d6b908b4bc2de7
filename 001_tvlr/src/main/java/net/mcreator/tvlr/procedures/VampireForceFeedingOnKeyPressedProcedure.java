/*
 * Toggles the ForceFeed flag on key press for entities whose vampire level is at least 1. It syncs
 * the change and tells the player either that right-clicking will now force their blood into
 * someone or that the blood has clotted. Lower levels get a refusal message, and every message is
 * sent only on the server side.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

public class VampireForceFeedingOnKeyPressedProcedure {
	public static void executeProcedure(
			Map<String, Object> dependencies) {
				
		// A key present with a null value exits quietly; only an absent key produces the warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure VampireForceFeedingOnKeyPressed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Unlike feeding, being in transition does not unlock this skill; only the level counts.
		if (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TvlModVariables.PlayerVariables())).vampirelevel >= 1.0)) {
			// When the capability is missing, the flag is read from a default PlayerVariables and
			// the ifPresent writes below change nothing, so the same message is shown on each
			// press.
			if (!(entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TvlModVariables.PlayerVariables())).ForceFeed) {
				{
					boolean _setval = (boolean) (true);
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((TvlModVariables.PlayerVariables) capability).ForceFeed = _setval;
						((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Right Click To Force Your Blood Into Someone"), false);
			} else {
				{
					boolean _setval = (boolean) (false);
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((TvlModVariables.PlayerVariables) capability).ForceFeed = _setval;
						((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Your Blood Has Clotted"), false);
			}
		} else {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("You Lack This Skill"), false);
		}
	}
}
