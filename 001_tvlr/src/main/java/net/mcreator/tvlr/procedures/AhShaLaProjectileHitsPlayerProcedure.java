/*
 * Applies the effects and damage of a magic projectile hit to the struck entity, using the
 * shooter's capability values for damage and for family rules. Both entity and sourceentity must
 * be present in the dependency map, and a self-hit does nothing. Players flagged as immune to
 * magic are left untouched. Players in the shooter's family are spared unless the shooter has
 * familypvp set, while non-player targets always receive three effects and the damage.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;

public class AhShaLaProjectileHitsPlayerProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning, while a key mapped to null returns without one.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure AhShaLaProjectileHitsPlayer!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				TvlMod.LOGGER.warn("Failed to load dependency sourceentity for procedure AhShaLaProjectileHitsPlayer!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// This is a reference comparison, so a projectile hitting its own shooter has no effect.
		if (sourceentity != entity) {
			if ((entity instanceof PlayerEntity || entity instanceof ServerPlayerEntity)) {
				if (!(entity
						.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables()).immunetomagic)) {
					// This branch needs familypvp off and different families. If the families
					// match and familypvp is off, neither branch runs and the hit does nothing.
					if (!(sourceentity
							.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables()).familypvp)
							&& !(sourceentity
									.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TvlModVariables.PlayerVariables()).family)
									.equals(
											(entity
													.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new TvlModVariables.PlayerVariables()).family))) {
						// The same three effects with the same arguments are used in every branch,
						// and each is applied only to living entities.
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76431_k, 120, 1, false, false));
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 120, 1, false, false));
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76440_q, 60, 1, false, false));
						// Damage scales with the shooter's magic value, so magic 200 gives 200 *
						// 0.0005 = 0.1.
						entity.func_70097_a(DamageSource.field_76377_j,
								(float) ((sourceentity
										.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables()).magic) * 0.0005));
					} else if (sourceentity
							.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables()).familypvp) {
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76431_k, 120, 1, false, false));
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 120, 1, false, false));
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76440_q, 60, 1, false, false));
						entity.func_70097_a(DamageSource.field_76377_j,
								(float) ((sourceentity
										.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables()).magic) * 0.0005));
					}
				}
			} else if (!(entity instanceof PlayerEntity || entity instanceof ServerPlayerEntity)) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76431_k, 120, 1, false, false));
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76440_q, 60, 1, false, false));
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 120, 1, false, false));
				// A shooter without the capability falls back to a fresh PlayerVariables, so its
				// default magic value decides the damage.
				entity.func_70097_a(DamageSource.field_76377_j,
						(float) ((sourceentity
								.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables()).magic) * 0.0005));
			}
		}
	}
}
