/*
 * Handles a projectile hit by pushing the struck entity back, unless the shooter hit itself.
 * Non-players are always pushed. A player is spared if immune to magic, or if the shooter is named
 * among the player's siblings while the shooter's familypvp flag is off, or among the player's
 * coven members and leader while the shooter's covenpvp flag is off. The toggles come from the
 * shooter's capability and the name lists from the target's; each read looks the capability up
 * again and uses a default PlayerVariables when it is absent. Every path that pushes uses the same
 * motion formula.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;

public class MotusProjectileHitsPlayerProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns silently; only an absent key logs a
		// warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure MotusProjectileHitsPlayer!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				TvlMod.LOGGER.warn("Failed to load dependency sourceentity for procedure MotusProjectileHitsPlayer!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// This is reference equality, so only the very same entity object counts as hitting
		// itself, and then nothing happens.
		if (!(sourceentity == entity)) {
			// Non-players are pushed with no immunity, family or coven checks.
			if (!(entity instanceof PlayerEntity)) {
				// The target is thrown back, 10 against the way it faces: yaw 0 (south) gives motion
				// (0, 0.1, -10); yaw 90 (west) gives about (10, 0.1, 0).
				entity.func_213293_j(0 - Math.sin(entity.field_70177_z * (Math.PI / 180)) * -10, 0.1, 0 + Math.cos(entity.field_70177_z * (Math.PI / 180)) * -10);
			} else if ((entity instanceof PlayerEntity)) {
				// An immune player is never pushed, whatever the shooter's flags.
				if (!(entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).immunetomagic) {
					// With familypvp off, family protection applies, so the sibling list is
					// checked next.
					if (!((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).familypvp == (true))) {
						// Compares the shooter's display name with the target's sibling1 to
						// sibling5; any exact match ends the method without a push.
						if (!((sourceentity.func_145748_c_().getString().equals((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables())).sibling1))
								|| ((sourceentity.func_145748_c_().getString().equals((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables())).sibling2))
										|| ((sourceentity.func_145748_c_().getString()
												.equals((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).sibling4))
												|| ((sourceentity.func_145748_c_().getString().equals((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new TvlModVariables.PlayerVariables())).sibling5)) || (sourceentity.func_145748_c_().getString()
																.equals((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).sibling3))))))) {
							// Once the sibling test is passed, coven protection applies only while
							// the shooter's covenpvp is off.
							if (!((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).covenpvp == (true))) {
								// Checks member1 to member4 and the leader; a shooter named in the
								// target's coven leaves the target unmoved.
								if (!((sourceentity.func_145748_c_().getString().equals((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables())).member1))
										|| ((sourceentity.func_145748_c_().getString().equals((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TvlModVariables.PlayerVariables())).member3))
												|| ((sourceentity.func_145748_c_().getString()
														.equals((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).member2))
														|| ((sourceentity.func_145748_c_().getString().equals((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new TvlModVariables.PlayerVariables())).member4)) || (sourceentity.func_145748_c_().getString()
																		.equals((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).leader))))))) {
									// Same push as for non-players; for example, facing north (yaw
									// 180) gives motion of about (0, 0.1, 10).
									entity.func_213293_j(0 - Math.sin(entity.field_70177_z * (Math.PI / 180)) * -10, 0.1, 0 + Math.cos(entity.field_70177_z * (Math.PI / 180)) * -10);
								}
							} else {
								// With covenpvp on, coven members get no protection, so the target
								// is pushed.
								if (((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).covenpvp == (true))) {
									entity.func_213293_j(0 - Math.sin(entity.field_70177_z * (Math.PI / 180)) * -10, 0.1, 0 + Math.cos(entity.field_70177_z * (Math.PI / 180)) * -10);
								}
							}
						}
					} else {
						// With familypvp on, siblings are not spared, and the coven rules below
						// run exactly as in the branch above.
						if (((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).familypvp == (true))) {
							if (!((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).covenpvp == (true))) {
								// Again, a shooter named as a coven member or the leader blocks
								// the push.
								if (!((sourceentity.func_145748_c_().getString().equals((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables())).member1))
										|| ((sourceentity.func_145748_c_().getString().equals((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TvlModVariables.PlayerVariables())).member3))
												|| ((sourceentity.func_145748_c_().getString()
														.equals((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).member2))
														|| ((sourceentity.func_145748_c_().getString().equals((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new TvlModVariables.PlayerVariables())).member4)) || (sourceentity.func_145748_c_().getString()
																		.equals((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).leader))))))) {
									// The shooter is outside the target's coven, so the push goes
									// ahead.
									entity.func_213293_j(0 - Math.sin(entity.field_70177_z * (Math.PI / 180)) * -10, 0.1, 0 + Math.cos(entity.field_70177_z * (Math.PI / 180)) * -10);
								}
							} else {
								// covenpvp is on as well, so no name list protects the target.
								if (((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).covenpvp == (true))) {
									entity.func_213293_j(0 - Math.sin(entity.field_70177_z * (Math.PI / 180)) * -10, 0.1, 0 + Math.cos(entity.field_70177_z * (Math.PI / 180)) * -10);
								}
							}
						}
					}
				}
			}
		}
	}
}
