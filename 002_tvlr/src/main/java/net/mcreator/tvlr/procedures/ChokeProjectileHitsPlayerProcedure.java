/*
 * Handles a choke projectile from sourceentity striking an entity. For a player target the
 * decision runs through a deep nest of checks: the target must not be immune to magic, the source
 * needs a magic surplus of 5000 over its own maxmagic, and the family and coven flags decide
 * whether the source's name is compared with the target's stored ties. An under-powered source
 * makes the target receive a chat line instead.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.StringTextComponent;

public class ChokeProjectileHitsPlayerProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Missing either entity stops the procedure; an absent key is logged, a null value is not.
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
		// A projectile whose source is the hit entity itself does nothing.
		if ((sourceentity != entity)) {
			// Any player, including a ServerPlayerEntity, takes this branch. Non-players take the
			// else branch.
			if ((entity instanceof PlayerEntity)) {
				// A target with immunetomagic set is left untouched and gets no message.
				if (!(((TvlModVariables.PlayerVariables) entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables()))
						.immunetomagic)) {
					// Threshold example: with source maxmagic 2000 the hit needs magic of at least
					// 7000, and at 6999 the target gets the message below instead. A source
					// without the capability reads a fresh PlayerVariables.
					if ((((TvlModVariables.PlayerVariables) sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
							new TvlModVariables.PlayerVariables())).magic) >= ((((TvlModVariables.PlayerVariables) sourceentity
									.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).maxmagic) + 5000)) {
						// With familypvp off, a source whose name string equals any of the
						// target's sibling1 to sibling5 fields is spared. The fields are checked
						// in the order 1, 2, 4, 5, 3, but any match ends the chain, so the order
						// does not change the result.
						if (!(((TvlModVariables.PlayerVariables) sourceentity
								.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).familypvp)) {
							if (!(sourceentity.func_145748_c_().getString()).equals((((TvlModVariables.PlayerVariables) entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TvlModVariables.PlayerVariables())).sibling1))) {
								if (!(sourceentity.func_145748_c_().getString()).equals((((TvlModVariables.PlayerVariables) entity
										.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).sibling2))) {
									if (!(sourceentity.func_145748_c_().getString()).equals((((TvlModVariables.PlayerVariables) entity
											.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).sibling4))) {
										if (!(sourceentity.func_145748_c_().getString()).equals((((TvlModVariables.PlayerVariables) entity
												.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).sibling5))) {
											if (!(sourceentity.func_145748_c_().getString()).equals((((TvlModVariables.PlayerVariables) entity
													.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).sibling3))) {
												// Coven stage, reached only when no sibling matched:
												// with covenpvp off, a source matching member1 to
												// member4 or leader is spared.
												if (!(((TvlModVariables.PlayerVariables) sourceentity
														.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).covenpvp)) {
													if (!(sourceentity.func_145748_c_().getString()).equals((((TvlModVariables.PlayerVariables) entity
															.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).member1))) {
														if (!(sourceentity.func_145748_c_().getString()).equals((((TvlModVariables.PlayerVariables) entity
																.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).member3))) {
															if (!(sourceentity.func_145748_c_().getString()).equals((((TvlModVariables.PlayerVariables) entity
																	.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).member2))) {
																if (!(sourceentity.func_145748_c_().getString()).equals((((TvlModVariables.PlayerVariables) entity
																		.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).member4))) {
																	if (!(sourceentity.func_145748_c_().getString()).equals((((TvlModVariables.PlayerVariables) entity
																			.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).leader))) {
																		// The hit: func_70050_g gets -10, then func_70097_a
																		// gets DamageSource.field_191291_g with amount 2.
																		entity.func_70050_g((int) -10);
																		entity.func_70097_a(DamageSource.field_191291_g, (float) 2);
																	}
																}
															}
														}
													}
												} else {
													// With covenpvp on, no coven field is compared and
													// the hit goes through.
													if ((((TvlModVariables.PlayerVariables) sourceentity
															.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).covenpvp)) {
														entity.func_70050_g((int) -10);
														entity.func_70097_a(DamageSource.field_191291_g, (float) 2);
													}
												}
											}
										}
									}
								}
							}
						} else {
							// With familypvp on, the sibling fields are skipped entirely and only
							// the coven rules below decide.
							if ((((TvlModVariables.PlayerVariables) sourceentity
									.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).familypvp)) {
								if (!(((TvlModVariables.PlayerVariables) sourceentity
										.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).covenpvp)) {
									if (!(sourceentity.func_145748_c_().getString()).equals((((TvlModVariables.PlayerVariables) entity
											.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).member1))) {
										if (!(sourceentity.func_145748_c_().getString()).equals((((TvlModVariables.PlayerVariables) entity
												.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).member3))) {
											if (!(sourceentity.func_145748_c_().getString()).equals((((TvlModVariables.PlayerVariables) entity
													.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).member2))) {
												if (!(sourceentity.func_145748_c_().getString()).equals((((TvlModVariables.PlayerVariables) entity
														.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).member4))) {
													if (!(sourceentity.func_145748_c_().getString()).equals((((TvlModVariables.PlayerVariables) entity
															.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).leader))) {
														// Same hit as the family-off path, reached only when
														// every coven field differs from the source name.
														entity.func_70050_g((int) -10);
														entity.func_70097_a(DamageSource.field_191291_g, (float) 2);
													}
												}
											}
										}
									}
								} else {
									// With covenpvp on as well, both tie checks are bypassed and
									// the hit lands.
									if ((((TvlModVariables.PlayerVariables) sourceentity
											.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).covenpvp)) {
										entity.func_70050_g((int) -10);
										entity.func_70097_a(DamageSource.field_191291_g, (float) 2);
									}
								}
							}
						}
					} else {
						// The under-powered message goes to the hit player, not to the caster, and
						// only when func_201670_d() on its world is false.
						if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
							((PlayerEntity) entity).func_146105_b(new StringTextComponent("This Person Is Too Powerful For You"), (false));
					}
				}
			} else {
				// Non-players are hit with no magic, immunity or tie checks.
				if (!(entity instanceof PlayerEntity ^ entity instanceof ServerPlayerEntity)) {
					// Same func_70050_g and func_70097_a pair as the player path.
					entity.func_70050_g((int) -10);
					entity.func_70097_a(DamageSource.field_191291_g, (float) 2);
				}
			}
		}
	}
}
