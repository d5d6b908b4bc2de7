/*
 * Toggles a vampire jump boost on key press, refusing entities below vampire level 1. Otherwise
 * any active jump boost is removed. If none was active, a permanent jump boost without particles
 * is applied, and its strength rises with the level across five bands. The anonymous check object
 * scans the entity's active effects, so the toggle depends on the effect being present, not on a
 * stored flag.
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

public class VampireJumpOnKeyPressedProcedure {
	public static void executeProcedure(
			Map<String, Object> dependencies) {
				
		// Only a missing key is logged; a null value under a present key just returns.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure VampireJumpOnKeyPressed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TvlModVariables.PlayerVariables())).vampirelevel >= 1.0)) {
			// Any jump boost counts, whatever applied it, which is why the removal message warns
			// about items or armor that grant one.
			if (new Object() {
				boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						// Non-living entities have no effects, so check returns false and the
						// apply branch runs, though the effect additions below skip them too.
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							if (effect.func_188419_a() == Effects.field_76430_j) {
								return true;
							}
						}
					}
					return false;
				}
			}.check(entity)) {
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195063_d(Effects.field_76430_j);
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Jump Boost Removed / If You Intended To Apply Jump Boost But This Happened, Remove Any Item Or Armor That Already Applies Jump Boost"), false);
			} else {
				// The message goes out before the effect is added, and only on the server side.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Jump On"), false);
				// The outer guard already ensures level >= 1, so only the upper bound matters in
				// this first band. The bands are 1–3 amplifier 2, 4–6 amplifier 4, 7–10 amplifier
				// 5, 11–14 amplifier 6, and 15 and up amplifier 7. For example, level 8 fails the
				// first two bands and gets amplifier 5, shown in game as level VI.
				if (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).vampirelevel >= 1.0)
						&& ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables())).vampirelevel <= (int) 3)) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76430_j, Integer.MAX_VALUE, 2, false, false));
				}
				if (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).vampirelevel >= 4.0)
						&& ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables())).vampirelevel <= (int) 6)) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76430_j, Integer.MAX_VALUE, 4, false, false));
				}
				if (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).vampirelevel >= 7.0)
						&& ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables())).vampirelevel <= (int) 10)) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76430_j, Integer.MAX_VALUE, 5, false, false));
				}
				if (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).vampirelevel >= 11.0)
						&& ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables())).vampirelevel <= (int) 14)) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76430_j, Integer.MAX_VALUE, 6, false, false));
				}
				if (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).vampirelevel >= 15.0)) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76430_j, Integer.MAX_VALUE, 7, false, false));
				}
			}
		} else {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("You Do Not Posses This Power"), false);
		}
	}
}
