/*
 * Runs one random reaction when this entity is hurt, mostly aimed at the source. Each else-if
 * draws a fresh Math.random(), so the chances chain: 0.3, then 0.7×0.3=0.21, then
 * 0.7×0.7×0.5=0.245, then 0.049, then 0.0392, and the final else takes 0.1568, summing to 1. The
 * world, entity and sourceentity keys must all be present.
 */
package net.mcreator.tvlr.procedures;

import java.util.Collections;
import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.particle.RedbloodParticle;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;

public class SilasEntityIsHurtProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TvlMod.LOGGER.warn("Failed to load dependency world for procedure SilasEntityIsHurt!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure SilasEntityIsHurt!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				TvlMod.LOGGER.warn("Failed to load dependency sourceentity for procedure SilasEntityIsHurt!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		if (Math.random() < 0.3) {
			// When the entity hurt itself, the chosen branch does nothing and no later branch is
			// tried.
			if (!(entity == sourceentity)) {
				{
					Entity _ent = sourceentity;
					// Each component from func_213322_ci() is scaled by -10.5, so 0.2 becomes
					// -2.1: the sign flips and the size grows tenfold and more.
					_ent.func_213293_j(-10.5 * _ent.func_213322_ci().func_82615_a(), -10.5 * _ent.func_213322_ci().func_82617_b(),
							-10.5 * _ent.func_213322_ci().func_82616_c());
				}
			}
		} else if (Math.random() < 0.3) {
			if (!(entity == sourceentity)) {
				sourceentity.func_70015_d((int) 10);
			}
		} else if (Math.random() < 0.5) {
			if (!(entity == sourceentity)) {
				// Particles go out only through a ServerWorld, but the damage of 19 below is
				// applied either way.
				if (world instanceof ServerWorld) {
					((ServerWorld) world).func_195598_a(RedbloodParticle.particle,
							sourceentity.func_226277_ct_() + 0,
							sourceentity.func_226278_cu_() + 1.5,
							sourceentity.func_226281_cx_() + 0, (int) 100, 0, 0,
							0, 1);
				}
				sourceentity.func_70097_a(DamageSource.field_76376_m, (float) (19));
			}
		} else if (Math.random() < 0.2) {
			if (!(entity == sourceentity)) {
				{
					Entity _ent = entity;
					// Moves the hurt entity to the source's three coordinates. For a server
					// player, the same coordinates also go through field_71135_a, together with
					// its own field_70177_z and field_70125_A and an empty flag set.
					_ent.func_70634_a(sourceentity.func_226277_ct_(), sourceentity.func_226278_cu_(), sourceentity.func_226281_cx_());
					if (_ent instanceof ServerPlayerEntity) {
						((ServerPlayerEntity) _ent).field_71135_a.func_175089_a(sourceentity.func_226277_ct_(),
								sourceentity.func_226278_cu_(), sourceentity.func_226281_cx_(), _ent.field_70177_z, _ent.field_70125_A,
								Collections.emptySet());
					}
				}
			}
		} else if (Math.random() < 0.2) {
			// This is the only outcome aimed at the hurt entity, and the only one without the
			// entity-not-source check.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity)
						.func_195064_c(new EffectInstance(Effects.field_76441_p, (int) 600, (int) 1, (false), (false)));
		} else {
			// Three effects go on the source, each with amplifier 1 and both flags false. The
			// third lasts 65 instead of 600.
			if (sourceentity instanceof LivingEntity)
				((LivingEntity) sourceentity)
						.func_195064_c(
								new EffectInstance(Effects.field_76436_u, (int) 600, (int) 1, (false), (false)));
			if (sourceentity instanceof LivingEntity)
				((LivingEntity) sourceentity)
						.func_195064_c(new EffectInstance(Effects.field_76437_t, (int) 600, (int) 1, (false), (false)));
			if (sourceentity instanceof LivingEntity)
				((LivingEntity) sourceentity)
						.func_195064_c(new EffectInstance(Effects.field_76431_k, (int) 65, (int) 1, (false), (false)));
		}
	}
}
