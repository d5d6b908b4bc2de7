/*
 * Runs on each entity tick for a vampire. In daytime, if the sky is visible two blocks above the
 * entity and its persistent data lacks a true "daylightring" flag, the entity takes 1 damage and
 * bursts of particles spawn. When it is not daytime, a short effect is applied instead.
 * Separately, a "timer" counter in persistent data counts calls while the decaying effect is
 * active. On reaching 1200 it drops the entity to 1 health, deals 50 damage and restarts, and
 * losing the effect resets the counter.
 */
package net.mcreator.tvlr.procedures;

import java.util.Collection;
import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.potion.DecayingPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class VampireOnEntityTickUpdateProcedure {
	public static void executeProcedure(
			Map<String, Object> dependencies) {
				
		// Each dependency follows the same rule: a missing key logs a warning, a null value
		// returns silently, and either one stops the whole tick.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TvlMod.LOGGER.warn("Failed to load dependency world for procedure VampireOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TvlMod.LOGGER.warn("Failed to load dependency x for procedure VampireOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TvlMod.LOGGER.warn("Failed to load dependency y for procedure VampireOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TvlMod.LOGGER.warn("Failed to load dependency z for procedure VampireOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure VampireOnEntityTickUpdate!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive as Integer or Double; an Integer is widened to double, and any
		// other type makes the cast throw.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// The timer stays on the entity from one tick to the next.
		double timer = entity.getPersistentData().func_74769_h("timer");
		// A world that is not a World falls into the else branch, as night does; daytime with the
		// sky blocked does nothing here.
		if (world instanceof World && ((World) world).func_72935_r()) {
			if (world.func_175710_j(new BlockPos(entity.func_226277_ct_(), (entity.func_226278_cu_() + 2), entity.func_226281_cx_()))
					&& !((entity.getPersistentData().func_74767_n("daylightring")))) {
				entity.func_70097_a(DamageSource.field_76370_b, (float) 1);
				// Particles need a ServerWorld; on other worlds only the damage happens. Each
				// burst spawns 8 particles: three at the given position with spread 0.7, then six
				// at the entity's height plus 2 and plus 1 with spread 0.25, using the given x and
				// z.
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(ParticleTypes.field_239813_am_, x, y, z, (int) (7 + 1), 0.7, 0.7, 0.7, 0);
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(ParticleTypes.field_239820_at_, x, y, z, (int) (7 + 1), 0.7, 0.7, 0.7, 0);
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, x, y, z, (int) (7 + 1), 0.7, 0.7, 0.7, 0);
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, x, (entity.func_226278_cu_() + 2), z, (int) (7 + 1), 0.25, 0.25, 0.25, 0);
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(ParticleTypes.field_239820_at_, x, (entity.func_226278_cu_() + 2), z, (int) (7 + 1), 0.25, 0.25, 0.25, 0);
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(ParticleTypes.field_239813_am_, x, (entity.func_226278_cu_() + 2), z, (int) (7 + 1), 0.25, 0.25, 0.25, 0);
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, x, (entity.func_226278_cu_() + 1), z, (int) (7 + 1), 0.25, 0.25, 0.25, 0);
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(ParticleTypes.field_239820_at_, x, (entity.func_226278_cu_() + 1), z, (int) (7 + 1), 0.25, 0.25, 0.25, 0);
				if (world instanceof ServerWorld)
					((ServerWorld) world).func_195598_a(ParticleTypes.field_239813_am_, x, (entity.func_226278_cu_() + 1), z, (int) (7 + 1), 0.25, 0.25, 0.25, 0);
			}
		} else {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, 60, 1, false, false));
		}
		{
			if (new Object() {
	boolean check(Entity _entity) {
		if (_entity instanceof LivingEntity) {
			Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
			for (EffectInstance effect : effects) {
				if (effect.func_188419_a() == DecayingPotionEffect.potion) {
					return true;
				}
			}
		}
		return false;
	}
}.check(entity)) {
				// The counter rises by exactly 1 per call from 0, so the equality is reached on
				// the 1201st call with the effect present: calls 1 to 1200 store 1 to 1200, and
				// the next call reads 1200.
				if (timer == 1200) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_70606_j(1);
					entity.func_70097_a(DamageSource.field_82727_n, 50);
					entity.getPersistentData().func_74780_a("timer", 0);
				} else {
					entity.getPersistentData().func_74780_a("timer", timer + 1);
				}
			} else {
				entity.getPersistentData().func_74780_a("timer", 0);
			}
		}
	}
}
