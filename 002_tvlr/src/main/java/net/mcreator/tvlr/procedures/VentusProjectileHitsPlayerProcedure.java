/*
 * Resolves a magic projectile hit from one entity on another: it reads the world, position, target
 * and source from a dependency map and then decides from both entities' player-variable
 * capabilities whether the hit lands. The target must not be the source and must not be immune to
 * magic. Unless the source's family or coven PvP flag is on, the source's name must not match any
 * sibling or coven name stored on the target. A landing hit applies damage scaled by the source's
 * magic stats, sends "Ventus" to each player involved and spawns particles at the hit position.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class VentusProjectileHitsPlayerProcedure {
	/**
	 * Expects the keys "world", "x", "y", "z", "entity" and "sourceentity". Each capability field
	 * is read through a fresh getCapability call, and a new default PlayerVariables stands in when
	 * an entity has no such capability. The same damage, message and particle block appears in
	 * four branches, so a change to what a hit does must be made in all four.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Every dependency is checked the same way: a missing key logs a warning and returns,
		// while a key that is present but mapped to null returns without logging. In both cases
		// nothing else happens.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TvlMod.LOGGER.warn("Failed to load dependency world for procedure VentusProjectileHitsPlayer!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TvlMod.LOGGER.warn("Failed to load dependency x for procedure VentusProjectileHitsPlayer!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TvlMod.LOGGER.warn("Failed to load dependency y for procedure VentusProjectileHitsPlayer!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TvlMod.LOGGER.warn("Failed to load dependency z for procedure VentusProjectileHitsPlayer!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure VentusProjectileHitsPlayer!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				TvlMod.LOGGER.warn("Failed to load dependency sourceentity for procedure VentusProjectileHitsPlayer!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive boxed as Integer or Double and are widened to double; any other
		// boxed type fails the cast and throws ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// This is a reference comparison, so an entity hit by its own projectile is never damaged.
		if ((sourceentity) != (entity)) {
			// Magic immunity is read from the target's capability, so an immune target blocks the
			// hit whatever the source's PvP flags are.
			if (!(((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TvlModVariables.PlayerVariables()))).immunetomagic)) {
				// Without family PvP, the target's siblings are spared
				if ((((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables()))).familypvp) == false) {
					// The source's display-name text is compared with String.equals, so the match
					// is exact and case-sensitive. The hit goes on only if that text differs from
					// all five sibling fields on the target, which are checked in the order 1, 2,
					// 4, 5, 3.
					if (!(sourceentity.func_145748_c_().getString()
							.equals((((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TvlModVariables.PlayerVariables()))).sibling1)))) {
						if (!(sourceentity.func_145748_c_().getString()
								.equals((((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables()))).sibling2)))) {
							if (!(sourceentity.func_145748_c_().getString()
									.equals((((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new TvlModVariables.PlayerVariables()))).sibling4)))) {
								if (!(sourceentity.func_145748_c_().getString()
										.equals((((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY,
												null).orElse(new TvlModVariables.PlayerVariables()))).sibling5)))) {
									if (!(sourceentity.func_145748_c_().getString()
											.equals((((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY,
													null).orElse(new TvlModVariables.PlayerVariables()))).sibling3)))) {
										// Without coven PvP, the target's coven members are spared
										if ((((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY,
												null).orElse(new TvlModVariables.PlayerVariables()))).covenpvp) == false) {
											// The coven check works like the sibling check: the
											// source's name must differ from member1, member3,
											// member2, member4 and leader on the target. Equal
											// names at any step end the method with no damage and
											// no effects.
											if (!(sourceentity.func_145748_c_().getString().equals(
													(((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY,
															null)
															.orElse(new TvlModVariables.PlayerVariables()))).member1)))) {
												if (!(sourceentity.func_145748_c_().getString().equals(
														(((entity.getCapability(
																TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new TvlModVariables.PlayerVariables()))).member3)))) {
													if (!(sourceentity.func_145748_c_().getString()
															.equals((((entity.getCapability(
																	TvlModVariables.PLAYER_VARIABLES_CAPABILITY,
																	null)
																	.orElse(new TvlModVariables.PlayerVariables()))).member2)))) {
														if (!(sourceentity.func_145748_c_().getString()
																.equals((((entity.getCapability(
																		TvlModVariables.PLAYER_VARIABLES_CAPABILITY,
																		null)
																		.orElse(new TvlModVariables.PlayerVariables()))).member4)))) {
															if (!(sourceentity.func_145748_c_().getString()
																	.equals((((entity.getCapability(
																			TvlModVariables.PLAYER_VARIABLES_CAPABILITY,
																			null)
																			.orElse(new TvlModVariables.PlayerVariables()))).leader)))) {
																// Damage is magic * 0.0005 + MagicPotency * 0.001 *
																// maxmagic, all read from the source, so maxmagic
																// scales only the potency term. For example, magic
																// 1000, MagicPotency 10 and maxmagic 100 give 0.5 +
																// 0.01 * 100 = 1.5, which is then narrowed to float.
																entity.func_70097_a(
																		DamageSource.field_76376_m,
																		(float) (((sourceentity.getCapability(
																				TvlModVariables.PLAYER_VARIABLES_CAPABILITY,
																				null)
																				.orElse(new TvlModVariables.PlayerVariables())).magic
																				* 0.0005
																				+ ((sourceentity.getCapability(
																						TvlModVariables.PLAYER_VARIABLES_CAPABILITY,
																						null)
																						.orElse(new TvlModVariables.PlayerVariables())).MagicPotency
																						* 0.001)
																						* ((sourceentity.getCapability(
																								TvlModVariables.PLAYER_VARIABLES_CAPABILITY,
																								null)
																								.orElse(new TvlModVariables.PlayerVariables())).maxmagic))));
																// The "Ventus" message goes to the target only when
																// the target is a player and its world is not the
																// client side. A non-player target still takes the
																// damage but gets no message.
																if (entity instanceof PlayerEntity
																		&& !entity.field_70170_p.func_201670_d()) {
																	((PlayerEntity) entity).func_146105_b(
																			new StringTextComponent("Ventus"), (false));
																}
																// The attacker gets the same "Ventus" message under
																// the same player and server-side conditions, so
																// both sides of a player-versus-player hit see it.
																if (sourceentity instanceof PlayerEntity
																		&& !sourceentity.field_70170_p.func_201670_d()) {
																	((PlayerEntity) sourceentity)
																			.func_146105_b(
																					new StringTextComponent("Ventus"),
																					(false));
																}
																// Runs the particle command from a server command
																// source at the hit coordinates with permission
																// level 4. Because the command's ~ offsets resolve
																// against that position, the ash appears one block
																// above x, y, z.
																if (world instanceof ServerWorld) {
																	((World) world).func_73046_m()
																			.func_195571_aL().func_197059_a(
																					new CommandSource(
																							ICommandSource.field_213139_a_,
																							new Vector3d(x, y, z),
																							Vector2f.field_189974_a,
																							(ServerWorld) world, 4, "",
																							new StringTextComponent(
																									""),
																							((World) world)
																									.func_73046_m(),
																							null)
																									.func_197031_a(),
																					"particle minecraft:white_ash ~ ~1 ~ 0.7 0.7 0.7 0 90 force");
																}
																// The second particle burst is sent directly through
																// the server world: 100 particles spread 1.0 on each
																// axis with speed 1. It is centred on x, y, z, not
																// offset upward like the command.
																if (world instanceof ServerWorld)
																	((ServerWorld) world).func_195598_a(
																			ParticleTypes.field_197613_f, x, y, z, (int) 100,
																			1.0, 1.0, 1.0, 1);
															}
														}
													}
												}
											}
										} else if ((((sourceentity.getCapability(
												TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new TvlModVariables.PlayerVariables()))).covenpvp) == true) {
											// Reached when family PvP is off and coven PvP is on.
											// The target's siblings have already been excluded,
											// and the coven name checks are skipped.
											entity.func_70097_a(DamageSource.field_76376_m,
													(float) (((sourceentity
															.getCapability(
																	TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new TvlModVariables.PlayerVariables())).magic
															* 0.0005
															+ ((sourceentity.getCapability(
																	TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new TvlModVariables.PlayerVariables())).MagicPotency
																	* 0.001)
																	* ((sourceentity.getCapability(
																			TvlModVariables.PLAYER_VARIABLES_CAPABILITY,
																			null)
																			.orElse(new TvlModVariables.PlayerVariables())).maxmagic))));
											if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
												((PlayerEntity) entity).func_146105_b(
														new StringTextComponent("Ventus"), (false));
											}
											if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.func_201670_d()) {
												((PlayerEntity) sourceentity).func_146105_b(
														new StringTextComponent("Ventus"), (false));
											}
											if (world instanceof ServerWorld) {
												((World) world).func_73046_m().func_195571_aL().func_197059_a(
														new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z),
																Vector2f.field_189974_a, (ServerWorld) world, 4, "",
																new StringTextComponent(""),
																((World) world).func_73046_m(), null)
																		.func_197031_a(),
														"particle minecraft:white_ash ~ ~1 ~ 0.7 0.7 0.7 0 90 force");
											}
											if (world instanceof ServerWorld)
												((ServerWorld) world).func_195598_a(ParticleTypes.field_197613_f, x, y, z,
														(int) 100, 1.0, 1.0, 1.0, 1);
										}
									}
								}
							}
						}
					}
				} else if ((((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables()))).familypvp) == true) {
					// Reached when the source's family PvP is on, so the sibling name checks are
					// skipped and only the coven rule decides the hit.
					if ((((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables()))).covenpvp) == false) {
						if (!(sourceentity.func_145748_c_().getString()
								.equals((((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables()))).member1)))) {
							if (!(sourceentity.func_145748_c_().getString()
									.equals((((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new TvlModVariables.PlayerVariables()))).member3)))) {
								if (!(sourceentity.func_145748_c_().getString()
										.equals((((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY,
												null).orElse(new TvlModVariables.PlayerVariables()))).member2)))) {
									if (!(sourceentity.func_145748_c_().getString().equals(
											(((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new TvlModVariables.PlayerVariables()))).member4)))) {
										if (!(sourceentity.func_145748_c_().getString()
												.equals((((entity.getCapability(
														TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new TvlModVariables.PlayerVariables()))).leader)))) {
											// Uses the same damage formula as the other branches,
											// and the same effects follow.
											entity.func_70097_a(DamageSource.field_76376_m,
													(float) (((sourceentity
															.getCapability(
																	TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new TvlModVariables.PlayerVariables())).magic
															* 0.0005
															+ ((sourceentity.getCapability(
																	TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																	.orElse(new TvlModVariables.PlayerVariables())).MagicPotency
																	* 0.001)
																	* ((sourceentity.getCapability(
																			TvlModVariables.PLAYER_VARIABLES_CAPABILITY,
																			null)
																			.orElse(new TvlModVariables.PlayerVariables())).maxmagic))));
											if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
												((PlayerEntity) entity).func_146105_b(
														new StringTextComponent("Ventus"), (false));
											}
											if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.func_201670_d()) {
												((PlayerEntity) sourceentity).func_146105_b(
														new StringTextComponent("Ventus"), (false));
											}
											if (world instanceof ServerWorld) {
												((World) world).func_73046_m().func_195571_aL().func_197059_a(
														new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z),
																Vector2f.field_189974_a, (ServerWorld) world, 4, "",
																new StringTextComponent(""),
																((World) world).func_73046_m(), null)
																		.func_197031_a(),
														"particle minecraft:white_ash ~ ~1 ~ 0.7 0.7 0.7 0 90 force");
											}
											if (world instanceof ServerWorld)
												((ServerWorld) world).func_195598_a(ParticleTypes.field_197613_f, x, y, z,
														(int) 100, 1.0, 1.0, 1.0, 1);
										}
									}
								}
							}
						}
					} else if ((((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables()))).covenpvp) == true) {
						// With both family and coven PvP on, only the self-hit check and the
						// target's magic immunity can stop the damage.
						entity.func_70097_a(DamageSource.field_76376_m,
								(float) (((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables())).magic
										* 0.0005
										+ ((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY,
												null).orElse(new TvlModVariables.PlayerVariables())).MagicPotency
												* 0.001)
												* ((sourceentity.getCapability(
														TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new TvlModVariables.PlayerVariables())).maxmagic))));
						if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
							((PlayerEntity) entity).func_146105_b(new StringTextComponent("Ventus"), (false));
						}
						if (sourceentity instanceof PlayerEntity && !sourceentity.field_70170_p.func_201670_d()) {
							((PlayerEntity) sourceentity).func_146105_b(new StringTextComponent("Ventus"),
									(false));
						}
						if (world instanceof ServerWorld) {
							((World) world).func_73046_m()
									.func_195571_aL().func_197059_a(
											new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a,
													(ServerWorld) world, 4, "", new StringTextComponent(""),
													((World) world).func_73046_m(), null)
															.func_197031_a(),
											"particle minecraft:white_ash ~ ~1 ~ 0.7 0.7 0.7 0 90 force");
						}
						if (world instanceof ServerWorld)
							((ServerWorld) world).func_195598_a(ParticleTypes.field_197613_f, x, y, z, (int) 100, 1.0, 1.0, 1.0,
									1);
					}
				}
			}
		}
	}
}
