/*
 * Applies the choke projectile's hit. It receives the struck entity and the source entity and does
 * nothing when they are the same. Non-players are always hit. Players are hit unless they are
 * immune to magic, or the source has familypvp off and both share the same family string. A hit
 * passes -10 to func_70050_g and deals 2 damage of DamageSource.field_191291_g.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.DamageSource;

public class ChokeProjectileHitsPlayerProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure ChokeProjectileHitsPlayer!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				TvlMod.LOGGER.warn("Failed to load dependency sourceentity for procedure ChokeProjectileHitsPlayer!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// A reference comparison, so the shooter is never affected by their own projectile.
		if (sourceentity != entity) {
			if (((entity instanceof PlayerEntity) || (entity instanceof ServerPlayerEntity))) {
				if ((((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).immunetomagic) == false)) {
					// First case: the source has family PvP off, so the hit lands only when the
					// two family strings differ.
					if ((((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).familypvp) == false)
							&& (((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TvlModVariables.PlayerVariables())).family).equals(
											(entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).family) == false)) {
						entity.func_70050_g((int) -10);
						entity.func_70097_a(DamageSource.field_191291_g, (float) 2);
					} else if (((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).familypvp) == true) {
						entity.func_70050_g((int) -10);
						entity.func_70097_a(DamageSource.field_191291_g, (float) 2);
					}
				}
			} else if (!((entity instanceof PlayerEntity) || (entity instanceof ServerPlayerEntity))) {
				entity.func_70050_g((int) -10);
				entity.func_70097_a(DamageSource.field_191291_g, (float) 2);
			}
		}
	}
}
