/*
 * Handles a hit from a red oak item: after checking the world, entity, sourceentity and itemstack
 * dependencies, it ignores self-hits and otherwise deals damage scaled on health. Capability
 * holders with vampirelevel 1 to 7 first pass two effects to func_195063_d. When the world's
 * otherside flag is on, dead and deadsireline are set at once; otherwise
 * CurePlayerFinishesUsingItemProcedure runs and deadsireline is set 20 ticks later. In both cases
 * cured is reset to false after 100 ticks. Listed custom entities are damaged independently, and
 * each damage call is followed by the same item-stack check.
 */
package net.mcreator.tvlr.procedures;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.stream.Stream;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.mcreator.tvlr.entity.DamonSalvatoreEntity;
import net.mcreator.tvlr.entity.ElijahMikaelsonEntity;
import net.mcreator.tvlr.entity.KathrinePetrovaEntity;
import net.mcreator.tvlr.entity.KlausMikaelsonEntity;
import net.mcreator.tvlr.entity.RebekahMikaelsonEntity;
import net.mcreator.tvlr.entity.StefanSalvatoreEntity;
import net.mcreator.tvlr.entity.VampireEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.world.IWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class RedOakHitTribridProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		// An absent key logs a warning before returning, while a key mapped to null returns
		// without logging; the other three dependencies follow the same rule.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TvlMod.LOGGER.warn("Failed to load dependency world for procedure RedOakHitTribrid!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure RedOakHitTribrid!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				TvlMod.LOGGER.warn("Failed to load dependency sourceentity for procedure RedOakHitTribrid!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				TvlMod.LOGGER.warn("Failed to load dependency itemstack for procedure RedOakHitTribrid!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// This is a reference comparison only; unlike the ranged stake there is no random roll, so
		// every hit on another entity proceeds.
		if ((sourceentity) != (entity)) {
			// A missing capability yields a default PlayerVariables; only levels 1 through 7
			// inclusive take this branch.
			if ((((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TvlModVariables.PlayerVariables())).vampirelevel) >= 1
					&& (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).vampirelevel) <= 7))) {
				// Both effect calls are guarded separately by the LivingEntity check and run
				// before the otherside split, so they apply on either path.
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195063_d(Effects.field_76428_l);
				}
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195063_d(Effects.field_76429_m);
				}
				// Order matters here: dead is set and synced before the damage call, and
				// deadsireline only after it.
				if ((TvlModVariables.MapVariables.get(world).otherside) == true) {
					{
						boolean _setval = (boolean) true;
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.dead = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// The amount is the func_110143_aJ value plus 1000000, e.g. 20 gives 1000020;
					// a non-living entity gets -1 + 1000000 = 999999.
					entity.func_70097_a(DamageSource.field_205132_u, (float) ((entity instanceof LivingEntity)
							? ((LivingEntity) entity).func_110143_aJ()
							: -1) + 1000000);
					boolean _setval = (boolean) true;
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.deadsireline = _setval;
						capability.syncPlayerVariables(entity);
					});
					// When func_96631_a(20, new Random(), null) returns true, the stack gets
					// func_190918_g(1) and its func_196085_b value set back to 0.
					if (itemstack.func_96631_a(20, new Random(), null)) {
						itemstack.func_190918_g(1);
						itemstack.func_196085_b(0);
					}
				} else {
					// On this path the cure procedure runs before the damage, and it receives a
					// map containing only the entity key.
					CurePlayerFinishesUsingItemProcedure.executeProcedure(
							Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
					entity.func_70097_a(DamageSource.field_205132_u, (float) ((entity instanceof LivingEntity)
							? ((LivingEntity) entity).func_110143_aJ()
							: -1) + 1000000);
					if (itemstack.func_96631_a(20, new Random(), null)) {
						itemstack.func_190918_g(1);
						itemstack.func_196085_b(0);
					}
					// This is the same one-shot server-tick timer, set here to 20 END-phase ticks.
					// After that it writes and syncs deadsireline, then unregisters.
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
					}.start(world, 20);
				}
				// This timer is scheduled on both otherside paths. After 100 END-phase server
				// ticks it sets cured to false on the captured entity and unregisters, so every
				// qualifying hit queues its own reset.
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
							// waitTicks is a float, so the int counter is widened for the
							// comparison, and >= fires on the tick the count reaches the wait.
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					private void run() {
						boolean _setval = (boolean) false;
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.cured = _setval;
							capability.syncPlayerVariables(entity);
						});
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, 100);
			}
			// These are independent ifs outside the vampirelevel branch. Rebekah, Damon and
			// Katherine take health plus 1000000, while Elijah, Klaus, Stefan and VampireEntity
			// take health plus 100000, e.g. 20 health gives 100020.
			if (entity instanceof RebekahMikaelsonEntity.CustomEntity) {
				entity.func_70097_a(DamageSource.field_205132_u, (float) ((entity instanceof LivingEntity)
						? ((LivingEntity) entity).func_110143_aJ()
						: -1) + 1000000);
				if (itemstack.func_96631_a(20, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_196085_b(0);
				}
			}
			if (entity instanceof ElijahMikaelsonEntity.CustomEntity) {
				entity.func_70097_a(DamageSource.field_205132_u, (float) ((entity instanceof LivingEntity)
						? ((LivingEntity) entity).func_110143_aJ()
						: -1) + 100000);
				if (itemstack.func_96631_a(20, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_196085_b(0);
				}
			}
			if (entity instanceof KlausMikaelsonEntity.CustomEntity) {
				entity.func_70097_a(DamageSource.field_205132_u, (float) ((entity instanceof LivingEntity)
						? ((LivingEntity) entity).func_110143_aJ()
						: -1) + 100000);
				if (itemstack.func_96631_a(20, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_196085_b(0);
				}
			}
			if (entity instanceof StefanSalvatoreEntity.CustomEntity) {
				entity.func_70097_a(DamageSource.field_205132_u, (float) ((entity instanceof LivingEntity)
						? ((LivingEntity) entity).func_110143_aJ()
						: -1) + 100000);
				if (itemstack.func_96631_a(20, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_196085_b(0);
				}
			}
			if (entity instanceof DamonSalvatoreEntity.CustomEntity) {
				entity.func_70097_a(DamageSource.field_205132_u, (float) ((entity instanceof LivingEntity)
						? ((LivingEntity) entity).func_110143_aJ()
						: -1) + 1000000);
				if (itemstack.func_96631_a(20, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_196085_b(0);
				}
			}
			if (entity instanceof KathrinePetrovaEntity.CustomEntity) {
				entity.func_70097_a(DamageSource.field_205132_u, (float) ((entity instanceof LivingEntity)
						? ((LivingEntity) entity).func_110143_aJ()
						: -1) + 1000000);
				if (itemstack.func_96631_a(20, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_196085_b(0);
				}
			}
			if (entity instanceof VampireEntity.CustomEntity) {
				entity.func_70097_a(DamageSource.field_205132_u, (float) ((entity instanceof LivingEntity)
						? ((LivingEntity) entity).func_110143_aJ()
						: -1) + 100000);
				if (itemstack.func_96631_a(20, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_196085_b(0);
				}
			}
		}
	}
}
