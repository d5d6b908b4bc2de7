/*
 * Handles a stake projectile striking an entity: once the world, entity and sourceentity
 * dependencies are present, it acts on about 40% of hits where the shooter is not the target.
 * Capability holders with vampirelevel 1 to 6 take lethal damage and get dead and deadsireline
 * flags. The world's otherside map variable decides whether those flags are set at once, or
 * deadsireline is set 40 server ticks after CurePlayerFinishesUsingItemProcedure runs. Five custom
 * entity types are then checked separately and damaged the same way.
 */
package net.mcreator.tvlr.procedures;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.mcreator.tvlr.entity.DamonSalvatoreEntity;
import net.mcreator.tvlr.entity.ElijahMikaelsonEntity;
import net.mcreator.tvlr.entity.KathrinePetrovaEntity;
import net.mcreator.tvlr.entity.KlausMikaelsonEntity;
import net.mcreator.tvlr.entity.VampireEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.world.IWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class RangedwstakeProjectileHitsPlayerProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning and returns, while a key present but mapped to null returns
		// silently; entity and sourceentity below follow the same rule.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TvlMod.LOGGER.warn("Failed to load dependency world for procedure RangedwstakeProjectileHitsPlayer!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure RangedwstakeProjectileHitsPlayer!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				TvlMod.LOGGER.warn("Failed to load dependency sourceentity for procedure RangedwstakeProjectileHitsPlayer!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// The identity comparison skips an entity hit by its own projectile, and Math.random() <
		// 0.4 passes about 40% of the remaining hits. A failed roll skips every effect below,
		// including the custom entity checks.
		if (((sourceentity) != (entity)) && (Math.random() < 0.4)) {
			// Entities without the capability fall back to a fresh PlayerVariables, so their
			// default vampirelevel decides the test; only levels 1 through 6 inclusive enter.
			if ((((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TvlModVariables.PlayerVariables())).vampirelevel) >= 1
					&& (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).vampirelevel) <= 6))) {
				// With otherside set, dead is written before the damage and deadsireline after it,
				// and each write is synced to the entity.
				if ((TvlModVariables.MapVariables.get(world).otherside) == true) {
					{
						boolean _setval = (boolean) true;
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.dead = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// The amount is the living entity's func_110143_aJ value plus 1000, e.g. 20
					// gives 1020; a non-living entity gets -1 + 1000 = 999.
					entity.func_70097_a(DamageSource.field_205132_u, (float) ((entity instanceof LivingEntity)
							? ((LivingEntity) entity).func_110143_aJ()
							: -1) + 1000);
					boolean _setval = (boolean) true;
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.deadsireline = _setval;
						capability.syncPlayerVariables(entity);
					});
				} else {
					entity.func_70097_a(DamageSource.field_205132_u, (float) ((entity instanceof LivingEntity)
							? ((LivingEntity) entity).func_110143_aJ()
							: -1) + 1000);
					// Builds a new map holding only the entity key, so the cure procedure receives
					// no world from here.
					CurePlayerFinishesUsingItemProcedure.executeProcedure(
							Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
					// A one-shot timer that registers on the Forge event bus and counts only
					// END-phase server ticks. After 40 of them it sets deadsireline on the
					// captured entity and unregisters itself.
					new Object() {
						private int ticks = 0;
						private float waitTicks;
						private IWorld world;

						public void start(IWorld world, int waitTicks) {
							this.waitTicks = waitTicks;
							MinecraftForge.EVENT_BUS.register(this);
							this.world = world;
						}

						@SubscribeEvent
						public void tick(TickEvent.ServerTickEvent event) {
							if (event.phase == TickEvent.Phase.END) {
								this.ticks += 1;
								if (this.ticks >= this.waitTicks)
									run();
							}
						}

						private void run() {
							boolean _setval = (boolean) true;
							entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.deadsireline = _setval;
								capability.syncPlayerVariables(entity);
							});
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world, 40);
				}
			}
			// These independent ifs sit outside the vampirelevel branch, so every hit that passed
			// the self-hit and 40% tests reaches them.
			if (entity instanceof ElijahMikaelsonEntity.CustomEntity) {
				entity.func_70097_a(DamageSource.field_205132_u, (float) ((entity instanceof LivingEntity)
						? ((LivingEntity) entity).func_110143_aJ()
						: -1) + 1000);
			}
			if (entity instanceof KlausMikaelsonEntity.CustomEntity) {
				entity.func_70097_a(DamageSource.field_205132_u, (float) ((entity instanceof LivingEntity)
						? ((LivingEntity) entity).func_110143_aJ()
						: -1) + 1000);
			}
			if (entity instanceof DamonSalvatoreEntity.CustomEntity) {
				entity.func_70097_a(DamageSource.field_205132_u, (float) ((entity instanceof LivingEntity)
						? ((LivingEntity) entity).func_110143_aJ()
						: -1) + 1000);
			}
			if (entity instanceof KathrinePetrovaEntity.CustomEntity) {
				entity.func_70097_a(DamageSource.field_205132_u, (float) ((entity instanceof LivingEntity)
						? ((LivingEntity) entity).func_110143_aJ()
						: -1) + 1000);
			}
			if (entity instanceof VampireEntity.CustomEntity) {
				entity.func_70097_a(DamageSource.field_205132_u, (float) ((entity instanceof LivingEntity)
						? ((LivingEntity) entity).func_110143_aJ()
						: -1) + 1000);
			}
		}
	}
}
