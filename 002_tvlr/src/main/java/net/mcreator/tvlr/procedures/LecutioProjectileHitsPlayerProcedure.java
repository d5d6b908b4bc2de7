/*
 * Applies a projectile hit from the source entity to the target entity, filtered by relationship
 * data held in the shared player-variables capability. A target whose immunetomagic flag is set is
 * left alone. The source's familypvp flag decides whether the target's five sibling names shield
 * the target. Its covenpvp flag decides whether the target's four member names and leader name do
 * the same. A hit that passes applies two 60-tick effects and damage scaled from the source's
 * magic stats, then sends "Lecutio" to whichever sides are players.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.StringTextComponent;

public class LecutioProjectileHitsPlayerProcedure {
	/**
	 * Expects "entity" (the one hit) and "sourceentity" in the map, and returns early if either is
	 * null.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Only an absent key is logged. A key mapped to null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure LecutioProjectileHitsPlayer!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				TvlMod.LOGGER.warn("Failed to load dependency sourceentity for procedure LecutioProjectileHitsPlayer!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// A projectile attributed to the target itself has no effect.
		if (sourceentity != entity) {
			// The immunity flag is read from the target's capability, or from a default
			// PlayerVariables if the target has none.
			if (!((entity
					.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TvlModVariables.PlayerVariables())).immunetomagic)) {
				// With familypvp off, the sibling check below applies. If the source matches any
				// sibling, nothing happens at all, because the coven check is nested inside.
				if (!((sourceentity
						.getCapability(
								TvlModVariables.PLAYER_VARIABLES_CAPABILITY,
								null)
						.orElse(new TvlModVariables.PlayerVariables())).familypvp)) {
					// The source's name string from func_145748_c_ must differ from all five of
					// sibling1 to sibling5. A null sibling field never matches, because
					// String.equals(null) is false.
					if (!sourceentity.func_145748_c_().getString()
							.equals((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TvlModVariables.PlayerVariables())).sibling1)
							&& !sourceentity.func_145748_c_().getString()
									.equals((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new TvlModVariables.PlayerVariables())).sibling2)
							&& !sourceentity.func_145748_c_().getString()
									.equals((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new TvlModVariables.PlayerVariables())).sibling4)
							&& !sourceentity.func_145748_c_().getString()
									.equals((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new TvlModVariables.PlayerVariables())).sibling5)
							&& !sourceentity.func_145748_c_().getString()
									.equals((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new TvlModVariables.PlayerVariables())).sibling3)) {
						// With covenpvp off, the source must also differ from member1 to member4
						// and from leader.
						if (!((sourceentity
								.getCapability(
										TvlModVariables.PLAYER_VARIABLES_CAPABILITY,
										null)
								.orElse(new TvlModVariables.PlayerVariables())).covenpvp)) {
							// The member fields are checked in the order 1, 3, 2, 4 and then
							// leader. Order does not matter, since all five checks must fail
							// before the hit applies.
							if (!sourceentity.func_145748_c_().getString()
									.equals((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new TvlModVariables.PlayerVariables())).member1)
									&& !sourceentity.func_145748_c_().getString()
											.equals((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new TvlModVariables.PlayerVariables())).member3)
									&& !sourceentity.func_145748_c_().getString()
											.equals((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new TvlModVariables.PlayerVariables())).member2)
									&& !sourceentity.func_145748_c_().getString()
											.equals((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new TvlModVariables.PlayerVariables())).member4)
									&& !sourceentity.func_145748_c_().getString()
											.equals((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new TvlModVariables.PlayerVariables())).leader)) {
								// Each effect lasts 60 ticks at amplifier 1, with both boolean
								// flags false. The effects only apply when the target is a
								// LivingEntity, but the damage call below runs for any Entity.
								if (entity instanceof LivingEntity)
									((LivingEntity) entity)
											.func_195064_c(new EffectInstance(Effects.field_76421_d, 60, 1, false, false));
								if (entity instanceof LivingEntity)
									((LivingEntity) entity)
											.func_195064_c(new EffectInstance(Effects.field_76437_t, 60, 1, false, false));
								// Damage is magic*0.005 + MagicPotency*0.001*maxmagic, cast to
								// float. For example, magic 200, MagicPotency 10 and maxmagic 500
								// give 1.0 + 5.0 = 6.0.
								entity.func_70097_a(DamageSource.field_76376_m,
										(float) ((sourceentity
												.getCapability(
														TvlModVariables.PLAYER_VARIABLES_CAPABILITY,
														null)
												.orElse(new TvlModVariables.PlayerVariables())).magic * 0.005
												+ (sourceentity
														.getCapability(
																TvlModVariables.PLAYER_VARIABLES_CAPABILITY,
																null)
														.orElse(new TvlModVariables.PlayerVariables())).MagicPotency
														* 0.001
														* (sourceentity
																.getCapability(
																		TvlModVariables.PLAYER_VARIABLES_CAPABILITY,
																		null)
																.orElse(new TvlModVariables.PlayerVariables())).maxmagic));
								// Both the target and the source get the same "Lecutio" text, each
								// only if it is a PlayerEntity and func_201670_d on its world is
								// false.
								if (entity instanceof PlayerEntity) {
									if (!entity.field_70170_p.func_201670_d())
										((PlayerEntity) entity)
												.func_146105_b(new StringTextComponent("Lecutio"), (false));
								}
								if (sourceentity instanceof PlayerEntity) {
									if (!sourceentity.field_70170_p.func_201670_d())
										((PlayerEntity) sourceentity)
												.func_146105_b(new StringTextComponent("Lecutio"), (false));
								}
							}
						} else if ((sourceentity
								.getCapability(
										TvlModVariables.PLAYER_VARIABLES_CAPABILITY,
										null)
								.orElse(new TvlModVariables.PlayerVariables())).covenpvp) {
							// This path is reached only when covenpvp is true, so coven membership
							// is ignored and the hit applies as long as the sibling check passed.
							if (entity instanceof LivingEntity)
								((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 60, 1, false, false));
							if (entity instanceof LivingEntity)
								((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76437_t, 60, 1, false, false));
							// The damage formula is the same as in the other three branches, so
							// any change has to be made in all four copies.
							entity.func_70097_a(DamageSource.field_76376_m,
									(float) ((sourceentity
											.getCapability(
													TvlModVariables.PLAYER_VARIABLES_CAPABILITY,
													null)
											.orElse(new TvlModVariables.PlayerVariables())).magic * 0.005
											+ (sourceentity
													.getCapability(
															TvlModVariables.PLAYER_VARIABLES_CAPABILITY,
															null)
													.orElse(new TvlModVariables.PlayerVariables())).MagicPotency
													* 0.001
													* (sourceentity
															.getCapability(
																	TvlModVariables.PLAYER_VARIABLES_CAPABILITY,
																	null)
															.orElse(new TvlModVariables.PlayerVariables())).maxmagic));
							// Notifies the target, if it is a player, that the hit landed.
							if (entity instanceof PlayerEntity) {
								if (!entity.field_70170_p.func_201670_d())
									((PlayerEntity) entity).func_146105_b(new StringTextComponent("Lecutio"), (false));
							}
							// Notifies the source, if it is a player, with the same text.
							if (sourceentity instanceof PlayerEntity) {
								if (!sourceentity.field_70170_p.func_201670_d())
									((PlayerEntity) sourceentity)
											.func_146105_b(new StringTextComponent("Lecutio"), (false));
							}
						}
					}
				} else if ((sourceentity
						.getCapability(
								TvlModVariables.PLAYER_VARIABLES_CAPABILITY,
								null)
						.orElse(new TvlModVariables.PlayerVariables())).familypvp) {
					// With familypvp on, the sibling names are skipped entirely. Only the coven
					// filter remains, chosen by covenpvp.
					if (!((sourceentity
							.getCapability(
									TvlModVariables.PLAYER_VARIABLES_CAPABILITY,
									null)
							.orElse(new TvlModVariables.PlayerVariables())).covenpvp)) {
						// With covenpvp off, this is the only filter in this branch: the source
						// must match none of member1 to member4 or leader.
						if (!sourceentity.func_145748_c_().getString()
								.equals((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables())).member1)
								&& !sourceentity.func_145748_c_().getString()
										.equals((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TvlModVariables.PlayerVariables())).member3)
								&& !sourceentity.func_145748_c_().getString()
										.equals((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TvlModVariables.PlayerVariables())).member2)
								&& !sourceentity.func_145748_c_().getString()
										.equals((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TvlModVariables.PlayerVariables())).member4)
								&& !sourceentity.func_145748_c_().getString()
										.equals((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TvlModVariables.PlayerVariables())).leader)) {
							// Applies the same two 60-tick, amplifier-1 effects as the other
							// branches.
							if (entity instanceof LivingEntity)
								((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 60, 1, false, false));
							if (entity instanceof LivingEntity)
								((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76437_t, 60, 1, false, false));
							// Uses the same magic-based damage, read from the source's capability.
							entity.func_70097_a(DamageSource.field_76376_m,
									(float) ((sourceentity
											.getCapability(
													TvlModVariables.PLAYER_VARIABLES_CAPABILITY,
													null)
											.orElse(new TvlModVariables.PlayerVariables())).magic * 0.005
											+ (sourceentity
													.getCapability(
															TvlModVariables.PLAYER_VARIABLES_CAPABILITY,
															null)
													.orElse(new TvlModVariables.PlayerVariables())).MagicPotency
													* 0.001
													* (sourceentity
															.getCapability(
																	TvlModVariables.PLAYER_VARIABLES_CAPABILITY,
																	null)
															.orElse(new TvlModVariables.PlayerVariables())).maxmagic));
							// Sends the message to the target if it is a player.
							if (entity instanceof PlayerEntity) {
								if (!entity.field_70170_p.func_201670_d())
									((PlayerEntity) entity).func_146105_b(new StringTextComponent("Lecutio"), (false));
							}
							// Sends the message to the source if it is a player.
							if (sourceentity instanceof PlayerEntity) {
								if (!sourceentity.field_70170_p.func_201670_d())
									((PlayerEntity) sourceentity)
											.func_146105_b(new StringTextComponent("Lecutio"), (false));
							}
						}
					} else if ((sourceentity
							.getCapability(
									TvlModVariables.PLAYER_VARIABLES_CAPABILITY,
									null)
							.orElse(new TvlModVariables.PlayerVariables())).covenpvp) {
						// Both familypvp and covenpvp are on, so no name list is consulted. Every
						// non-immune target other than the source itself is hit.
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 60, 1, false, false));
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76437_t, 60, 1, false, false));
						// Uses the same magic-based damage as the other three branches.
						entity.func_70097_a(DamageSource.field_76376_m,
								(float) ((sourceentity
										.getCapability(
												TvlModVariables.PLAYER_VARIABLES_CAPABILITY,
												null)
										.orElse(new TvlModVariables.PlayerVariables())).magic * 0.005
										+ (sourceentity
												.getCapability(
														TvlModVariables.PLAYER_VARIABLES_CAPABILITY,
														null)
												.orElse(new TvlModVariables.PlayerVariables())).MagicPotency
												* 0.001
												* (sourceentity
														.getCapability(
																TvlModVariables.PLAYER_VARIABLES_CAPABILITY,
																null)
														.orElse(new TvlModVariables.PlayerVariables())).maxmagic));
						// The target and the source are each notified, if they are players.
						if (entity instanceof PlayerEntity) {
							if (!entity.field_70170_p.func_201670_d())
								((PlayerEntity) entity).func_146105_b(new StringTextComponent("Lecutio"), (false));
						}
						if (sourceentity instanceof PlayerEntity) {
							if (!sourceentity.field_70170_p.func_201670_d())
								((PlayerEntity) sourceentity).func_146105_b(new StringTextComponent("Lecutio"), (false));
						}
					}
				}
			}
		}
	}
}
