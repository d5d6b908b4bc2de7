/*
 * Flips the boolean neksnap flag in the entity's player-variables capability when a key is
 * pressed, and reports the new state in a message. This happens only for entities whose
 * vampirelevel is at least 1; lower levels get a refusal message instead.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

public class VampireNeckSnapOnKeyPressedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Only an absent key logs a warning; a key mapped to null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure VampireNeckSnapOnKeyPressed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TvlModVariables.PlayerVariables())).vampirelevel >= 1) {
			if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TvlModVariables.PlayerVariables())).neksnap) {
				{
					// The value is held in a block-scoped local so the lambda can capture it. The
					// write and the sync call run only when the capability is present, while the
					// message below is sent either way.
					boolean _setval = false;
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.neksnap = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Unlike the refusal at the end, this message passes true as the second argument
				// to func_146105_b.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Neck-Snap Off"), (true));
			} else {
				{
					boolean _setval = true;
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.neksnap = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Right-Click To Neck-Snap"), (true));
			}
		} else {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("You Do Not Posses This Power"), (false));
		}
	}
}
