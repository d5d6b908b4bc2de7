/*
 * Handles a ranged stake hit: when the hit entity is not the shooter, a 40% roll decides whether
 * anything happens. If the world's otherside flag is set, a capability holder with vampirelevel
 * from 1 to 7 is marked dead and sire-line dead at once. Otherwise it goes through
 * CurePlayerFinishesUsingItemProcedure, is damaged, and is marked sire-line dead after a 20-tick
 * wait. A one-shot listener on the Forge event bus keeps that wait. Separately, any of eight
 * listed custom entity types takes the same heavy damage.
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
import net.mcreator.tvlr.entity.HopeMikaelsonEntity;
import net.mcreator.tvlr.entity.KathrinePetrovaEntity;
import net.mcreator.tvlr.entity.KlausMikaelsonEntity;
import net.mcreator.tvlr.entity.RebekahMikaelsonEntity;
import net.mcreator.tvlr.entity.StefanSalvatoreEntity;
import net.mcreator.tvlr.entity.VampireEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.world.IWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class RangedrstakeProjectileHitsPlayerProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// All three of world, entity and sourceentity must be non-null. Each missing one returns
		// early and is warned about only if its key is absent.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TvlMod.LOGGER
						.warn("Failed to load dependency world for procedure RangedrstakeProjectileHitsPlayer!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER
						.warn("Failed to load dependency entity for procedure RangedrstakeProjectileHitsPlayer!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				TvlMod.LOGGER
						.warn("Failed to load dependency sourceentity for procedure RangedrstakeProjectileHitsPlayer!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// This is a reference comparison: a hit whose sourceentity is the same object as entity
		// does nothing.
		if (sourceentity != entity) {
			// Math.random() gives a value in [0, 1), so about four hits in ten pass this check and
			// the rest do nothing.
			if (Math.random() < 0.4) {
				if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).vampirelevel >= 1
						&& (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables())).vampirelevel <= 7) {
					// otherside is read from the world's map variables, so the branch taken
					// depends on world state, not on the hit entity.
					if ((TvlModVariables.MapVariables.get(world).otherside) == true) {
						{
							boolean _setval = (boolean) (true);
							entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.dead = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
						// The amount is the value from func_110143_aJ plus 1000, or 999 (-1 +
						// 1000) for an entity that is not a LivingEntity. With a value of 20 the
						// call deals 1020.
						entity.func_70097_a(DamageSource.field_205132_u,
								(float) ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) + 1000);
						{
							boolean _setval = (boolean) (true);
							entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.deadsireline = _setval;
										capability.syncPlayerVariables(entity);
									});
						}
					} else {
						// The stream collects a single pair into a new HashMap, giving a
						// dependency map holding just the entity key for the called procedure.
						CurePlayerFinishesUsingItemProcedure
								.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
										.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
						entity.func_70097_a(DamageSource.field_205132_u,
								(float) ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) + 1000);
						// marks the sire line as dead after a 20-tick delay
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
								// Only the END phase counts, so each server tick adds one. With
								// waitTicks 20, run fires on the twentieth counted tick after
								// registration.
								if (event.phase == TickEvent.Phase.END) {
									this.ticks += 1;
									if (this.ticks >= this.waitTicks)
										run();
								}
							}

							private void run() {
								{
									boolean _setval = (boolean) (true);
									entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> {
												capability.deadsireline = _setval;
												capability.syncPlayerVariables(entity);
											});
								}
								// Unregistering inside run stops further tick calls. Without it,
								// ticks would stay at or above waitTicks and run would repeat on
								// every later tick.
								MinecraftForge.EVENT_BUS.unregister(this);
							}
						}.start(world, (int) 20);
					}
				}
				// These type checks come after the vampirelevel block, still behind the 40% roll.
				// Each matching type takes the same amount as above.
				if (entity instanceof HopeMikaelsonEntity.CustomEntity) {
					entity.func_70097_a(DamageSource.field_205132_u,
							(float) ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) + 1000);
				}
				if (entity instanceof RebekahMikaelsonEntity.CustomEntity) {
					entity.func_70097_a(DamageSource.field_205132_u,
							(float) ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) + 1000);
				}
				if (entity instanceof ElijahMikaelsonEntity.CustomEntity) {
					entity.func_70097_a(DamageSource.field_205132_u,
							(float) ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) + 1000);
				}
				if (entity instanceof KlausMikaelsonEntity.CustomEntity) {
					entity.func_70097_a(DamageSource.field_205132_u,
							(float) ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) + 1000);
				}
				if (entity instanceof StefanSalvatoreEntity.CustomEntity) {
					entity.func_70097_a(DamageSource.field_205132_u,
							(float) ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) + 1000);
				}
				if (entity instanceof DamonSalvatoreEntity.CustomEntity) {
					entity.func_70097_a(DamageSource.field_205132_u,
							(float) ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) + 1000);
				}
				if (entity instanceof KathrinePetrovaEntity.CustomEntity) {
					entity.func_70097_a(DamageSource.field_205132_u,
							(float) ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) + 1000);
				}
				if (entity instanceof VampireEntity.CustomEntity) {
					entity.func_70097_a(DamageSource.field_205132_u,
							(float) ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) + 1000);
				}
			}
		}
	}
}
