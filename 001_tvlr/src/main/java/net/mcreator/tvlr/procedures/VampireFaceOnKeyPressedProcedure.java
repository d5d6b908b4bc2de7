/*
 * Toggles a player's vampire face when its key is pressed. It reads the entity's player-variables
 * capability and refuses with a status message below vampire level 1. Otherwise it flips the
 * VampireFace flag, syncs it and reports the new state. Messages are sent only when the world is
 * not client-side.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

public class VampireFaceOnKeyPressedProcedure {
	public static void executeProcedure(
			Map<String, Object> dependencies) {
				
		// A key that is present but holds null returns silently; the warning is logged only when
		// the key is missing altogether.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure VampireFaceOnKeyPressed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Without the capability, orElse reads a fresh PlayerVariables, so the check uses its
		// default level instead of failing.
		if (!(((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TvlModVariables.PlayerVariables())).vampirelevel >= 1.0))) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("You Do Not Possess This Power"), false);
		} else {
			if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TvlModVariables.PlayerVariables())).VampireFace) {
				{
					boolean _setval = (boolean) (false);
					// ifPresent does nothing without the capability, so the flag stays unchanged
					// yet the message below is still sent.
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((TvlModVariables.PlayerVariables) capability).VampireFace = _setval;
						((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Your True Face Is Hidden"), false);
			} else {
				{
					boolean _setval = (boolean) (true);
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((TvlModVariables.PlayerVariables) capability).VampireFace = _setval;
						((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Your True Face Is Revealed"), false);
			}
		}
	}
}
