/*
 * Handles a hit with the white oak stake. With probability 0.4 it checks three cases: a capability
 * holder with vampirelevel 1 to 6, an ElijahMikaelsonEntity.CustomEntity, or a
 * VampireEntity.CustomEntity. Each match takes damage equal to its current health plus 1000, and
 * func_96631_a is called on the stake. For capability holders, the world-wide otherside flag picks
 * the path: either dead and deadsireline are set at once, or reset is set now and deadsireline 40
 * server ticks later through a tick listener that unregisters itself.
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

public class WhiteOakStakeLivingEntityIsHitWithToolProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// All three dependencies must be non-null. A missing key is logged, while a key mapped to
		// null returns silently.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TvlMod.LOGGER.warn("Failed to load dependency world for procedure WhiteOakStakeLivingEntityIsHitWithTool!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure WhiteOakStakeLivingEntityIsHitWithTool!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				TvlMod.LOGGER.warn("Failed to load dependency itemstack for procedure WhiteOakStakeLivingEntityIsHitWithTool!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// A roll of 0.4 or more, which is 60% of hits, does nothing at all.
		if (Math.random() < 0.4) {
			// An entity without the capability is read through a new default PlayerVariables, so
			// its vampirelevel is whatever that default holds. Both bounds are inclusive.
			if (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TvlModVariables.PlayerVariables())).vampirelevel) >= 1 && ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).vampirelevel) <= 6) {
				if (TvlModVariables.MapVariables.get(world).otherside) {
					{
						ItemStack _ist = itemstack;
						// When func_96631_a with 1000 returns true, the stack is shrunk by one and
						// func_196085_b(0) is applied.
						if (_ist.func_96631_a(1000, new Random(), null)) {
							_ist.func_190918_g(1);
							_ist.func_196085_b(0);
						}
					}
					{
						boolean _setval = true;
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.dead = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// The damage is health plus 1000, so health 20 gives 1020. A non-living entity
					// gets -1 + 1000 = 999. dead is set before the hit and deadsireline after it.
					entity.func_70097_a(DamageSource.field_205132_u, (float) ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) + 1000);
					{
						boolean _setval = true;
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.deadsireline = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					{
						ItemStack _ist = itemstack;
						if (_ist.func_96631_a(1000, new Random(), null)) {
							_ist.func_190918_g(1);
							_ist.func_196085_b(0);
						}
					}
					// On this path reset is set instead of dead, and deadsireline is deferred.
					entity.func_70097_a(DamageSource.field_205132_u, (float) ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) + 1000);
					{
						boolean _setval = true;
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.reset = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// This is a one-shot listener. start stores waitTicks before registering, tick
					// counts only the END phase of each server tick, and run unregisters after its
					// write. As a result it fires once, on the 40th counted tick, and writes to
					// the entity captured from the enclosing method.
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
							{
								boolean _setval = true;
								entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.deadsireline = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world, (int) 40);
				}
			}
			// These checks are separate ifs rather than else branches, and they sit inside the
			// same 0.4 roll.
			if (entity instanceof ElijahMikaelsonEntity.CustomEntity) {
				entity.func_70097_a(DamageSource.field_205132_u, (float) ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) + 1000);
				{
					ItemStack _ist = itemstack;
					if (_ist.func_96631_a(1000, new Random(), null)) {
						_ist.func_190918_g(1);
						_ist.func_196085_b(0);
					}
				}
			}
			if (entity instanceof VampireEntity.CustomEntity) {
				entity.func_70097_a(DamageSource.field_205132_u, (float) ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1) + 1000);
				{
					ItemStack _ist = itemstack;
					if (_ist.func_96631_a(1000, new Random(), null)) {
						_ist.func_190918_g(1);
						_ist.func_196085_b(0);
					}
				}
			}
		}
	}
}
