/*
 * Applies per-player vampire rules on every PlayerTickEvent in its END phase: a nested subscriber
 * packs the player's position, world, entity and event into a map and hands it to
 * executeProcedure, which can also be called directly with such a map. executeProcedure reads and
 * writes fields of the TvlModVariables player capability to grant effects by vampirelevel, react
 * to sun exposure, count the vinsystem and knockout timers, end sireline members, freeze dried-up
 * players and apply black magic backlash. Each read falls back to a fresh PlayerVariables when the
 * capability is absent, while each write goes through ifPresent and calls syncPlayerVariables, so
 * an entity without the capability sees defaults and keeps no changes. The blocks run in a fixed
 * order within one call, so a flag written by an earlier block, such as driedup, is already seen
 * by a later block in the same tick.
 */
package net.mcreator.tvlr.procedures;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.mcreator.tvlr.item.DaylightRingItem;
import net.mcreator.tvlr.potion.DarkMagicPotionEffect;
import net.mcreator.tvlr.potion.SunBlockPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class VampireOnTikUpdateProcedure {
	/**
	 * Registered on the Forge event bus through the annotation, so the static handler below is
	 * found without being registered by hand.
	 */
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
			// Only the END phase is handled, so the procedure runs once per tick event and not
			// again for the START phase.
			if (event.phase == TickEvent.Phase.END) {
				Entity entity = event.player;
				World world = entity.field_70170_p;
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				// Keys must match the names executeProcedure looks up; a missing key makes it log
				// a warning and do nothing.
				Map<String, Object> dependencies = new HashMap<>();
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", world);
				dependencies.put("entity", entity);
				dependencies.put("event", event);
				executeProcedure(dependencies);
			}
		}
	}

	/**
	 * Takes the same map shape the tick handler builds; only world, x, y, z and entity are
	 * required, and "event" is ignored here.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns silently; the warning is logged only
		// when the key is absent from the map altogether.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TvlMod.LOGGER.warn("Failed to load dependency world for procedure VampireOnTikUpdate!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TvlMod.LOGGER.warn("Failed to load dependency x for procedure VampireOnTikUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TvlMod.LOGGER.warn("Failed to load dependency y for procedure VampireOnTikUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TvlMod.LOGGER.warn("Failed to load dependency z for procedure VampireOnTikUpdate!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure VampireOnTikUpdate!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Accepts Integer or Double coordinates, widening an Integer to double; any other boxed
		// type fails the cast with a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack ring = ItemStack.field_190927_a;
		double vtimer = 0;
		ring = new ItemStack(DaylightRingItem.block);
		// Everything up to the wolfcursecheck block applies only to entities with vampirelevel 1
		// or higher; level 0 or an absent capability skips it.
		if (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TvlModVariables.PlayerVariables()).vampirelevel >= 1) {
			// When the second component of the vector from func_213322_ci is below 1,
			// field_70143_R is zeroed, and this repeats on every tick.
			if ((entity.func_213322_ci().func_82617_b()) < 1) {
				entity.field_70143_R = (float) 0;
			}
			// The sun rules apply only when neither triggered nor spellcaster is set; if either
			// flag is true, the else branch grants the level effects unconditionally.
			if (!(entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TvlModVariables.PlayerVariables()).triggered)
					&& !(entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables()).spellcaster)) {
				// Both the World check and the test at the entity's BlockPos must pass; the
				// BlockPos constructor floors the double coordinates, so x = 10.7 tests block 10.
				if ((((world instanceof World) && ((World) world).func_72935_r())
						&& world.func_175710_j(new BlockPos(x, y, z)))) {
					// protected from the sun while the sun block effect is active
					if (new Object() {
						// Scans the active EffectInstances for the SunBlockPotionEffect potion and
						// returns true on the first match; a non-living entity returns false.
						boolean check(Entity _entity) {
							if (_entity instanceof LivingEntity) {
								Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
								for (EffectInstance effect : effects) {
									if (effect.func_188419_a() == SunBlockPotionEffect.potion)
										return true;
								}
							}
							return false;
						}
					}.check(entity)) {
						// While func_70027_ad is true, none of the level effects below are granted
						// in this branch.
						if (!entity.func_70027_ad()) {
							// The level tiers do not overlap: 1–3 gets one effect with amplifier
							// 2, 4–6 gets two effects with amplifier 4, and 7 or above gets
							// amplifiers 5 and 4. For example, vampirelevel 5 matches only the
							// second tier. Each effect lasts 100 ticks and is granted again every
							// tick, so it never runs out while the conditions hold.
							if (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TvlModVariables.PlayerVariables()).vampirelevel >= 1
									&& entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new TvlModVariables.PlayerVariables()).vampirelevel <= 3) {
								if (entity instanceof LivingEntity)
									((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, 100, 2, (false), (false)));
							}
							if (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TvlModVariables.PlayerVariables()).vampirelevel >= 4
									&& entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new TvlModVariables.PlayerVariables()).vampirelevel <= 6) {
								if (entity instanceof LivingEntity)
									((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, 100, 4, (false), (false)));
								if (entity instanceof LivingEntity)
									((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 100, 4, (false), (false)));
							}
							if (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TvlModVariables.PlayerVariables()).vampirelevel >= 7) {
								if (entity instanceof LivingEntity)
									((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, 100, 5, (false), (false)));
								if (entity instanceof LivingEntity)
									((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 100, 4, (false), (false)));
							}
						}
					} else {
						// The range 1 to 1 matches only vampirelevel exactly 1, so only that level
						// takes 2 damage per tick here; level 2 and above get just the particles.
						if (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables()).vampirelevel >= 1
								&& entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables()).vampirelevel <= 1) {
							entity.func_70097_a(DamageSource.field_76372_a, (float) 2);
						}
						// Particles are spawned only on a ServerWorld, so a client-side world
						// skips both calls.
						if (world instanceof ServerWorld)
							((ServerWorld) world).func_195598_a(ParticleTypes.field_197631_x, x, y, z, 100, 0.5, 1.8, 0.6, 0);
						if (world instanceof ServerWorld)
							((ServerWorld) world).func_195598_a(ParticleTypes.field_197601_L, x, y, z, 100, 0.5, 1.8, 0.6, 0);
					}
				} else {
					// Same tiers as the sun-blocked branch, but func_70027_ad gates only the 1–3
					// tier here; tiers 4–6 and 7+ are granted either way.
					if (!(entity.func_70027_ad())
							&& entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TvlModVariables.PlayerVariables()).vampirelevel >= 1
							&& entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TvlModVariables.PlayerVariables()).vampirelevel <= 3) {
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, 100, 2, (false), (false)));
					}
					if (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables()).vampirelevel >= 4
							&& entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TvlModVariables.PlayerVariables()).vampirelevel <= 6) {
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, 100, 4, (false), (false)));
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 100, 4, (false), (false)));
					}
					if (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables()).vampirelevel >= 7) {
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, 100, 5, (false), (false)));
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 100, 4, (false), (false)));
					}
				}
			} else {
				// Reached when triggered or spellcaster is set; the tiers match the previous
				// branch, with func_70027_ad again gating only levels 1–3.
				if (!(entity.func_70027_ad())
						&& entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables()).vampirelevel >= 1
						&& entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables()).vampirelevel <= 3) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, 100, 2, (false), (false)));
				}
				if (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables()).vampirelevel >= 4
						&& entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables()).vampirelevel <= 6) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, 100, 4, (false), (false)));
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 100, 4, (false), (false)));
				}
				if (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables()).vampirelevel >= 7) {
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, 100, 5, (false), (false)));
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 100, 4, (false), (false)));
				}
			}
		}
		// Runs for any entity with wolfcursecheck set, whatever its vampirelevel, and passes on
		// only the entity.
		if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TvlModVariables.PlayerVariables()).wolfcursecheck)) {
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				CursewolfthingProcedure.executeProcedure($_dependencies);
			}
		}
		// While vinsystem is set, vtimer rises by 1 per call; once it reaches 24000, vinsystem is
		// cleared and vtimer stays at its last value. For example, starting from 0 it takes 24000
		// increments before the clearing call.
		if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TvlModVariables.PlayerVariables()).vinsystem)) {
			if (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TvlModVariables.PlayerVariables()).vtimer >= 24000) {
				{
					boolean _setval = (false);
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.vinsystem = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				{
					// The new value is read before the write, so with no capability the read
					// yields the default plus 1 and the ifPresent write is skipped.
					double _setval = (double) (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables()).vtimer + 1);
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.vtimer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// String.equals is exact and case-sensitive, so only a display name that matches the fixed
		// string character for character gets this effect.
		if (((entity.func_145748_c_().getString()).equals("SamplePlayer"))) {
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_188425_z, 100, 4, (false), (false)));
		}
		// Runs after the vinsystem timer block, so a cured entity may still have vtimer advanced
		// once in the same call before vinsystem, immortal and transition are cleared.
		if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TvlModVariables.PlayerVariables()).cured)) {
			{
				boolean _setval = (false);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.vinsystem = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = (false);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.immortal = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = (false);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.transition = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Each knocked-out tick zeroes motion through func_213293_j and grants two 60-tick effects
		// with amplifiers 224 and 127, renewed every tick until the flag clears.
		if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TvlModVariables.PlayerVariables()).knockedout)) {
			entity.func_213293_j(0, 0, 0);
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 60, 224, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76430_j, 60, 127, (false), (false)));
			// kotimer counts up by 1 per tick; starting from 0, the call that finds it at 400
			// resets it to 0 and clears knockedout, so the state lasts 401 calls in total.
			if (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TvlModVariables.PlayerVariables()).kotimer >= 400) {
				{
					double _setval = 0;
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.kotimer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = (false);
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.knockedout = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				{
					double _setval = (double) (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables()).kotimer + 1);
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.kotimer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// Only living entities (dead not set) with vampirelevel 1 to 3 are checked against their
		// sire; levels 4 and above skip this loop.
		if (!(entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TvlModVariables.PlayerVariables()).dead)
				&& (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables()).vampirelevel >= 1
						&& entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables()).vampirelevel <= 3)) {
			// The loop iterates a copy of the list, so it is not affected by changes made to the
			// original list while the loop runs.
			for (Entity entityiterator : new ArrayList<>(world.func_217369_A())) {
				// Matches another entity whose display name equals this entity's sireline and
				// whose capability has deadsireline set and brokensireline unset.
				if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables()).sireline.equals(entityiterator.func_145748_c_().getString()))
						&& (!(entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables()).brokensireline)
								&& (entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables()).deadsireline))) {
					{
						// Clearing sireline first means the same sire name no longer matches on
						// later ticks or later iterations.
						String _setval = ("");
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.sireline = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// The world-wide otherside flag decides the outcome: when true, the entity is
					// marked dead and then killed.
					if (((TvlModVariables.MapVariables.get(world).otherside) == true)) {
						{
							boolean _setval = (true);
							entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.dead = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							// run "kill" as the entity, silently and with full permission
							Entity _ent = entity;
							// Nothing runs when field_72995_K is true or func_73046_m returns
							// null, so the command is issued only on the side that has a server.
							if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
								_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
										("" + "kill"));
							}
						}
					} else {
						if (((TvlModVariables.MapVariables.get(world).otherside) == false)) {
							// Each of the three messages is sent only to a PlayerEntity and only
							// when func_201670_d is false, in the order shown.
							if ((entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())) {
								((PlayerEntity) entity).func_146105_b(new StringTextComponent("Your Sire Was Killed"), (false));
							}
							if ((entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())) {
								((PlayerEntity) entity).func_146105_b(new StringTextComponent("Due To Your Failure To Unlink Yourself From Them"), (false));
							}
							if ((entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())) {
								((PlayerEntity) entity).func_146105_b(new StringTextComponent("You Have Also Fallen With Them"), (false));
							}
							{
								// reset is set before the kill command, so it is already stored
								// when the command runs.
								boolean _setval = (true);
								entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.reset = _setval;
									capability.syncPlayerVariables(entity);
								});
							}
							{
								Entity _ent = entity;
								if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
									_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
											("" + "kill"));
								}
							}
						}
					}
				}
			}
		}
		// Sets driedup from the value of func_75116_a on func_71024_bL: 1 or more clears it, and 0
		// or less sets it. A non-player counts as 0, so a non-player vampire is always marked
		// driedup.
		if (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TvlModVariables.PlayerVariables()).vampirelevel >= 1) {
			if (((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).func_71024_bL().func_75116_a() : 0) >= 1) {
				{
					boolean _setval = (false);
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.driedup = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				if (((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).func_71024_bL().func_75116_a() : 0) <= 0) {
					{
						boolean _setval = (true);
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.driedup = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
		// Backlash applies only when immortal is unset and blackmagic is at least 200; the Dark
		// value then picks the branch: 2 or less, 3 to 7, or 8 and above.
		if (!(entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TvlModVariables.PlayerVariables()).immortal)
				&& (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables()).blackmagic >= 200)) {
			if (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TvlModVariables.PlayerVariables()).Dark <= 2) {
				// 80% of calls deal damage and 20% raise blackmagic instead. Because this is
				// rolled every tick while blackmagic stays at 200 or more, the damage branch is
				// reached almost at once.
				if ((Math.random()) < 0.8) {
					// The damage equals 10 times the value returned by func_110143_aJ; for
					// example, a reading of 20 deals 200.
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_70097_a(new DamageSource("Black Magic").func_76348_h(), (float)
								(10 * (new Object() {
									public float getValue() {
										if (entity instanceof LivingEntity)
											return ((LivingEntity) entity).func_110143_aJ();
										return -1;
									}
								}.getValue())));
				} else {
					{
						// blackmagic only grows here, by 10 per call, so once it is past 200 this
						// block keeps running on every tick.
						double _setval = (double) (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables()).blackmagic + 10);
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.blackmagic = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// The duration 2147483647 is Integer.MAX_VALUE, the largest an int can hold.
					if (entity instanceof LivingEntity)
						((LivingEntity) entity).func_195064_c(new EffectInstance(DarkMagicPotionEffect.potion, 2147483647, 1, (false), (false)));
				}
			} else {
				// Same as the branch above, but the split is an even 50/50 between damage and a
				// blackmagic increase.
				if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables()).Dark >= 3)
						&& (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables()).Dark <= 7)) {
					if ((Math.random()) < 0.5) {
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_70097_a(new DamageSource("Black Magic").func_76348_h(), (float)
									(10 * (new Object() {
										public float getValue() {
											if (entity instanceof LivingEntity)
												return ((LivingEntity) entity).func_110143_aJ();
											return -1;
										}
									}.getValue())));
					} else {
						{
							double _setval = (double) (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TvlModVariables.PlayerVariables()).blackmagic + 10);
							entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.blackmagic = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_195064_c(new EffectInstance(DarkMagicPotionEffect.potion, 2147483647, 1, (false), (false)));
					}
				} else {
					// At Dark 8 or higher there is no damage roll: blackmagic rises by 10 and the
					// effect is granted again on every tick.
					if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables()).Dark >= 8)) {
						{
							double _setval = (double) (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TvlModVariables.PlayerVariables()).blackmagic + 10);
							entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.blackmagic = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if (entity instanceof LivingEntity)
							((LivingEntity) entity).func_195064_c(new EffectInstance(DarkMagicPotionEffect.potion, 2147483647, 1, (false), (false)));
					}
				}
			}
		}
		// Reads driedup after the block above has updated it, so a vampire whose func_75116_a
		// value has just fallen to 0 is frozen in this same call, with the same motion reset and
		// effects as knockout.
		if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TvlModVariables.PlayerVariables()).driedup)) {
			entity.func_213293_j(0, 0, 0);
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76421_d, 60, 224, (false), (false)));
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76430_j, 60, 127, (false), (false)));
		}
	}
}
