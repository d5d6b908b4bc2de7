/*
 * Handles an Incendia projectile striking an entity other than its shooter, deciding from both
 * entities' player-variable capabilities whether to set the target on fire for 15 seconds. Players
 * are filtered by magic immunity and family rules, and every other entity is ignited.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;

public class IncendiaProjectileHitsPlayerProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value returns early, but the warning is logged only when the key is absent
		// altogether, so a key mapped to null exits silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure IncendiaProjectileHitsPlayer!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				TvlMod.LOGGER.warn("Failed to load dependency sourceentity for procedure IncendiaProjectileHitsPlayer!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		if (sourceentity != entity) {
			// ServerPlayerEntity extends PlayerEntity, so this is true for any player, including a
			// ServerPlayerEntity.
			if ((entity instanceof PlayerEntity)) {
				if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).immunetomagic == false) {
					// In effect the target burns unless the shooter has familypvp off and shares
					// its family; e.g. familypvp false with families "A" and "B" takes the else
					// branch and ignites.
					if ((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).familypvp == true
							|| ((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).family
									.equals((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).family))) {
						if ((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).familypvp == true) {
							entity.func_70015_d((int) 15);
						}
					} else {
						entity.func_70015_d((int) 15);
					}
				}
			} else if (!((entity instanceof PlayerEntity) ^ (entity instanceof ServerPlayerEntity))) {
				entity.func_70015_d((int) 15);
			}
		}
	}
}
