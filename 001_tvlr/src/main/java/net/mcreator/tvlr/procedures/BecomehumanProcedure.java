/*
 * Turns the entity passed under the "entity" key into a human in the mod's per-player variables.
 * For a server player it first completes the criteria of advancement tvl:humanadv. It then writes
 * species, the human flag, a family, a bloodline and possibly the doppelganger flag, each write
 * followed by its own syncPlayerVariables call. Family and bloodline come from a chain of 20%
 * draws, and a separate 20% draw decides the doppelganger flag. Two lore chat messages are sent
 * between the fixed writes and the random ones.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;

public class BecomehumanProcedure {
	/**
	 * Reads only the "entity" entry of the map; every later step works on that one object and
	 * nothing is returned.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning before returning, while a key mapped to null returns
		// silently; either way nothing is changed.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure Becomehuman!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Only a ServerPlayerEntity gets the advancement step; other entities skip it but still
		// have their capability variables set below.
		if (entity instanceof ServerPlayerEntity) {
			Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
					.func_192778_a(new ResourceLocation("tvl:humanadv"));
			AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
			// When func_192105_a reports true the criteria are left alone; otherwise each name
			// from func_192107_d is passed to func_192750_a.
			if (!_ap.func_192105_a()) {
				for (String criteria : _ap.func_192107_d())
					((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
			}
		}
		{
			String _setval = "Human";
			// If the entity lacks the player-variables capability the lambda never runs, so
			// neither the value nor the sync happens and no error is raised; the same holds for
			// every write in this method.
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.species = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = (true);
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.human = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Chat messages go out only when func_201670_d on the entity's field_70170_p returns
		// false; the second message uses the same check.
		if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
			((PlayerEntity) entity).func_146105_b(
					new StringTextComponent(
							"Humans are a race of mortal, sentient beings who are members of the species \"Homo Sapiens\"."),
					(false));
		}
		if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
			((PlayerEntity) entity).func_146105_b(new StringTextComponent(
					"Humans serve both as a food source as well as a means of pro-creation for vampires, who reproduce by performing a ritual that will transform a human being into an undead immortal."),
					(false));
		}
		// Each nested branch makes a fresh Math.random() draw at 0.2, so the chances multiply:
		// Salvatore with Petrova bloodline is 0.2, and each later branch is reached with 0.8 times
		// the previous reach.
		if (Math.random() < 0.2) {
			{
				String _setval = "Salvatore";
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.family = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = "Petrova";
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.bloodline = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			// Reached with 0.8, so Gilbert with Petrova bloodline comes out at 0.8 × 0.2 = 0.16.
			if (Math.random() < 0.2) {
				{
					String _setval = "Gilbert";
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.family = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = "Petrova";
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bloodline = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				// Saltzman family with Parker bloodline: 0.64 × 0.2 = 0.128.
				if (Math.random() < 0.2) {
					{
						String _setval = "Saltzman";
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.family = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						String _setval = "Parker";
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.bloodline = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					// Forbes for both fields: 0.512 × 0.2 ≈ 0.102.
					if (Math.random() < 0.2) {
						{
							String _setval = "Forbes";
							entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.family = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							String _setval = "Forbes";
							entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.bloodline = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else {
						// O'Connell for both fields: 0.4096 × 0.2 ≈ 0.082.
						if (Math.random() < 0.2) {
							{
								String _setval = "O'Connell";
								entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> {
											capability.family = _setval;
											capability.syncPlayerVariables(entity);
										});
							}
							{
								String _setval = "O'Connell";
								entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> {
											capability.bloodline = _setval;
											capability.syncPlayerVariables(entity);
										});
							}
						} else {
							// Kirby family with Malivore bloodline: about 0.066.
							if (Math.random() < 0.2) {
								{
									String _setval = "Kirby";
									entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> {
												capability.family = _setval;
												capability.syncPlayerVariables(entity);
											});
								}
								{
									String _setval = "Malivore";
									entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> {
												capability.bloodline = _setval;
												capability.syncPlayerVariables(entity);
											});
								}
							} else {
								// Mikaelson for both fields: about 0.052.
								if (Math.random() < 0.2) {
									{
										String _setval = "Mikaelson";
										entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.ifPresent(capability -> {
													capability.family = _setval;
													capability.syncPlayerVariables(entity);
												});
									}
									{
										String _setval = "Mikaelson";
										entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.ifPresent(capability -> {
													capability.bloodline = _setval;
													capability.syncPlayerVariables(entity);
												});
									}
								} else {
									{
										// Fallback after all seven draws fail, 0.8^7 ≈ 0.21, so
										// Petrova as bloodline totals about 0.2 + 0.16 + 0.21 ≈
										// 0.57.
										String _setval = "Petrova";
										entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.ifPresent(capability -> {
													capability.family = _setval;
													capability.syncPlayerVariables(entity);
												});
									}
									{
										String _setval = "Petrova";
										entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.ifPresent(capability -> {
													capability.bloodline = _setval;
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
		// This draw is independent of the family chain, so about one human in five becomes a
		// doppelganger whatever the family; this method only ever sets the flag to true.
		if (Math.random() < 0.2) {
			{
				boolean _setval = (true);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.doppelganger = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The notice is sent under the same func_201670_d check as the earlier messages, and
			// only when the draw above succeeded.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("You Are A Dooppelganger"), (false));
			}
		}
	}
}
