/*
 * Handles the werewolf curse trigger when one entity kills another. A statically registered
 * LivingDeathEvent handler passes the victim, the killer and the world into executeProcedure. If
 * the killer has wolfkind and is not yet triggered, and the victim qualifies, the procedure grants
 * an advancement and sets triggered. It then may change the killer's species and vampirelevel
 * through the player-variables capability. For a killer at vampirelevel 1, it also starts a chain
 * of self-registering server-tick timers. That chain ends by damaging the killer unless its
 * decaying flag has been cleared.
 */
package net.mcreator.tvlr.procedures;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.mcreator.tvlr.potion.DecayingPotionEffect;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class TriggerCurseProcedure {
	/**
	 * All three of world, entity and sourceentity must be non-null. A missing key logs a warning,
	 * while a key present with a null value returns silently.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TvlMod.LOGGER.warn("Failed to load dependency world for procedure TriggerCurse!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure TriggerCurse!");
			return;
		}
		// The death handler always puts sourceentity, so deaths with no source entity, such as a
		// fall, end here without a warning.
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				TvlMod.LOGGER.warn("Failed to load dependency sourceentity for procedure TriggerCurse!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// By Java precedence this reads as: killer wolfkind, killer not triggered, and either
		// (victim is a player and not immortal) or the victim's type is in the forge:triggerable
		// tag. Reads use orElse with a fresh PlayerVariables when the capability is absent.
		if ((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TvlModVariables.PlayerVariables())).wolfkind
				&& !(sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).triggered
				&& ((entity instanceof PlayerEntity || entity instanceof ServerPlayerEntity) && !(entity
						.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).immortal
						|| (EntityTypeTags.func_219762_a()
								.func_241834_b(new ResourceLocation("forge:triggerable"))
								.func_230235_a_(entity.func_200600_R())))) {
			// Every write goes through ifPresent, so an entity without the capability keeps its
			// state unchanged. Each field set is followed by its own sync call.
			if ((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TvlModVariables.PlayerVariables())).werewitch) {
				{
					boolean _setval = (boolean) true;
					sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.controlledtransformation = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			}
			// The advancement is only completed if it is not already done. Each criterion from
			// func_192107_d() is then passed to func_192750_a.
			if (sourceentity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) sourceentity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("tvl:werewolfadv_2"));
				AdvancementProgress _ap = ((ServerPlayerEntity) sourceentity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) sourceentity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
			{
				// Setting triggered makes the outer condition false on later kills, so this block
				// runs at most once per killer while the flag stays true.
				boolean _setval = (boolean) true;
				sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.ifPresent(capability -> {
							capability.triggered = _setval;
							capability.syncPlayerVariables(sourceentity);
						});
			}
			// The message is sent only when func_201670_d() on the killer's world is false.
			if ((sourceentity instanceof PlayerEntity) && !sourceentity.field_70170_p.func_201670_d()) {
				((PlayerEntity) sourceentity)
						.func_146105_b(new StringTextComponent(
								"You Have Taken A Life And Thus Have Triggered The Werewolf Curse, You Are Now Subjugated To Transforming Under Every Full Moon"),
								(false));
			}
			// The four level checks are separate ifs, not else-ifs, and each re-reads the
			// capability. At most one fires, because each new level (6, 10, 14, 3) matches none of
			// the checks after it. For example, level 4 becomes 6 and then fails the checks for 8,
			// 12 and 1.
			if ((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TvlModVariables.PlayerVariables())).vampirelevel == 4) {
				{
					boolean _setval = (boolean) true;
					sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.controlledtransformation = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
				{
					String _setval = (String) "Original Hybrid";
					sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.species = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
				{
					double _setval = (double) 6;
					sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.vampirelevel = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			}
			if ((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TvlModVariables.PlayerVariables())).vampirelevel == 8) {
				{
					boolean _setval = (boolean) true;
					sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.controlledtransformation = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
				{
					String _setval = (String) "Enhanced Hybrid";
					sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.species = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
				{
					double _setval = (double) 10;
					sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.vampirelevel = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			}
			if ((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TvlModVariables.PlayerVariables())).vampirelevel == 12) {
				{
					boolean _setval = (boolean) true;
					sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.controlledtransformation = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
				{
					String _setval = (String) "Upgraded Hybrid";
					sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.species = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
				{
					double _setval = (double) 14;
					sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.vampirelevel = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
			}
			// Level 1 is the only case that also starts the decay timers below, after setting the
			// level to 3.
			if ((sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new TvlModVariables.PlayerVariables())).vampirelevel == 1) {
				{
					boolean _setval = (boolean) true;
					sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.controlledtransformation = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
				{
					String _setval = (String) "Hybrid";
					sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.species = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
				{
					double _setval = (double) 3;
					sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.ifPresent(capability -> {
								capability.vampirelevel = _setval;
								capability.syncPlayerVariables(sourceentity);
							});
				}
				{
					// Each anonymous object is a one-shot timer: start registers it on the Forge
					// event bus, and tick counts server ticks until run fires.
					final IWorld _world = world;
					final int _ticks = 100;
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
							// Only END phases are counted, so run fires on the 100th completed
							// server tick after registration. The count covers the whole server,
							// not one world.
							if (event.phase == TickEvent.Phase.END) {
								this.ticks += 1;
								if (this.ticks >= this.waitTicks)
									run();
							}
						}

						// First stage: warns the killer, sets decaying, and applies the decaying
						// effect for 60 ticks at amplifier 1 with the ambient and particle flags
						// false.
						private void run() {
							if ((sourceentity instanceof PlayerEntity) && !sourceentity.field_70170_p.func_201670_d()) {
								((PlayerEntity) sourceentity)
										.func_146105_b(new StringTextComponent("Your Body Begins To Decay"), (false));
							}
							{
								boolean _setval = (boolean) true;
								sourceentity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> {
											capability.decaying = _setval;
											capability.syncPlayerVariables(sourceentity);
										});
							}
							if (sourceentity instanceof LivingEntity) {
								((LivingEntity) sourceentity).func_195064_c(
										new EffectInstance(DecayingPotionEffect.potion, 60, 1, (false), (false)));
							}
							{
								final IWorld _world = world;
								// The next stage fires 500 server ticks later, which is 600 ticks
								// after the kill.
								final int _ticks = 500;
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

									// Second stage: reapplies the same 60-tick effect and sends
									// the stronger warning.
									private void run() {
										if (sourceentity instanceof LivingEntity) {
											((LivingEntity) sourceentity).func_195064_c(new EffectInstance(
													DecayingPotionEffect.potion, 60, 1, (false), (false)));
										}
										if ((sourceentity instanceof PlayerEntity)
												&& !sourceentity.field_70170_p.func_201670_d()) {
											((PlayerEntity) sourceentity).func_146105_b(
													new StringTextComponent("Your Body Begins To Rapidly Decay"),
													(false));
										}
										{
											final IWorld _world = world;
											// The final stage fires 100 ticks later, 700 server
											// ticks after the kill in total.
											final int _ticks = 100;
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
													// decaying is re-read at this point, so clearing it
													// any time before the final stage stops the health
													// and damage calls. The timer still unregisters
													// either way.
													if ((sourceentity
															.getCapability(
																	TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new TvlModVariables.PlayerVariables())).decaying) {
														// Health is passed as 1 to func_70606_j first, then
														// 20 damage is dealt with
														// DamageSource.field_82727_n.
														if (sourceentity instanceof LivingEntity) {
															((LivingEntity) sourceentity).func_70606_j((float) 1);
														}
														sourceentity.func_70097_a(DamageSource.field_82727_n, (float) 20);
													}
													// Unregistering inside run stops further ticks from
													// re-running this stage.
													MinecraftForge.EVENT_BUS.unregister(this);
												}
											}.start(_world, _ticks);
										}
										// The next timer is registered before this one
										// unregisters, so the chain continues without a gap.
										MinecraftForge.EVENT_BUS.unregister(this);
									}
								}.start(_world, _ticks);
							}
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					}.start(_world, _ticks);
				}
			}
		}
	}

	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onEntityDeath(LivingDeathEvent event) {
			if (event != null && event.getEntity() != null) {
				Entity entity = event.getEntity();
				// This value can be null, and that case is filtered by the sourceentity check in
				// executeProcedure.
				Entity sourceentity = event.getSource().func_76346_g();
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				World world = entity.field_70170_p;
				{
					Map<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("world", world);
					$_dependencies.put("entity", entity);
					$_dependencies.put("sourceentity", sourceentity);
					$_dependencies.put("event", event);
					TriggerCurseProcedure.executeProcedure($_dependencies);
				}
			}
		}
	}
}
