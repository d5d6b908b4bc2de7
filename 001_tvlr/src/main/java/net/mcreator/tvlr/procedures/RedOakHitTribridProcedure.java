/*
 * Runs when an item stack hits an entity and, on a 40% roll, deals lethal-sized damage to entities
 * whose vampirelevel capability value is 1 to 7, and to ElijahMikaelson or Vampire custom
 * entities. For the capability-checked targets, the world's otherside map variable picks the
 * outcome. When it is true, dead and deadsireline are set at once. Otherwise reset is set, and
 * deadsireline follows 40 ticks later through a one-shot server-tick listener. Each hit that lands
 * also passes 1000 to the stack's func_96631_a, removing one item when that call returns true.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;
import java.util.Random;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.mcreator.tvlr.entity.ElijahMikaelsonEntity;
import net.mcreator.tvlr.entity.VampireEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.IWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class RedOakHitTribridProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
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
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				TvlMod.LOGGER.warn("Failed to load dependency itemstack for procedure RedOakHitTribrid!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// Math.random() returns a value in [0,1), so about 40% of calls go on and the rest do
		// nothing.
		if (Math.random() < 0.4) {
			// Both bounds are inclusive: levels 1 through 7 qualify, while 0 or 8 fall through to
			// the entity-type checks below.
			if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TvlModVariables.PlayerVariables())).vampirelevel >= 1
					&& (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).vampirelevel <= 7) {
				if ((TvlModVariables.MapVariables.get(world).otherside) == true) {
					// When func_96631_a returns true for 1000 on this stack, one item is removed
					// and the stack's func_196085_b value is set to 0.
					if (itemstack.func_96631_a(1000, new Random(), null)) {
						itemstack.func_190918_g(1);
						itemstack.func_196085_b(0);
					}
					// The flag is held in a local so the capability lambda can capture it. dead is
					// set before the damage call and deadsireline after it.
					boolean dead = (true);
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.dead = dead;
						capability.syncPlayerVariables(entity);
					});
					// Damage is the target's current health plus 1000; for example, 20 health
					// gives 1020. A non-living entity gets -1 + 1000 = 999.
					entity.func_70097_a(DamageSource.field_205132_u,
							(float) ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) + 1000));
					boolean deadsireline = (true);
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.deadsireline = deadsireline;
						capability.syncPlayerVariables(entity);
					});
				} else {
					if (itemstack.func_96631_a(1000, new Random(), null)) {
						itemstack.func_190918_g(1);
						itemstack.func_196085_b(0);
					}
					entity.func_70097_a(DamageSource.field_205132_u,
							(float) ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) + 1000));
					boolean reset = (true);
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.reset = reset;
						capability.syncPlayerVariables(entity);
					});
					// start registers this listener on the Forge event bus, and each server tick
					// adds one to ticks. Once ticks reaches 40, run sets deadsireline and
					// unregisters the listener. It keeps a reference to entity until then.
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
							// Counting only the END phase makes each server tick add one, not two
							// for its START and END events.
							if (event.phase == TickEvent.Phase.END) {
								this.ticks += 1;
								if (this.ticks >= this.waitTicks)
									run();
							}
						}

						private void run() {
							boolean deadsireline = (true);
							entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.deadsireline = deadsireline;
								capability.syncPlayerVariables(entity);
							});
							// Unregistering stops later ticks; without it, run would fire again on
							// every following tick.
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world, (int) 40);
				}
			}
			// These type checks run after the capability branch and ignore vampirelevel and
			// otherside. Here damage comes before the item wear, the reverse of the order above.
			if (entity instanceof ElijahMikaelsonEntity.CustomEntity) {
				entity.func_70097_a(DamageSource.field_205132_u,
						(float) ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) + 1000));
				if (itemstack.func_96631_a(1000, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_196085_b(0);
				}
			}
			if (entity instanceof VampireEntity.CustomEntity) {
				entity.func_70097_a(DamageSource.field_205132_u,
						(float) ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) + 1000));
				if (itemstack.func_96631_a(1000, new Random(), null)) {
					itemstack.func_190918_g(1);
					itemstack.func_196085_b(0);
				}
			}
		}
	}
}
