/*
 * Applies four potion effects to a living entity on each call, each at amplifier 0 for 60 ticks,
 * with the ambient and particle flags off. Repeated calls keep renewing the 60-tick timers, so the
 * effects end within 60 ticks, 3 seconds, after the calls stop.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

public class EnchanceMagicOnEffectActiveTickProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing entity logs a warning only when its key is absent.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure EnchanceMagicOnEffectActiveTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Entities that are not living get no effects.
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76422_e, (int) 60, (int) 0, (false), (false)));
		}
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76443_y, (int) 60, (int) 0, (false), (false)));
		}
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, (int) 60, (int) 0, (false), (false)));
		}
		if (entity instanceof LivingEntity) {
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, (int) 60, (int) 0, (false), (false)));
		}
	}
}
