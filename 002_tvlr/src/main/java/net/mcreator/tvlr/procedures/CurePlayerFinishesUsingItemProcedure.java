/*
 * Takes an entity from the dependency map and always marks it cured. Only if its immortal flag is
 * set does it go further: it clears the immortal, serum, bite, decaying, vinsystem and transition
 * flags, restores age, level, attributes and sire strings, then re-derives species from the human,
 * witch, werewolf and werewitch flags. Every write goes through the player-variables capability
 * with ifPresent and calls syncPlayerVariables, so each field change is synced on its own. Reads
 * use orElse with a fresh PlayerVariables, so an entity without the capability reads defaults and
 * receives no writes.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;

public class CurePlayerFinishesUsingItemProcedure {
	/**
	 * Expects an "entity" entry. A missing key logs a warning and returns, while a key present
	 * with a null value returns without logging.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure CurePlayerFinishesUsingItem!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// ageholding is never reassigned, so initialage below is always written as 0.
		double ageholding = 0;
		{
			// cured is written before the immortal check, so it is set even when nothing else
			// changes.
			boolean _setval = (boolean) true;
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.cured = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The rest of the reset runs only when the stored immortal flag is true; otherwise every
		// other variable keeps its value.
		if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).immortal == true) {
			{
				boolean _setval = (boolean) false;
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.immortal = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = (boolean) false;
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ImmortalitySerum = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = (boolean) false;
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.beastbite = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = (boolean) false;
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.wolfbite = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = (boolean) false;
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.decaying = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = (boolean) false;
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.vinsystem = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = (boolean) false;
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.transition = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) 20;
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.age = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Age restarts at 20 just above, while the recorded initial age becomes
				// ageholding, which is 0.
				double _setval = (double) ageholding;
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.initialage = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// After vampirelevel is cleared, the five lines that follow set the base values of
				// five attributes to 0, 0, 2, 4 and 20 in that order. They cast without an
				// instanceof check, so an immortal entity that is not a LivingEntity throws
				// ClassCastException there.
				double _setval = (double) 0;
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.vampirelevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			((LivingEntity) entity).func_110148_a(Attributes.field_233826_i_).func_111128_a(0);
			((LivingEntity) entity).func_110148_a(Attributes.field_233827_j_).func_111128_a(0);
			((LivingEntity) entity).func_110148_a(Attributes.field_233823_f_).func_111128_a(2);
			((LivingEntity) entity).func_110148_a(Attributes.field_233825_h_).func_111128_a(4);
			((LivingEntity) entity).func_110148_a(Attributes.field_233818_a_).func_111128_a(20);
			{
				// tempsire and sireline are reset to empty strings rather than null.
				String _setval = (String) "";
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.tempsire = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = (String) "";
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.sireline = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Species is not cleared first, so if none of the four base flags is true, species
			// keeps whatever value it held before the cure.
			if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).human == true) {
				{
					String _setval = (String) "Human";
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.species = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// For a witch, magiclock is lifted and magicregen ends true unless siphoner is set.
			// For example, witch true and siphoner true gives species "Witch", magiclock false and
			// magicregen false.
			if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).witch == true) {
				{
					String _setval = (String) "Witch";
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.species = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = (boolean) false;
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.magiclock = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).siphoner == true) {
					{
						boolean _setval = (boolean) false;
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.magicregen = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					{
						boolean _setval = (boolean) true;
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.magicregen = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			// This check overwrites any earlier species match. A player with both witch and
			// werewolf true ends with species "Werewolf", but the witch branch's magiclock and
			// magicregen changes remain. controlledtransformation is turned off here.
			if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).werewolf == true) {
				{
					String _setval = (String) "Werewolf";
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.species = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = (boolean) false;
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.controlledtransformation = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Werewitch is checked last, so it overrides every earlier species match. Unlike the
			// werewolf branch, it turns controlledtransformation on, and it applies the same
			// siphoner rule to magicregen as the witch branch.
			if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).werewitch == true) {
				{
					String _setval = (String) "Werewitch";
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.species = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = (boolean) true;
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.controlledtransformation = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).siphoner == true) {
					{
						boolean _setval = (boolean) false;
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.magicregen = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					{
						boolean _setval = (boolean) true;
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.magicregen = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
	}
}
