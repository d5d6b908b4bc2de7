/*
 * Damages the entity twice, each time by an amount taken from its current health, gives it the
 * bleeding effect, then removes two vanilla effects. Steps that need a LivingEntity are guarded by
 * instanceof, so a non-living entity only gets the damage calls, with negative amounts.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.potion.BleedingEffectPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;

public class DevilStarProjectileHitsPlayerProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure DevilStarProjectileHitsPlayer!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Requests half the current health as damage: at 20 health this is 10.0, and a non-living
		// entity gets -0.5.
		entity.func_70097_a(DamageSource.field_76377_j, (float) ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) * 0.5));
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(BleedingEffectPotionEffect.potion, 800, (int) 1, (boolean) false, (boolean) false));
		// Health is read again here, so the amount is whatever health is left after the first hit.
		entity.func_70097_a(DamageSource.field_76377_j, entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1);
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195063_d(Effects.field_76428_l);
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195063_d(Effects.field_76429_m);
	}
}
