/*
 * Toggles Effects.field_76420_g, which the chat messages call Strength, on the entity from the
 * "entity" dependency, for entities whose vampirelevel is at least 1. An active instance of that
 * effect is removed. Otherwise one or more instances with a duration of Integer.MAX_VALUE are
 * applied, with amplifiers chosen from level bands. Each level read fetches the player-variables
 * capability again, falling back to a new PlayerVariables. Messages go only to players, and only
 * when the world's func_201670_d check is false.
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

public class VampireStrengthOnKeyPressedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning before returning; a key mapped to null returns silently.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure VampireStrengthOnKeyPressed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TvlModVariables.PlayerVariables())).vampirelevel >= 1) {
			// Any active instance of Effects.field_76420_g makes this check true, whatever granted
			// it; that is the case the removal message below describes. Non-living entities always
			// get false.
			if (new Object() {
				boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == Effects.field_76420_g)
								return true;
						}
					}
					return false;
				}
			}.check(entity)) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195063_d(Effects.field_76420_g);
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(
							"Strength Removed / If You Intended To Apply Strength But This Happened, Remove Any Item Or Armor That Already Applies Strength"),
							(false));
			} else {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Strength On"), (false));
				// Bands by level: 1–2 gives amplifier 2, 3 gives 3, 4–6 gives 5, 7–10 gives 6 and 11–14 gives
				// 7. Every duration is Integer.MAX_VALUE ticks, so the effect stays until removed.
				if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).vampirelevel >= 1
						&& ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables())).vampirelevel <= 2
								&& entity instanceof LivingEntity))
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance(Effects.field_76420_g, 2147483647, 2, (false), (false)));
				// Level 3 adds amplifier 3.
				if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).vampirelevel == 3
						&& entity instanceof LivingEntity)
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance(Effects.field_76420_g, 2147483647, 3, (false), (false)));
				// Levels 1 to 10 each match exactly one test; level 3 is caught by the equality
				// test above rather than by a range.
				if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).vampirelevel >= 4
						&& ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables())).vampirelevel <= 6
								&& entity instanceof LivingEntity))
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance(Effects.field_76420_g, 2147483647, 5, (false), (false)));
				if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).vampirelevel >= 7
						&& ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables())).vampirelevel <= 10
								&& entity instanceof LivingEntity))
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance(Effects.field_76420_g, 2147483647, 6, (false), (false)));
				if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).vampirelevel >= 11
						&& ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables())).vampirelevel <= 14
								&& entity instanceof LivingEntity))
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance(Effects.field_76420_g, 2147483647, 7, (false), (false)));
				// This test overlaps the previous one. Levels 11–14 get amplifier 7 and then
				// amplifier 8, in that order, while levels of 15 and up get only amplifier 8; for
				// example, level 12 passes both tests.
				if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).vampirelevel >= 11
						&& entity instanceof LivingEntity)
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance(Effects.field_76420_g, 2147483647, 8, (false), (false)));
			}
		} else {
			// Entities below level 1 receive only this message.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("You Do Not Posses This Power"), (false));
		}
	}
}
