/*
 * Turns an entity into a human. For server players it looks up the tvl:humanadv advancement and
 * runs its criteria through the player's progress. It then sets species and human in the player
 * variables and passes two lore texts to func_146105_b. Next it picks a bloodline through a chain
 * of random rolls, and an independent roll may set the doppelganger flag. Every variable write
 * goes through its own ifPresent and sync, so an entity without the capability keeps its variables
 * unchanged.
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

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure Becomehuman!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The advancement step runs only for server player entities. Each criterion from
		// func_192107_d is passed to func_192750_a, but only when func_192105_a on the progress
		// returns false.
		if (entity instanceof ServerPlayerEntity) {
			Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("tvl:humanadv"));
			AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
			if (!_ap.func_192105_a()) {
				for (String criteria : _ap.func_192107_d())
					((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
			}
		}
		String _setval = ("Human");
		entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.species = _setval;
			capability.syncPlayerVariables(entity);
		});
		boolean _setval1 = true;
		entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.human = _setval1;
			capability.syncPlayerVariables(entity);
		});
		// Texts go out only when func_201670_d on the entity's field_70170_p returns false.
		if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
			((PlayerEntity) entity).func_146105_b(new StringTextComponent(
					("Humans are a race of mortal, sentient beings who are members of the species \"Homo Sapiens\".")), (false));
		}
		if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
			((PlayerEntity) entity).func_146105_b(
					new StringTextComponent(("Humans serve both as a food source as well as a means of pro-creation for vampires, who reproduce by performing a ritual that will transform a human being into an undead immortal.")),
					(false));
		}
		// Each roll in this chain is tried only after every earlier roll failed, so the chances
		// shrink by a factor of 0.8 per level: Petrova 0.2, Gilbert 0.16, Parker 0.128, Forbes
		// 0.1024, O'Connell 0.08192, Malivore 0.065536, Mikaelson 0.0524288, and the final else
		// 0.2097152.
		if (Math.random() < 0.2) {
			String _setval2 = ("Petrova");
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.bloodline = _setval2;
				capability.syncPlayerVariables(entity);
			});
		} else {
			if (Math.random() < 0.2) {
				// Only this branch sets family, and it also sets the Petrova bloodline. Counting
				// this branch, Petrova comes out at about 0.57 overall (0.2 + 0.16 + 0.2097).
				String _setval2 = ("Gilbert");
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.family = _setval2;
					capability.syncPlayerVariables(entity);
				});
				String _setval3 = ("Petrova");
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.bloodline = _setval3;
					capability.syncPlayerVariables(entity);
				});
			} else {
				if (Math.random() < 0.2) {
					String _setval2 = ("Parker");
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bloodline = _setval2;
						capability.syncPlayerVariables(entity);
					});
				} else {
					if (Math.random() < 0.2) {
						String _setval2 = ("Forbes");
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.bloodline = _setval2;
							capability.syncPlayerVariables(entity);
						});
					} else {
						if (Math.random() < 0.2) {
							String _setval2 = ("O\'Connell");
							entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.bloodline = _setval2;
								capability.syncPlayerVariables(entity);
							});
						} else {
							if (Math.random() < 0.2) {
								String _setval2 = ("Malivore");
								entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.bloodline = _setval2;
									capability.syncPlayerVariables(entity);
								});
							} else {
								if (Math.random() < 0.2) {
									String _setval2 = ("Mikaelson");
									entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.bloodline = _setval2;
										capability.syncPlayerVariables(entity);
									});
								} else {
									// Reached when all seven rolls fail; family is left as it was.
									String _setval2 = ("Petrova");
									entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.bloodline = _setval2;
										capability.syncPlayerVariables(entity);
									});
								}
							}
						}
					}
				}
			}
		}
		// This roll is separate from the bloodline chain, so any bloodline can come with the
		// doppelganger flag, at a chance of 0.2.
		if (Math.random() < 0.2) {
			boolean _setval2 = true;
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.doppelganger = _setval2;
				capability.syncPlayerVariables(entity);
			});
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(("You Are A Dooppelganger")), (false));
			}
		}
	}

}
