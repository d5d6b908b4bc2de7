/*
 * Applies the decaying effect each time it is called for an entity. Every call removes the effect
 * in field_76428_l, which works against the effect Blooddrain reapplies every tick and the blood
 * bag grants. Then three independent random rolls may apply 500-tick effects without particles,
 * and the most likely roll also deals 1 damage.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;

public class DecayingOnEffectActiveTickProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure DecayingOnEffectActiveTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195063_d(Effects.field_76428_l);
		// 5% per call. It applies two effects and deals 1 damage of DamageSource.field_82727_n.
		if ((Math.random() < 0.05)) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, (int) 500, (int) 2, (false), (false)));
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76431_k, (int) 500, (int) 1, (false), (false)));
			}
			entity.func_70097_a(DamageSource.field_82727_n, (float) 1);
		}
		// 0.2% per call, separate from the other rolls, so a single call can trigger several.
		if ((Math.random() < 0.002)) {
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_82731_v, (int) 500, (int) 2, (false), (false)));
			}
		}
		// 0.9% per call. It applies two effects at amplifier 1.
		if ((Math.random() < 0.009)) {
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76419_f, (int) 500, (int) 1, (false), (false)));
			}
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76437_t, (int) 500, (int) 1, (false), (false)));
			}
		}
	}
}
