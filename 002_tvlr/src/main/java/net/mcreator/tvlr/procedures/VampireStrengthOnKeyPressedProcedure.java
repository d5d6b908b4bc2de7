/*
 * Toggles an effect (Effects.field_76420_g) on the entity named by the "entity" dependency, with
 * access controlled by the vampirelevel field of the player-variables capability. Below level 1
 * the entity gets only a refusal message. From level 1 on, an anonymous checker scans the entity's
 * active effect instances. When the effect is present it is removed; otherwise a "Strength On"
 * message is sent and one instance lasting Integer.MAX_VALUE is applied, with a level-dependent
 * amplifier. The capability is read again for every test, and a new PlayerVariables is used when
 * it is absent.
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
		// A key mapped to null ends the call without a warning; only a missing key is logged.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure VampireStrengthOnKeyPressed!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TvlModVariables.PlayerVariables())).vampirelevel >= 1) {
			// Toggle: remove strength if active, otherwise apply it scaled by vampire level
			if (new Object() {
				// The scan stops at the first instance whose effect is Effects.field_76420_g. A
				// non-living entity always yields false, and the apply branch then does nothing
				// for it.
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
				// Removal clears the effect by type, whatever its amplifier or source, and no
				// message is sent on this path.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195063_d(Effects.field_76420_g);
			} else {
				// As with the refusal below, the message is sent only when func_201670_d() on
				// field_70170_p returns false.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Strength On"), (false));
				// Amplifiers by level are 1–2 gets 2, exactly 3 gets 3, 4–6 gets 6, 7–10 gets 7,
				// 11–14 gets 8, and above 14 gets 9.
				if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).vampirelevel >= 1
						&& (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).vampirelevel <= 2 && entity instanceof LivingEntity)
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance(Effects.field_76420_g, Integer.MAX_VALUE, (int) 2, (false), (false)));
				// The tests run one after another without else, and no two ranges overlap, so at
				// most one instance is applied per press. Example: level 3 fails the 1–2 test and
				// matches this equality, giving amplifier 3.
				if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).vampirelevel == 3 && entity instanceof LivingEntity)
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance(Effects.field_76420_g, Integer.MAX_VALUE, (int) 3, (false), (false)));
				if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).vampirelevel >= 4
						&& (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).vampirelevel <= 6 && entity instanceof LivingEntity)
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance(Effects.field_76420_g, Integer.MAX_VALUE, (int) 6, (false), (false)));
				if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).vampirelevel >= 7
						&& (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).vampirelevel <= 10 && entity instanceof LivingEntity)
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance(Effects.field_76420_g, Integer.MAX_VALUE, (int) 7, (false), (false)));
				// Example: level 12 fails every earlier test and matches here, giving amplifier 8.
				// Level 15 skips this block and matches only the last one.
				if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).vampirelevel >= 11
						&& (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).vampirelevel <= 14 && entity instanceof LivingEntity)
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance(Effects.field_76420_g, Integer.MAX_VALUE, (int) 8, (false), (false)));
				// Above 14 only 9 is applied.
				if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).vampirelevel > 14 && entity instanceof LivingEntity)
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance(Effects.field_76420_g, Integer.MAX_VALUE, (int) 9, (false), (false)));
			}
		} else {
			// Entities whose vampirelevel is below 1, including those without the capability whose
			// default fails the level test, get only this message and no effect change.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("You Do Not Posses This Power"), (false));
		}
	}
}
