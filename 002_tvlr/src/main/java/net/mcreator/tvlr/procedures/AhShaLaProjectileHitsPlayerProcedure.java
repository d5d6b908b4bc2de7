/*
 * Applies a magic projectile hit from sourceentity to entity, gated by family and coven names read
 * from the player-variables capability. Self-hits and targets whose immunetomagic is set are
 * ignored. The source's familypvp and covenpvp flags pick one of four nested paths. With a flag
 * off, the source's name string must differ from every matching name the target stores (sibling1
 * to sibling5 for family, member1 to member4 and leader for coven); with the flag on, that check
 * is skipped. Every path that passes does the same thing: three effects on a living target and
 * damage scaled by the source's magic stats.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;

public class AhShaLaProjectileHitsPlayerProcedure {
	/**
	 * Both "entity", the one hit, and "sourceentity" are required. A missing key logs a warning,
	 * and a key mapped to null returns without logging.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure AhShaLaProjectileHitsPlayer!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				TvlMod.LOGGER
						.warn("Failed to load dependency sourceentity for procedure AhShaLaProjectileHitsPlayer!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// This is a reference comparison, so a source hitting itself never gets further. A target
		// without the capability is read through a fresh PlayerVariables, so its immunetomagic is
		// that object's default.
		if (sourceentity != entity
				&& (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).immunetomagic == false) {
			// Family protection applies only when the source has familypvp off.
			if ((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TvlModVariables.PlayerVariables())).familypvp == false) {
				// The source's func_145748_c_ string is compared with each sibling field stored on
				// the target. One match ends the procedure with no effect, the comparison is
				// case-sensitive, and a null field never matches.
				if (!((sourceentity.func_145748_c_().getString()).equals(
						(entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables())).sibling1))
						&& !((sourceentity.func_145748_c_().getString()).equals(
								(entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables())).sibling2))
						&& !((sourceentity.func_145748_c_().getString()).equals(
								(entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables())).sibling4))
						&& !((sourceentity.func_145748_c_().getString()).equals(
								(entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables())).sibling5))
						&& !((sourceentity.func_145748_c_().getString()).equals(
								(entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables())).sibling3))) {
					// Coven protection is checked next, and only when the source's covenpvp is
					// off.
					if ((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).covenpvp == false) {
						// The same name comparison is made against the target's coven fields, and
						// the leader is treated like any member.
						if (!((sourceentity.func_145748_c_().getString()).equals(
								(entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables())).member1))
								&& !((sourceentity.func_145748_c_().getString()).equals(
										(entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TvlModVariables.PlayerVariables())).member3))
								&& !((sourceentity.func_145748_c_().getString()).equals(
										(entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TvlModVariables.PlayerVariables())).member2))
								&& !((sourceentity.func_145748_c_().getString()).equals(
										(entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TvlModVariables.PlayerVariables())).member4))
								&& !((sourceentity.func_145748_c_().getString()).equals(
										(entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TvlModVariables.PlayerVariables())).leader))) {
							// Each effect has its own LivingEntity check, so a target that is not
							// living still takes the damage below. Two effects last 120 ticks and
							// one lasts 60, all at amplifier 1 with both boolean flags false.
							if (entity instanceof LivingEntity) {
								((LivingEntity) entity).func_195064_c(
										new EffectInstance(Effects.field_76431_k, (int) 120, (int) 1, (false), (false)));
							}
							if (entity instanceof LivingEntity) {
								((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d,
										(int) 120, (int) 1, (false), (false)));
							}
							if (entity instanceof LivingEntity) {
								((LivingEntity) entity).func_195064_c(
										new EffectInstance(Effects.field_76440_q, (int) 60, (int) 1, (false), (false)));
							}
							// Damage is magic * 0.005 + MagicPotency * 0.001 * maxmagic, all read
							// from the source's capability and cast to float. Example: magic 100,
							// MagicPotency 10 and maxmagic 200 give 0.5 + 2.0 = 2.5. A source
							// without the capability is read through a fresh PlayerVariables.
							entity.func_70097_a(DamageSource.field_76376_m,
									(float) ((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY,
											null).orElse(new TvlModVariables.PlayerVariables())).magic * 0.005
											+ (sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY,
													null).orElse(new TvlModVariables.PlayerVariables())).MagicPotency
													* 0.001
													* (sourceentity
															.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY,
																	null)
															.orElse(new TvlModVariables.PlayerVariables())).maxmagic));
						}
					} else {
						// Reached only with covenpvp on, so coven names are ignored and any source
						// that passed the sibling check hits.
						if ((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables())).covenpvp == true) {
							// Same three effects as the coven-checked branch; keep durations and
							// amplifiers in step across all four copies so every path behaves the
							// same.
							if (entity instanceof LivingEntity) {
								((LivingEntity) entity).func_195064_c(
										new EffectInstance(Effects.field_76431_k, (int) 120, (int) 1, (false), (false)));
							}
							if (entity instanceof LivingEntity) {
								((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d,
										(int) 120, (int) 1, (false), (false)));
							}
							if (entity instanceof LivingEntity) {
								((LivingEntity) entity).func_195064_c(
										new EffectInstance(Effects.field_76440_q, (int) 60, (int) 1, (false), (false)));
							}
							// Same damage formula as above, with every term taken from the source,
							// not the target.
							entity.func_70097_a(DamageSource.field_76376_m,
									(float) ((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY,
											null).orElse(new TvlModVariables.PlayerVariables())).magic * 0.005
											+ (sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY,
													null).orElse(new TvlModVariables.PlayerVariables())).MagicPotency
													* 0.001
													* (sourceentity
															.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY,
																	null)
															.orElse(new TvlModVariables.PlayerVariables())).maxmagic));
						}
					}
				}
			} else {
				// With familypvp on, siblings get no protection and only the coven rules below
				// decide the outcome.
				if ((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).familypvp == true) {
					if ((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).covenpvp == false) {
						// Same coven comparison as in the family-protected path: a match with any
						// member field or leader skips the hit.
						if (!((sourceentity.func_145748_c_().getString()).equals(
								(entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables())).member1))
								&& !((sourceentity.func_145748_c_().getString()).equals(
										(entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TvlModVariables.PlayerVariables())).member3))
								&& !((sourceentity.func_145748_c_().getString()).equals(
										(entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TvlModVariables.PlayerVariables())).member2))
								&& !((sourceentity.func_145748_c_().getString()).equals(
										(entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TvlModVariables.PlayerVariables())).member4))
								&& !((sourceentity.func_145748_c_().getString()).equals(
										(entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TvlModVariables.PlayerVariables())).leader))) {
							// Identical effect block, with 120, 120 and 60 ticks at amplifier 1.
							if (entity instanceof LivingEntity) {
								((LivingEntity) entity).func_195064_c(
										new EffectInstance(Effects.field_76431_k, (int) 120, (int) 1, (false), (false)));
							}
							if (entity instanceof LivingEntity) {
								((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d,
										(int) 120, (int) 1, (false), (false)));
							}
							if (entity instanceof LivingEntity) {
								((LivingEntity) entity).func_195064_c(
										new EffectInstance(Effects.field_76440_q, (int) 60, (int) 1, (false), (false)));
							}
							// Identical damage formula. With magic 0 only the MagicPotency *
							// maxmagic term counts, for example 10 * 0.001 * 200 = 2.0.
							entity.func_70097_a(DamageSource.field_76376_m,
									(float) ((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY,
											null).orElse(new TvlModVariables.PlayerVariables())).magic * 0.005
											+ (sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY,
													null).orElse(new TvlModVariables.PlayerVariables())).MagicPotency
													* 0.001
													* (sourceentity
															.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY,
																	null)
															.orElse(new TvlModVariables.PlayerVariables())).maxmagic));
						}
					} else {
						// Both flags on means no name check at all, so every non-immune target
						// other than the source is hit.
						if ((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables())).covenpvp == true) {
							if (entity instanceof LivingEntity) {
								((LivingEntity) entity).func_195064_c(
										new EffectInstance(Effects.field_76431_k, (int) 120, (int) 1, (false), (false)));
							}
							if (entity instanceof LivingEntity) {
								((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d,
										(int) 120, (int) 1, (false), (false)));
							}
							if (entity instanceof LivingEntity) {
								((LivingEntity) entity).func_195064_c(
										new EffectInstance(Effects.field_76440_q, (int) 60, (int) 1, (false), (false)));
							}
							// Identical damage formula to the other three paths.
							entity.func_70097_a(DamageSource.field_76376_m,
									(float) ((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY,
											null).orElse(new TvlModVariables.PlayerVariables())).magic * 0.005
											+ (sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY,
													null).orElse(new TvlModVariables.PlayerVariables())).MagicPotency
													* 0.001
													* (sourceentity
															.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY,
																	null)
															.orElse(new TvlModVariables.PlayerVariables())).maxmagic));
						}
					}
				}
			}
		}
	}
}
