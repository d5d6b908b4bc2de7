/*
 * Toggles a potion effect, the one the chat messages call Speed, on the entity from the "entity"
 * dependency, but only when its vampirelevel is at least 1. If Effects.field_76424_c is already
 * among the entity's active effects, the procedure removes it. Otherwise it applies the effect
 * with an amplifier picked from level bands and a duration of Integer.MAX_VALUE. Each vampirelevel
 * read looks up the player-variables capability again, with a new PlayerVariables as fallback.
 * Chat feedback goes only to players, and only when the world's func_201670_d check is false.
 */
package net.mcreator.tvlr.procedures;

import java.util.Collection;
import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.text.StringTextComponent;

public class VampireSpeedOnKeyPressedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning and returns; a key that is present with a null value
		// returns without logging.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure VampireSpeedOnKeyPressed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Without the capability, the entity is judged by the defaults of a newly made
		// PlayerVariables object.
		if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TvlModVariables.PlayerVariables())).vampirelevel >= 1) {
			// The anonymous check compares each active effect by identity with
			// Effects.field_76424_c. It returns false for anything that is not a LivingEntity, and
			// such entities then skip every apply step below through its own instanceof guard.
			if (new Object() {
				boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == Effects.field_76424_c)
								return true;
						}
					}
					return false;
				}
			}.check(entity)) {
				// Having the effect from any source counts as having it, so an item or armour that
				// grants it sends the key press down this removal branch, as the message below
				// warns.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195063_d(Effects.field_76424_c);
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity)
							.func_146105_b(new StringTextComponent(
									"Speed Removed / If You Intended To Apply Speed But This Happened, Remove Any Item Or Armor That Already Applies Speed"),
									(false));
			} else {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Speed On"), (false));
				// Bands by level: 1–3 gives amplifier 2, 4–6 gives 4, 7–10 gives 5, 11–14 gives 6
				// and 15 up gives 7. The duration is Integer.MAX_VALUE ticks, so the effect stays
				// until removed.
				if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).vampirelevel >= 1
						&& ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables())).vampirelevel <= 3
								&& entity instanceof LivingEntity))
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance(Effects.field_76424_c, 2147483647, 2, (false), (false)));
				// No two bands overlap, so at most one application runs; for example, level 5
				// fails the 1–3 test, passes only the 4–6 test and gets amplifier 4.
				if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).vampirelevel >= 4
						&& ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables())).vampirelevel <= 6
								&& entity instanceof LivingEntity))
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance(Effects.field_76424_c, 2147483647, 4, (false), (false)));
				if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).vampirelevel >= 7
						&& ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables())).vampirelevel <= 10
								&& entity instanceof LivingEntity))
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance(Effects.field_76424_c, 2147483647, 5, (false), (false)));
				if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).vampirelevel >= 11
						&& ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables())).vampirelevel <= 14
								&& entity instanceof LivingEntity))
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance(Effects.field_76424_c, 2147483647, 6, (false), (false)));
				// Levels above 14 get amplifier 7.
				if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).vampirelevel >= 15
						&& entity instanceof LivingEntity)
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance(Effects.field_76424_c, 2147483647, 7, (false), (false)));
			}
		} else {
			// Entities with vampirelevel below 1 get only this message and no change to their
			// effects.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("You Do Not Posses This Power"), (false));
		}
	}
}
