/*
 * Handles a hit with the stake on another entity. An entity whose vampire level is 1 to 6 loses
 * two effects and takes massive damage, and its player variables are flagged along one of two
 * paths chosen by the world-wide otherside flag. Delayed tasks driven by server ticks then finish
 * the flags. Separately, each listed character entity type takes heavy damage. Every damaging hit
 * also wears the stake.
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

public class WhiteOakStakeLivingEntityIsHitWithToolProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each of the four dependencies is checked in turn; a null value stops the call, with a
		// warning only when the key is missing entirely.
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
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				TvlMod.LOGGER.warn("Failed to load dependency sourceentity for procedure WhiteOakStakeLivingEntityIsHitWithTool!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				TvlMod.LOGGER.warn("Failed to load dependency itemstack for procedure WhiteOakStakeLivingEntityIsHitWithTool!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// This is a reference comparison, so an entity hitting itself triggers nothing.
		if (sourceentity != entity) {
			// Entities without the capability are read through a new default instance, so they
			// pass only if that default level falls within 1 to 6.
			if ((((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TvlModVariables.PlayerVariables())).vampirelevel) >= 1 && ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).vampirelevel) <= 6)) {
				// The two effects are removed before any damage is dealt.
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195063_d(Effects.field_76428_l);
				if (entity instanceof LivingEntity)
					((LivingEntity) entity).func_195063_d(Effects.field_76429_m);
				// When otherside is true, the entity is marked dead and the sire-line flag is set
				// at once. Otherwise the cure procedure runs and the sire-line flag waits 40
				// ticks.
				if (TvlModVariables.MapVariables.get(world).otherside) {
					boolean dead = true;
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((TvlModVariables.PlayerVariables) capability).dead = dead;
						((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
					// The damage is the current health plus 10,000,000, or 9,999,999 for a
					// non-living entity whose value is -1, so it always exceeds the health it was
					// based on.
					entity.func_70097_a(DamageSource.field_205132_u, (float) ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) + 10000000));
					{
						ItemStack _ist = (itemstack);
						// Wears the stake by 20; when that call reports true, one item is removed
						// from the stack and its damage is reset to 0.
						if (_ist.func_96631_a(20, new Random(), null)) {
							_ist.func_190918_g(1);
							_ist.func_196085_b(0);
						}
					}
					boolean deadsireline = true;
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((TvlModVariables.PlayerVariables) capability).deadsireline = deadsireline;
						((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				} else {
					// The cure procedure gets only the entity and runs before the damage is dealt.
					CurePlayerFinishesUsingItemProcedure.executeProcedure(
							Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
					// This path uses a smaller offset: health plus 10,000, so 20 health gives
					// 10,020.
					entity.func_70097_a(DamageSource.field_205132_u, (float) ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) + 10000));
					{
						ItemStack _ist = (itemstack);
						if (_ist.func_96631_a(20, new Random(), null)) {
							_ist.func_190918_g(1);
							_ist.func_196085_b(0);
						}
					}
					// A one-shot timer. start stores the delay and registers the object on the
					// Forge event bus. Each END phase of a server tick adds one to the count, and
					// at 40 ticks run sets the flag.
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
								// The >= check makes the task run on the tick the count reaches
								// the delay; comparing an int count with a float delay is exact
								// for these small values.
								if (this.ticks >= this.waitTicks)
									run();
							}
						}

						private void run() {
							boolean deadsireline = true;
							entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								((TvlModVariables.PlayerVariables) capability).deadsireline = deadsireline;
								((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
							});
							// Unregistering inside run stops further ticks from reaching this
							// object, so the task fires only once.
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(world, 40);
				}
				// This timer runs after either branch: 100 server ticks later cured is written as
				// false, well after the 40-tick sire-line task.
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
						boolean cured = false;
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							((TvlModVariables.PlayerVariables) capability).cured = cured;
							((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
						});
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, 100);
			}
			// The type checks below run whether or not the vampire-level branch ran. Each deals
			// health plus 100,000, for example 40 health gives 100,040, and wears the stake the
			// same way.
			if (entity instanceof RebekahMikaelsonEntity.CustomEntity) {
				entity.func_70097_a(DamageSource.field_205132_u, (float) ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) + 100000));
				{
					ItemStack _ist = (itemstack);
					if (_ist.func_96631_a(20, new Random(), null)) {
						_ist.func_190918_g(1);
						_ist.func_196085_b(0);
					}
				}
			}
			if (entity instanceof ElijahMikaelsonEntity.CustomEntity) {
				entity.func_70097_a(DamageSource.field_205132_u, (float) ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) + 100000));
				{
					ItemStack _ist = (itemstack);
					if (_ist.func_96631_a(20, new Random(), null)) {
						_ist.func_190918_g(1);
						_ist.func_196085_b(0);
					}
				}
			}
			if (entity instanceof KlausMikaelsonEntity.CustomEntity) {
				entity.func_70097_a(DamageSource.field_205132_u, (float) ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) + 100000));
				{
					ItemStack _ist = (itemstack);
					if (_ist.func_96631_a(20, new Random(), null)) {
						_ist.func_190918_g(1);
						_ist.func_196085_b(0);
					}
				}
			}
			if (entity instanceof StefanSalvatoreEntity.CustomEntity) {
				entity.func_70097_a(DamageSource.field_205132_u, (float) ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) + 100000));
				{
					ItemStack _ist = (itemstack);
					if (_ist.func_96631_a(20, new Random(), null)) {
						_ist.func_190918_g(1);
						_ist.func_196085_b(0);
					}
				}
			}
			if (entity instanceof DamonSalvatoreEntity.CustomEntity) {
				entity.func_70097_a(DamageSource.field_205132_u, (float) ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) + 100000));
				{
					ItemStack _ist = (itemstack);
					if (_ist.func_96631_a(20, new Random(), null)) {
						_ist.func_190918_g(1);
						_ist.func_196085_b(0);
					}
				}
			}
			if (entity instanceof KathrinePetrovaEntity.CustomEntity) {
				entity.func_70097_a(DamageSource.field_205132_u, (float) ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) + 100000));
				{
					ItemStack _ist = (itemstack);
					if (_ist.func_96631_a(20, new Random(), null)) {
						_ist.func_190918_g(1);
						_ist.func_196085_b(0);
					}
				}
			}
			// The generic vampire type gets the same damage and wear as the named characters.
			if (entity instanceof VampireEntity.CustomEntity) {
				entity.func_70097_a(DamageSource.field_205132_u, (float) ((entity instanceof LivingEntity ? ((LivingEntity) entity).func_110143_aJ() : -1) + 100000));
				{
					ItemStack _ist = (itemstack);
					if (_ist.func_96631_a(20, new Random(), null)) {
						_ist.func_190918_g(1);
						_ist.func_196085_b(0);
					}
				}
			}
		}
	}
}
