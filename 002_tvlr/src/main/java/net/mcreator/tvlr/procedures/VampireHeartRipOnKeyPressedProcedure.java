/*
 * Flips the heartrio flag on each key press for an entity with vampirelevel at least 1, then syncs
 * it and reports the new state; lower levels only get a refusal message.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

public class VampireHeartRipOnKeyPressedProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure VampireHeartRipOnKeyPressed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// This read uses a default PlayerVariables when the capability is missing, and the
		// ifPresent writes below then change nothing.
		if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).vampirelevel >= 1) {
			// A true heartrio is cleared with "Heart-Rip Off"; a false one is set with a
			// right-click prompt. Both of these messages pass true as the second func_146105_b
			// argument, unlike the refusal below, which passes false.
			if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).heartrio) {
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					{
						TvlModVariables.PlayerVariables _vars = capability;
						_vars.heartrio = false;
						_vars.syncPlayerVariables(entity);
					}
				});
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(("Heart-Rip Off")), (true));
			} else {
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					{
						TvlModVariables.PlayerVariables _vars = capability;
						_vars.heartrio = true;
						_vars.syncPlayerVariables(entity);
					}
				});
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(("Right-Click To Heart Rip")), (true));
			}
		} else {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(("You Do Not Posses This Power")), false);
		}
	}
}
