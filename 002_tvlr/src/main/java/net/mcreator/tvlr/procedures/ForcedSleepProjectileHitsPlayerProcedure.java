/*
 * Decides whether a hit from sourceentity sets the knockedout flag on entity, reading both
 * entities' PLAYER_VARIABLES_CAPABILITY data at every check. The path first forks on the source's
 * psychic flag. Psychic sources compare the target's energy against the source's energymax. Other
 * sources compare magic against maxmagic and are stopped outright when the target has
 * immunetomagic set. Before that comparison, a source without familypvp is blocked when its name
 * text matches one of the target's sibling fields, and a source without covenpvp is blocked when
 * it matches a member field or leader; a target at or above the source's maximum triggers a
 * refusal message instead of being knocked out.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

/**
 * Holds no state: every input arrives through the map passed to the one static method, and every
 * effect goes to the entities' capabilities or to a message.
 */
public class ForcedSleepProjectileHitsPlayerProcedure {
	/**
	 * Expects the keys "entity" (the entity that was hit) and "sourceentity" (the entity the hit
	 * is credited to), both holding Entity values; nothing is returned.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null ends the call silently, while an absent key
		// also logs a warning before returning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure ForcedSleepProjectileHitsPlayer!");
			return;
		}
		// Same guard as for entity, so neither cast below ever sees null.
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				TvlMod.LOGGER.warn("Failed to load dependency sourceentity for procedure ForcedSleepProjectileHitsPlayer!");
			return;
		}
		// The casts throw ClassCastException if a caller stores a non-Entity under either key.
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// Reference comparison: a hit credited to the target itself changes nothing.
		if (sourceentity != entity) {
			// Each read falls back on a freshly built PlayerVariables when the capability is
			// absent, so a missing capability reads as that class's default field values rather
			// than failing.
			if ((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TvlModVariables.PlayerVariables())).psychic) {
				// Without familypvp the sibling check runs; with it set, control goes to the else
				// branch further down, which skips the sibling check.
				if (!(sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).familypvp) {
					// The source's name string must differ from all five sibling slots;
					// String.equals returns false for a null slot, so an unset slot never blocks,
					// and a match on any one ends the procedure with no message.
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
						// Without covenpvp the coven membership check runs; with it set, the else
						// branch goes straight to the strength comparison.
						if (!(sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables())).covenpvp) {
							// The membership check covers member1 to member4 plus leader, and a
							// match ends the call silently, just as a sibling match does.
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
								// Target energy is compared with the source's energymax, not with
								// the source's current energy: a target at 50 against an energymax
								// of 40 is refused, while a target at 30 is knocked out.
								if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables())).energy >= (sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TvlModVariables.PlayerVariables())).energymax) {
									// The refusal text is passed to func_146105_b only for a
									// PlayerEntity source whose field_70170_p reports
									// func_201670_d as false; any other source gets no message,
									// and nothing else happens.
									if ((sourceentity instanceof PlayerEntity) && !sourceentity.field_70170_p.func_201670_d())
										((PlayerEntity) sourceentity).func_146105_b(
												new StringTextComponent(("" + entity.func_145748_c_().getString() + "" + " Is Too Powerful To Be Put Down")), (false));
								} else {
									{
										// A local value for the lambda below to capture.
										boolean _setval = (boolean) (true);
										// Unlike the reads, the write uses ifPresent, so a target
										// without the capability is left untouched;
										// syncPlayerVariables runs after the assignment, so it
										// already sees knockedout as true.
										entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.knockedout = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								}
							}
						} else {
							// This branch runs only when covenpvp is set, so this test holds
							// whenever it is reached, and no member check comes before the energy
							// comparison.
							if ((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TvlModVariables.PlayerVariables())).covenpvp) {
								// Equality counts as too powerful: energy 40 against an energymax
								// of 40 produces the message, not a knockout.
								if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables())).energy >= (sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TvlModVariables.PlayerVariables())).energymax) {
									// The message is gated on PlayerEntity and func_201670_d
									// exactly as in the branch above.
									if ((sourceentity instanceof PlayerEntity) && !sourceentity.field_70170_p.func_201670_d())
										((PlayerEntity) sourceentity).func_146105_b(
												new StringTextComponent(("" + entity.func_145748_c_().getString() + "" + " Is Too Powerful To Be Put Down")), (false));
								} else {
									{
										boolean _setval = (boolean) (true);
										// Same write-then-sync step as above, skipped when the
										// target lacks the capability.
										entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.knockedout = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								}
							}
						}
					}
				} else {
					// Sources with familypvp set reach this path, so siblings are never consulted;
					// the coven handling below mirrors the earlier branch.
					if ((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).familypvp) {
						// Without covenpvp, coven members and the leader are still protected even
						// though siblings are not.
						if (!(sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables())).covenpvp) {
							// A name match against any of the five coven slots ends the call
							// silently.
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
								// The same energy-against-energymax comparison, so a target
								// exactly at the source's energymax is refused.
								if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables())).energy >= (sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TvlModVariables.PlayerVariables())).energymax) {
									if ((sourceentity instanceof PlayerEntity) && !sourceentity.field_70170_p.func_201670_d())
										((PlayerEntity) sourceentity).func_146105_b(
												new StringTextComponent(("" + entity.func_145748_c_().getString() + "" + " Is Too Powerful To Be Put Down")), (false));
								} else {
									{
										boolean _setval = (boolean) (true);
										// Sets and syncs knockedout only when the target has the
										// capability.
										entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.knockedout = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								}
							}
						} else {
							// Always true here; with both familypvp and covenpvp set, any target
							// that is weak enough is knocked out regardless of relationship.
							if ((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TvlModVariables.PlayerVariables())).covenpvp) {
								// Refused when the target's energy is at or above the source's
								// energymax.
								if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables())).energy >= (sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TvlModVariables.PlayerVariables())).energymax) {
									if ((sourceentity instanceof PlayerEntity) && !sourceentity.field_70170_p.func_201670_d())
										((PlayerEntity) sourceentity).func_146105_b(
												new StringTextComponent(("" + entity.func_145748_c_().getString() + "" + " Is Too Powerful To Be Put Down")), (false));
								} else {
									{
										boolean _setval = (boolean) (true);
										entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.knockedout = _setval;
											capability.syncPlayerVariables(entity);
										});
									}
								}
							}
						}
					}
				}
			} else {
				// Only non-psychic sources check immunetomagic; an immune target ends the call
				// with no message, while a psychic source never looks at this flag.
				if (!(entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).immunetomagic) {
					// From here the family and coven gating repeats the psychic path, but the
					// final comparison uses magic fields instead of energy fields.
					if (!(sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).familypvp) {
						// The same five sibling slots, so a family match on this path again ends
						// the call silently.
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
							// Without covenpvp the membership check follows; with it, control goes
							// to the else branch, which skips to the magic comparison.
							if (!(sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TvlModVariables.PlayerVariables())).covenpvp) {
								// The membership check covers member1 to member4 and leader; a
								// match ends the procedure silently.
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
									// Compares the target's magic against the source's maxmagic: a
									// target at 25 against a maxmagic of 30 is knocked out, while
									// one at 30 or more gets the refusal message.
									if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new TvlModVariables.PlayerVariables())).magic >= (sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new TvlModVariables.PlayerVariables())).maxmagic) {
										// Only a PlayerEntity source on the side where
										// func_201670_d is false receives the refusal text.
										if ((sourceentity instanceof PlayerEntity) && !sourceentity.field_70170_p.func_201670_d())
											((PlayerEntity) sourceentity).func_146105_b(
													new StringTextComponent(("" + entity.func_145748_c_().getString() + "" + " Is Too Powerful To Be Put Down")), (false));
									} else {
										{
											boolean _setval = (boolean) (true);
											// Writes and syncs only when the target has the
											// capability; a target without it stays unchanged with
											// no message.
											entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.knockedout = _setval;
												capability.syncPlayerVariables(entity);
											});
										}
									}
								}
							} else {
								// Reached only with covenpvp set, so this test always passes and
								// membership is not checked.
								if ((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables())).covenpvp) {
									// Equal magic and maxmagic still produces the refusal message
									// rather than a knockout.
									if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new TvlModVariables.PlayerVariables())).magic >= (sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new TvlModVariables.PlayerVariables())).maxmagic) {
										if ((sourceentity instanceof PlayerEntity) && !sourceentity.field_70170_p.func_201670_d())
											((PlayerEntity) sourceentity).func_146105_b(
													new StringTextComponent(("" + entity.func_145748_c_().getString() + "" + " Is Too Powerful To Be Put Down")), (false));
									} else {
										{
											boolean _setval = (boolean) (true);
											// The same write-then-sync step, skipped when the
											// target lacks the capability.
											entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.knockedout = _setval;
												capability.syncPlayerVariables(entity);
											});
										}
									}
								}
							}
						}
					} else {
						// Non-psychic sources with familypvp set skip the sibling check, mirroring
						// the psychic path.
						if ((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables())).familypvp) {
							// Without covenpvp, the coven slots below still protect the target.
							if (!(sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TvlModVariables.PlayerVariables())).covenpvp) {
								// A match against member1 to member4 or leader ends the call
								// silently.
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
									// Magic at or above the source's maxmagic means the refusal
									// message; anything lower means a knockout.
									if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new TvlModVariables.PlayerVariables())).magic >= (sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new TvlModVariables.PlayerVariables())).maxmagic) {
										// The message is sent under the same PlayerEntity and
										// func_201670_d conditions as elsewhere.
										if ((sourceentity instanceof PlayerEntity) && !sourceentity.field_70170_p.func_201670_d())
											((PlayerEntity) sourceentity).func_146105_b(
													new StringTextComponent(("" + entity.func_145748_c_().getString() + "" + " Is Too Powerful To Be Put Down")), (false));
									} else {
										{
											boolean _setval = (boolean) (true);
											entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.knockedout = _setval;
												capability.syncPlayerVariables(entity);
											});
										}
									}
								}
							} else {
								// Always true on this path, so a source with both PvP flags is
								// limited only by the magic comparison.
								if ((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables())).covenpvp) {
									// As in every branch, the comparison is against the source's
									// maximum, not its current magic.
									if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new TvlModVariables.PlayerVariables())).magic >= (sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new TvlModVariables.PlayerVariables())).maxmagic) {
										if ((sourceentity instanceof PlayerEntity) && !sourceentity.field_70170_p.func_201670_d())
											((PlayerEntity) sourceentity).func_146105_b(
													new StringTextComponent(("" + entity.func_145748_c_().getString() + "" + " Is Too Powerful To Be Put Down")), (false));
									} else {
										{
											boolean _setval = (boolean) (true);
											// Final knockout write; like the others, it is skipped
											// when the target has no capability.
											entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.knockedout = _setval;
												capability.syncPlayerVariables(entity);
											});
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
