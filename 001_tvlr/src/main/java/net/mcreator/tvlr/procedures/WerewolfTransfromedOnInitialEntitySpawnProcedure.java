/*
 * Gives a newly spawned entity one of five effects with effectively unlimited duration, then
 * stores a random pack name under the "pack" key of its persistent data. Both choices are chains
 * of independent Math.random() rolls, so earlier options are far likelier than later ones.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

public class WerewolfTransfromedOnInitialEntitySpawnProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key is logged, while a key mapped to null returns quietly. In either case
		// nothing is applied.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure WerewolfTransfromedOnInitialEntitySpawn!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each else branch rolls again, so the five effects have odds of 0.7, 0.21, 0.063, 0.0189
		// and 0.0081. Each EffectInstance has duration Integer.MAX_VALUE, amplifier 1 and both
		// boolean flags false. A non-living entity gets no effect but still gets a pack.
		if (Math.random() < 0.7) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76424_c, (int) Integer.MAX_VALUE, (int) 1, (false), (false)));
		} else if (Math.random() < 0.7) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, (int) Integer.MAX_VALUE, (int) 1, (false), (false)));
		} else if (Math.random() < 0.7) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76430_j, (int) Integer.MAX_VALUE, (int) 1, (false), (false)));
		} else if (Math.random() < 0.7) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, (int) Integer.MAX_VALUE, (int) 1, (false), (false)));
		} else {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, (int) Integer.MAX_VALUE, (int) 1, (false), (false)));
		}
		// With six rolls of 0.2, the odds run 0.2, 0.16, 0.128, 0.1024, 0.08192 and 0.065536,
		// which leaves Paxon about 0.262. The tag is written whether or not the entity is living.
		if (Math.random() < 0.2) {
			entity.getPersistentData().func_74778_a("pack", "Crescent");
		} else if (Math.random() < 0.2) {
			entity.getPersistentData().func_74778_a("pack", "Deep Water");
		} else if (Math.random() < 0.2) {
			entity.getPersistentData().func_74778_a("pack", "Malraux");
		} else if (Math.random() < 0.2) {
			entity.getPersistentData().func_74778_a("pack", "BasRoq");
		} else if (Math.random() < 0.2) {
			entity.getPersistentData().func_74778_a("pack", "Barry");
		} else if (Math.random() < 0.2) {
			entity.getPersistentData().func_74778_a("pack", "Poldark");
		} else {
			entity.getPersistentData().func_74778_a("pack", "Paxon");
		}
	}
}
