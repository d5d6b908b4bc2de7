/*
 * When a projectile hits an entity, this damages the entity by a share of a value read from the
 * shooter and applies two effects for 100 ticks at amplifier 1. It also spawns four particle types
 * at the entity's position. It needs world, entity and sourceentity in the dependency map, and it
 * does nothing when the shooter and the target are the same entity.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.particle.Redlightning2Particle;
import net.mcreator.tvlr.particle.Redlightning3Particle;
import net.mcreator.tvlr.particle.Redlightning4Particle;
import net.mcreator.tvlr.particle.RedlightninglongParticle;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;

public class WredlightingprojProjectileHitsPlayerProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// The three checks run in order, and the first missing value stops the procedure. Only an
		// absent key is logged, not a key mapped to null.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TvlMod.LOGGER.warn("Failed to load dependency world for procedure WredlightingprojProjectileHitsPlayer!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure WredlightingprojProjectileHitsPlayer!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				TvlMod.LOGGER.warn("Failed to load dependency sourceentity for procedure WredlightingprojProjectileHitsPlayer!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		if (sourceentity != entity) {
			// The amount is the living source's value times 0.15, so 20 gives 3.0. A non-living
			// source contributes -1, which gives -0.15.
			entity.func_70097_a(DamageSource.field_180137_b,
					(float) ((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).func_110143_aJ() : -1) * 0.15));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76437_t, (int) 100, (int) 1, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76431_k, (int) 100, (int) 1, (false), (false)));
			// Particles are spawned only through a ServerWorld, so a client-side world gets none.
			// Each burst places 10 particles with offsets 1, 2 and 1 on x, y and z and a speed of
			// 0.5.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(RedlightninglongParticle.particle, (entity.func_226277_ct_()), (entity.func_226278_cu_()),
						(entity.func_226281_cx_()), 10, 1, 2, 1, 0.5);
			// The remaining three particle types reuse the same position, count, offsets and
			// speed.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(Redlightning2Particle.particle, (entity.func_226277_ct_()), (entity.func_226278_cu_()),
						(entity.func_226281_cx_()), 10, 1, 2, 1, 0.5);
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(Redlightning3Particle.particle, (entity.func_226277_ct_()), (entity.func_226278_cu_()),
						(entity.func_226281_cx_()), 10, 1, 2, 1, 0.5);
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(Redlightning4Particle.particle, (entity.func_226277_ct_()), (entity.func_226278_cu_()),
						(entity.func_226281_cx_()), 10, 1, 2, 1, 0.5);
		}
	}
}
