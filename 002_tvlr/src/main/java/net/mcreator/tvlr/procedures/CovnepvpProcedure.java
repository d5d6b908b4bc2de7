/*
 * Toggles the entity's covenpvp flag in its player-variables capability and tells a player the new
 * state as "on" or "off".
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

public class CovnepvpProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure Covnepvp!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// If the entity has no capability, a fresh default PlayerVariables is read instead, and
		// the ifPresent writes below then do nothing, so only the message is sent.
		if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).covenpvp == true) {
			// The message is sent before the write and only to a player on the server side; the
			// sync after the write pushes the new value out.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b((new StringTextComponent(("off"))), false);
			{
				boolean _setval = false;
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.covenpvp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b((new StringTextComponent(("on"))), false);
			{
				boolean _setval = true;
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.covenpvp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}
