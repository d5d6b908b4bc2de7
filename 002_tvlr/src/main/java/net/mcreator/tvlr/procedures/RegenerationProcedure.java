/*
 * Spends blood and magic to give a vampire level-based effects. An entity with a vampirelevel of
 * at least 1 and a func_75116_a value of at least 1 loses 45 maxmagic and one unit of that value,
 * has six effects removed, and gains effects chosen by level. Failing either check only sends a
 * message to a player. All stored state is read and written through PLAYER_VARIABLES_CAPABILITY,
 * and each read falls back to a fresh PlayerVariables when the capability is missing.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.text.StringTextComponent;

public class RegenerationProcedure {

	/**
	 * Needs an Entity under "entity". A present but null value returns silently; only a missing
	 * key also logs a warning.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure Regeneration!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// With no capability, orElse supplies a new PlayerVariables, so its default level is
		// compared instead of failing.
		if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TvlModVariables.PlayerVariables())).vampirelevel >= 1) {
			// Non-players read as 0 here, so they take the else branch, whose message is
			// player-only; for them the call does nothing.
			if ((entity instanceof PlayerEntity ? ((PlayerEntity) entity).func_71024_bL().func_75116_a() : 0) >= 1) {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Regen"), (false));
				}
				{
					// Reads the current value before ifPresent writes it back and
					// syncPlayerVariables sends the change; without the capability nothing is
					// written. There is no floor: 100 becomes 55, and 30 becomes -15.
					double _setval = ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).maxmagic - 45);
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.maxmagic = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Spends one unit, e.g. 5 becomes 4; the >= 1 check above keeps it at 0 or higher.
				if (entity instanceof PlayerEntity) {
					((PlayerEntity) entity).func_71024_bL().func_75114_a(((entity instanceof PlayerEntity
							? ((PlayerEntity) entity).func_71024_bL().func_75116_a()
							: 0)) - 1);
				}
				// The removals run before any additions, so they never clear the effects granted
				// below.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195063_d(Effects.field_76436_u);
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195063_d(Effects.field_76421_d);
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195063_d(Effects.field_76437_t);
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195063_d(Effects.field_76431_k);
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195063_d(Effects.field_76440_q);
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195063_d(Effects.field_82731_v);
				// A "PlayerAlpha" text match replaces the level table: only levels 7 to 10 gain
				// effects, and other levels just pay the costs.
				if (entity.func_145748_c_().getString().equals("PlayerAlpha")) {
					if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).vampirelevel >= 7
							&& (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TvlModVariables.PlayerVariables())).vampirelevel <= 10) {
						// EffectInstance takes the duration in ticks, then the amplifier; the
						// ambient and particle flags are false in every effect this method adds.
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_195064_c(
									new EffectInstance(Effects.field_76428_l, (int) 50000, (int) 20, (false), (false)));
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_195064_c(
									new EffectInstance(Effects.field_76443_y, (int) 5000, (int) 20, (false), (false)));
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_195064_c(
									new EffectInstance(Effects.field_76429_m, (int) 5000, (int) 15, (false), (false)));
					}
				} else {
					// The bands are separate ifs, not else-if. Level 5 matches only 4–6 and gets
					// amplifier 6, but level 12 matches 11–14 and then the open check below,
					// receiving amplifier 8 and then 9.
					if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).vampirelevel >= 1
							&& (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TvlModVariables.PlayerVariables())).vampirelevel <= 3) {
						if (entity instanceof LivingEntity)
							((LivingEntity) entity)
									.func_195064_c(new EffectInstance(Effects.field_76428_l, (int) 300, (int) 2, (false), (false)));
					}
					if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).vampirelevel >= 4
							&& (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TvlModVariables.PlayerVariables())).vampirelevel <= 6) {
						if (entity instanceof LivingEntity)
							((LivingEntity) entity)
									.func_195064_c(new EffectInstance(Effects.field_76428_l, (int) 300, (int) 6, (false), (false)));
					}
					if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).vampirelevel >= 7
							&& (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TvlModVariables.PlayerVariables())).vampirelevel <= 10) {
						if (entity instanceof LivingEntity)
							((LivingEntity) entity)
									.func_195064_c(new EffectInstance(Effects.field_76428_l, (int) 300, (int) 7, (false), (false)));
					}
					if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).vampirelevel >= 11
							&& (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TvlModVariables.PlayerVariables())).vampirelevel <= 14) {
						if (entity instanceof LivingEntity)
							((LivingEntity) entity)
									.func_195064_c(new EffectInstance(Effects.field_76428_l, (int) 300, (int) 8, (false), (false)));
					}
					if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).vampirelevel >= 11) {
						if (entity instanceof LivingEntity)
							((LivingEntity) entity)
									.func_195064_c(new EffectInstance(Effects.field_76428_l, (int) 300, (int) 9, (false), (false)));
					}
				}
			} else {
				// The blood check failed: nothing is spent or changed, and a player only gets a
				// message.
				if ((entity instanceof PlayerEntity) && !(entity.field_70170_p.func_201670_d())) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("You Are Too Low On Blood"), (false));
				}
			}
		} else {
			if ((entity instanceof PlayerEntity) && !(entity.field_70170_p.func_201670_d())) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("You Do Not Posses This Power"), (false));
			}
		}
	}
}
