/*
 * Reacts to one entity being struck by another, given world, entity (the victim) and sourceentity
 * in a dependency map. Unless the victim already carries ChestOpenPotionEffect, that effect is
 * applied. Unless the source struck itself, a HeartItem stack is then built from the victim's name
 * and its player-variables capability. The victim's kind then chooses a path: players must pass
 * the immunetomagic, vampirelevel and maxmagic checks, and other entities must pass the 40 and 20%
 * thresholds of func_110138_aP and func_110143_aJ. A passing victim gets func_70634_a with the
 * result of a RayTraceContext trace from sourceentity, RedbloodParticle particles and the
 * tvl:chestrippingopen sound, and the heart goes into a hand of sourceentity or is dropped at the
 * victim. A one-shot listener registered on MinecraftForge.EVENT_BUS then counts 35 END-phase
 * server ticks, applies the delayed outcome to the captured entity and unregisters itself.
 */
package net.mcreator.tvlr.procedures;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.mcreator.tvlr.item.HeartItem;
import net.mcreator.tvlr.particle.RedbloodParticle;
import net.mcreator.tvlr.potion.ChestOpenPotionEffect;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Has no fields. All working state lives in locals of executeProcedure and in the anonymous
 * listener objects that it creates and leaves registered after it returns.
 */
public class HeartRipProjectileHitsPlayerProcedure {
	/**
	 * Expects the keys world (an IWorld), entity (the struck Entity) and sourceentity (the Entity
	 * credited with the hit). The method returns nothing, and every result is a change to the
	 * world, the two entities or their capabilities, either now or 35 server ticks later.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key and a key mapped to null both end the call. Only the missing key logs a
		// warning, so a caller that passes an explicit null stops without any log line.
		if (dependencies.get("world") == null) {
			// containsKey tells a missing key apart from a null value. Only the missing-key case
			// reaches the logger.
			if (!dependencies.containsKey("world"))
				TvlMod.LOGGER.warn("Failed to load dependency world for procedure HeartRipProjectileHitsPlayer!");
			// Returning before the casts means no partial work is done: no effect, no heart and no
			// listener.
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure HeartRipProjectileHitsPlayer!");
			return;
		}
		// The checks run in the order world, entity, sourceentity. When several keys are missing,
		// only the first of them is reported before the return.
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				TvlMod.LOGGER.warn("Failed to load dependency sourceentity for procedure HeartRipProjectileHitsPlayer!");
			return;
		}
		// The casts run only after all three null checks pass. A value of the wrong type throws
		// ClassCastException here, before anything in the world is changed.
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		ItemStack heart = ItemStack.field_190927_a;
		// bloodbag stays field_190927_a when sourceentity is the victim. Every branch that hands
		// out or drops it runs only after it has been replaced with a HeartItem stack.
		ItemStack bloodbag = ItemStack.field_190927_a;
		boolean hit = false;
		{
			// The anonymous check object walks the EffectInstances from func_70651_bq and returns
			// true at the first one whose func_188419_a() is ChestOpenPotionEffect.potion. A
			// victim that is not a LivingEntity gives false. When the check is true, the whole
			// rest of the procedure is skipped.
			Object _ehv = entity;
			if (!(_ehv instanceof Entity && new Object() {
				boolean check(Entity _entity) {
					if (_entity instanceof LivingEntity) {
						Collection<EffectInstance> effects = ((LivingEntity) _entity).func_70651_bq();
						for (EffectInstance effect : effects) {
							// The effect is matched by reference to the single
							// ChestOpenPotionEffect.potion object, so the amplifier and remaining
							// duration of the instance play no part.
							if (effect.func_188419_a() == ChestOpenPotionEffect.potion)
								return true;
						}
					}
					// With no matching effect, or an empty effect collection, the result is false
					// and the hit goes ahead.
					return false;
				}
			}.check((Entity) _ehv))) {
				// The arguments are EffectInstance(effect, 60, 1, false, false): 60 ticks, which
				// is three seconds at the standard 20 ticks per second, amplifier 1, not ambient
				// and without particles. Because of the check above, a second hit landing within
				// those 60 ticks does nothing. The effect is applied before the self-hit test, so
				// a source that strikes itself is locked out the same way.
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity)
							.func_195064_c(new EffectInstance(ChestOpenPotionEffect.potion, (int) 60, (int) 1, (false), (false)));
				}
				// This is a reference comparison. When the source and the victim are the same
				// object, only the effect above is applied, and no heart, movement or listener is
				// created.
				if (sourceentity != entity) {
					// heart item carrying the victim's blood data
					bloodbag = new ItemStack(HeartItem.block);
					// The custom name is the victim's func_145748_c_() string followed by "'s
					// Heart". For example, a victim shown as Zed gives the name "Zed's Heart".
					bloodbag.func_200302_a(new StringTextComponent(((entity.func_145748_c_().getString()) + "'s Heart")));
					// The owner tag holds the same name string as the custom name, without the
					// suffix.
					bloodbag.func_196082_o().func_74778_a("owner", (entity.func_145748_c_().getString()));
					// bloodline is copied from the victim's player-variables capability. When the
					// capability is absent, orElse supplies a fresh PlayerVariables, so its
					// default bloodline is written instead. Every capability read below falls back
					// the same way.
					bloodbag.func_196082_o().func_74778_a("bloodline", ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).bloodline));
					// A vampirelevel of 1 or more sets vampireblood and writes a sireline. Levels
					// of 0 or below leave both tags off the heart.
					if (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).vampirelevel >= 1)) {
						bloodbag.func_196082_o().func_74757_a("vampireblood", (true));
						// With an empty sireline the victim's own name is written instead.
						// Otherwise the stored sireline is copied. The else-if tests the exact
						// negation, so exactly one of the two writes runs.
						if (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables())).sireline).isEmpty()) {
							bloodbag.func_196082_o().func_74778_a("sireline", (entity.func_145748_c_().getString()));
						} else if (!((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables())).sireline).isEmpty()) {
							bloodbag.func_196082_o().func_74778_a("sireline", ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TvlModVariables.PlayerVariables())).sireline));
						}
					}
					// doppelgangerblood is set separately from the vampire tags, so one heart can
					// carry both.
					if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).doppelganger) {
						bloodbag.func_196082_o().func_74757_a("doppelgangerblood", (true));
					}
					// Players go down the magic-gated path. Every other entity falls through to
					// the else-if further down, which gates on func_110138_aP instead.
					if (((entity instanceof PlayerEntity) || (entity instanceof ServerPlayerEntity))) {
						// A player with immunetomagic set gets only the ChestOpenPotionEffect
						// applied above. The heart built above is then neither handed out nor
						// dropped.
						if (!(entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables())).immunetomagic) {
							// A vampirelevel of 3 or more leads to the knockout outcome. Lower
							// levels go on to the maxmagic test, which ends either in the kill
							// outcome or in a refusal message.
							if (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TvlModVariables.PlayerVariables())).vampirelevel >= 3)) {
								{
									Entity _ent = entity;
									// func_70634_a receives one integer component from each of
									// three traces. Each trace runs from
									// sourceentity.func_174824_e(1) to that point plus
									// func_70676_i(1) scaled by 1, with BlockMode.OUTLINE,
									// FluidMode.NONE and sourceentity as the context entity. The
									// trace is rebuilt for every coordinate, so the world is
									// queried three times. All three use the same scale, so the
									// components describe one point.
									_ent.func_70634_a(
											sourceentity
													.field_70170_p
													.func_217299_a(new RayTraceContext(
															sourceentity.func_174824_e(1), sourceentity.func_174824_e(1).func_72441_c(
																	sourceentity.func_70676_i(1).field_72450_a * 1,
																	sourceentity.func_70676_i(1).field_72448_b * 1,
																	sourceentity.func_70676_i(1).field_72449_c * 1),
															RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, sourceentity))
													.func_216350_a().func_177958_n(),
											sourceentity
													.field_70170_p
													.func_217299_a(new RayTraceContext(
															sourceentity.func_174824_e(1), sourceentity.func_174824_e(1).func_72441_c(
																	sourceentity.func_70676_i(1).field_72450_a * 1,
																	sourceentity.func_70676_i(1).field_72448_b * 1,
																	sourceentity.func_70676_i(1).field_72449_c * 1),
															RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, sourceentity))
													.func_216350_a().func_177956_o(),
											sourceentity
													.field_70170_p
													.func_217299_a(new RayTraceContext(
															sourceentity.func_174824_e(1), sourceentity.func_174824_e(1).func_72441_c(
																	sourceentity.func_70676_i(1).field_72450_a * 1,
																	sourceentity.func_70676_i(1).field_72448_b * 1,
																	sourceentity.func_70676_i(1).field_72449_c * 1),
															RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, sourceentity))
													.func_216350_a().func_177952_p());
									// For a ServerPlayerEntity victim the same three traces run
									// again. Their components, the victim's own field_70177_z and
									// field_70125_A, and Collections.emptySet() are passed to
									// field_71135_a.func_175089_a. Any other entity type skips
									// this second call.
									if (_ent instanceof ServerPlayerEntity) {
										((ServerPlayerEntity) _ent).field_71135_a
												.func_175089_a(
														sourceentity
																.field_70170_p
																.func_217299_a(
																		new RayTraceContext(
																				sourceentity.func_174824_e(1),
																				sourceentity.func_174824_e(1)
																						.func_72441_c(
																								sourceentity.func_70676_i(1).field_72450_a * 1,
																								sourceentity.func_70676_i(1).field_72448_b * 1,
																								sourceentity.func_70676_i(1).field_72449_c * 1),
																				RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE,
																				sourceentity))
																.func_216350_a().func_177958_n(),
														sourceentity
																.field_70170_p
																.func_217299_a(
																		new RayTraceContext(
																				sourceentity.func_174824_e(1),
																				sourceentity.func_174824_e(1)
																						.func_72441_c(
																								sourceentity.func_70676_i(1).field_72450_a * 1,
																								sourceentity.func_70676_i(1).field_72448_b * 1,
																								sourceentity.func_70676_i(1).field_72449_c * 1),
																				RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE,
																				sourceentity))
																.func_216350_a().func_177956_o(),
														sourceentity
																.field_70170_p
																.func_217299_a(
																		new RayTraceContext(
																				sourceentity.func_174824_e(1),
																				sourceentity.func_174824_e(1)
																						.func_72441_c(
																								sourceentity.func_70676_i(1).field_72450_a * 1,
																								sourceentity.func_70676_i(1).field_72448_b * 1,
																								sourceentity.func_70676_i(1).field_72449_c * 1),
																				RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE,
																				sourceentity))
																.func_216350_a().func_177952_p(),
														_ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
									}
								}
								// Only a ServerWorld emits RedbloodParticle.particle. It is placed
								// at the victim's coordinates with Y raised by 1.45, with the
								// arguments 75, the offsets -0.15, 0.15 and 0.15, and 0. On any
								// other IWorld no particles appear.
								if (world instanceof ServerWorld) {
									((ServerWorld) world).func_195598_a(
											RedbloodParticle.particle, (double) entity.func_226277_ct_(),
											(double) (entity.func_226278_cu_() + 1.45), (double) entity.func_226281_cx_(), (int) 75,
											(double) -0.15, (double) 0.15, (double) 0.15, (double) 0);
								}
								// The tvl:chestrippingopen sound is looked up in
								// ForgeRegistries.SOUND_EVENTS on every call and cast to
								// SoundEvent. When world is a World and func_201670_d() is false,
								// func_184133_a plays it with a null first argument at the
								// victim's BlockPos. Otherwise func_184134_a takes the raw
								// coordinates and a trailing false. Both calls use
								// SoundCategory.PLAYERS with 1 and 1.
								if ((world instanceof World) && (!world.func_201670_d())) {
									((World) world).func_184133_a(null,
											new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
											(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tvl:chestrippingopen")),
											SoundCategory.PLAYERS, (float) 1, (float) 1);
								} else {
									((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
											(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tvl:chestrippingopen")),
											SoundCategory.PLAYERS, (float) 1, (float) 1, (false));
								}
								// after 35 ticks the victim is knocked out
								new Object() {
									// ticks counts END-phase server ticks since start() and
									// belongs to this one listener instance. Each rip creates a
									// new listener, so counts never mix between hits.
									private int ticks = 0;
									// waitTicks receives the int 35 widened to float, so the >=
									// test in tick is a float comparison. At 20 ticks per second,
									// 35 ticks is 1.75 seconds.
									private float waitTicks;
									// run() does not reach the victim through this field. It uses
									// the enclosing method's entity local, which the object
									// captures when it is created.
									private IWorld world;

									// start must be called once, right after construction.
									// Registering on MinecraftForge.EVENT_BUS is what makes the
									// @SubscribeEvent tick method receive ServerTickEvents. The
									// bus holds the only reference to the object after
									// executeProcedure returns.
									public void start(IWorld world, int waitTicks) {
										this.waitTicks = waitTicks;
										MinecraftForge.EVENT_BUS.register(this);
										this.world = world;
									}

									@SubscribeEvent
									public void tick(TickEvent.ServerTickEvent event) {
										// ServerTickEvent is posted in both the START and END
										// phases of each tick. Counting only END counts each
										// server tick once, so run() fires on the 35th END phase
										// that the listener receives.
										if (event.phase == TickEvent.Phase.END) {
											this.ticks += 1;
											// The first count that reaches 35 calls run(). Because
											// run() unregisters the object, no later tick can call
											// it again.
											if (this.ticks >= this.waitTicks)
												run();
										}
									}

									// Sets knockedout to true on the victim's capability and syncs
									// it with syncPlayerVariables. ifPresent skips both steps when
									// the capability is absent, so such a victim only loses the
									// listener.
									private void run() {
										{
											boolean _setval = (boolean) true;
											entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.knockedout = _setval;
												capability.syncPlayerVariables(entity);
											});
										}
										// Unregistering is the last step of run(). Without it the
										// listener would stay on the bus and repeat the outcome on
										// every tick after the 35th.
										MinecraftForge.EVENT_BUS.unregister(this);
									}
								}.start(world, (int) 35);
								// The heart is placed in this order. If the item of sourceentity's
								// func_184614_ca() stack equals the item of
								// ItemStack.field_190927_a, it goes to Hand.MAIN_HAND. Otherwise
								// func_184592_cb() is tested the same way for Hand.OFF_HAND. If
								// neither matches, the heart drops as an ItemEntity at the victim.
								// A source that is not a LivingEntity compares field_190927_a with
								// itself, so it takes this first branch, where the inner
								// LivingEntity test then places nothing.
								if (((sourceentity instanceof LivingEntity)
										? ((LivingEntity) sourceentity).func_184614_ca()
										: ItemStack.field_190927_a).func_77973_b() == (ItemStack.field_190927_a).func_77973_b()) {
									if (sourceentity instanceof LivingEntity) {
										// _setstack is the bloodbag object itself, so
										// func_190920_e(1) also changes bloodbag before the stack
										// is passed to func_184611_a.
										ItemStack _setstack = bloodbag;
										_setstack.func_190920_e(1);
										((LivingEntity) sourceentity).func_184611_a(Hand.MAIN_HAND, _setstack);
										// Only a ServerPlayerEntity source gets
										// field_71071_by.func_70296_d() once the hand has been
										// set.
										if ((sourceentity) instanceof ServerPlayerEntity)
											((ServerPlayerEntity) (sourceentity)).field_71071_by.func_70296_d();
									}
								} else if (((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184592_cb()
										: ItemStack.field_190927_a).func_77973_b() == (ItemStack.field_190927_a).func_77973_b()) {
									// This branch is reached only when the main-hand test failed,
									// so the off hand is used only while the main hand holds
									// something.
									if (sourceentity instanceof LivingEntity) {
										ItemStack _setstack = bloodbag;
										_setstack.func_190920_e(1);
										((LivingEntity) sourceentity).func_184611_a(Hand.OFF_HAND, _setstack);
										if ((sourceentity) instanceof ServerPlayerEntity)
											((ServerPlayerEntity) (sourceentity)).field_71071_by.func_70296_d();
									}
								} else {
									// The ItemEntity is created only when world is a World and
									// func_201670_d() is false. It is placed at the victim's
									// coordinates, receives func_174867_a(10) and is passed to
									// world.func_217376_c. When those conditions fail, the heart
									// is not placed anywhere.
									if ((world instanceof World) && (!world.func_201670_d())) {
										ItemEntity entityToSpawn = new ItemEntity((World) world, (double) entity.func_226277_ct_(),
												(double) entity.func_226278_cu_(), (double) entity.func_226281_cx_(), (bloodbag));
										entityToSpawn.func_174867_a((int) 10);
										world.func_217376_c(entityToSpawn);
									}
								}
							} else if (entity instanceof PlayerEntity) {
								// A maxmagic of 50000 or less allows the kill outcome. Above that,
								// sourceentity only receives a message. For example, a maxmagic of
								// 50000 passes and 50001 is refused.
								if (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables())).maxmagic <= 50000)) {
									{
										Entity _ent = entity;
										// This is the same func_70634_a call as in the knockout
										// branch: three separate traces at scale 1 along
										// sourceentity's func_70676_i(1).
										_ent.func_70634_a(
												sourceentity
														.field_70170_p
														.func_217299_a(new RayTraceContext(
																sourceentity.func_174824_e(1), sourceentity.func_174824_e(1)
																		.func_72441_c(sourceentity.func_70676_i(1).field_72450_a * 1,
																				sourceentity.func_70676_i(1).field_72448_b * 1,
																				sourceentity.func_70676_i(1).field_72449_c * 1),
																RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, sourceentity))
														.func_216350_a().func_177958_n(),
												sourceentity
														.field_70170_p
														.func_217299_a(new RayTraceContext(
																sourceentity.func_174824_e(1), sourceentity.func_174824_e(1)
																		.func_72441_c(sourceentity.func_70676_i(1).field_72450_a * 1,
																				sourceentity.func_70676_i(1).field_72448_b * 1,
																				sourceentity.func_70676_i(1).field_72449_c * 1),
																RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, sourceentity))
														.func_216350_a().func_177956_o(),
												sourceentity
														.field_70170_p
														.func_217299_a(new RayTraceContext(
																sourceentity.func_174824_e(1), sourceentity.func_174824_e(1)
																		.func_72441_c(sourceentity.func_70676_i(1).field_72450_a * 1,
																				sourceentity.func_70676_i(1).field_72448_b * 1,
																				sourceentity.func_70676_i(1).field_72449_c * 1),
																RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, sourceentity))
														.func_216350_a().func_177952_p());
										// As in the knockout branch, only a ServerPlayerEntity
										// victim gets the repeated traces passed to
										// field_71135_a.func_175089_a.
										if (_ent instanceof ServerPlayerEntity) {
											((ServerPlayerEntity) _ent).field_71135_a
													.func_175089_a(
															sourceentity
																	.field_70170_p
																	.func_217299_a(new RayTraceContext(sourceentity.func_174824_e(1),
																			sourceentity.func_174824_e(1)
																					.func_72441_c(sourceentity.func_70676_i(1).field_72450_a * 1,
																							sourceentity.func_70676_i(1).field_72448_b * 1,
																							sourceentity.func_70676_i(1).field_72449_c * 1),
																			RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, sourceentity))
																	.func_216350_a().func_177958_n(),
															sourceentity
																	.field_70170_p
																	.func_217299_a(new RayTraceContext(sourceentity.func_174824_e(1),
																			sourceentity.func_174824_e(1)
																					.func_72441_c(sourceentity.func_70676_i(1).field_72450_a * 1,
																							sourceentity.func_70676_i(1).field_72448_b * 1,
																							sourceentity.func_70676_i(1).field_72449_c * 1),
																			RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, sourceentity))
																	.func_216350_a().func_177956_o(),
															sourceentity
																	.field_70170_p
																	.func_217299_a(new RayTraceContext(sourceentity.func_174824_e(1),
																			sourceentity.func_174824_e(1)
																					.func_72441_c(sourceentity.func_70676_i(1).field_72450_a * 1,
																							sourceentity.func_70676_i(1).field_72448_b * 1,
																							sourceentity.func_70676_i(1).field_72449_c * 1),
																			RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, sourceentity))
																	.func_216350_a().func_177952_p(),
															_ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
										}
									}
									// The particle and sound steps match the knockout branch. They
									// run now, 35 ticks before the delayed kill.
									if (world instanceof ServerWorld) {
										((ServerWorld) world).func_195598_a(
												RedbloodParticle.particle, (double) entity.func_226277_ct_(),
												(double) (entity.func_226278_cu_() + 1.45), (double) entity.func_226281_cx_(), (int) 75,
												(double) -0.15, (double) 0.15, (double) 0.15, (double) 0);
									}
									// The lookup and choice of sound call are identical to the
									// other branches. Changing the sound id means changing it in
									// every copy of this block.
									if ((world instanceof World) && (!world.func_201670_d())) {
										((World) world).func_184133_a(null,
												new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_()),
												(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tvl:chestrippingopen")),
												SoundCategory.PLAYERS, (float) 1, (float) 1);
									} else {
										((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
												(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tvl:chestrippingopen")),
												SoundCategory.PLAYERS, (float) 1, (float) 1, (false));
									}
									// after 35 ticks the victim is killed and marked dead
									new Object() {
										// This listener has the same counting fields as the
										// knockout one. Only its run() differs.
										private int ticks = 0;
										private float waitTicks;
										private IWorld world;

										public void start(IWorld world, int waitTicks) {
											this.waitTicks = waitTicks;
											MinecraftForge.EVENT_BUS.register(this);
											this.world = world;
										}

										// The END-phase filter and the >= 35 test behave as in the
										// knockout listener, so the kill lands on the 35th counted
										// tick.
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
												Entity _ent = entity;
												// The kill command runs only when the victim's world
												// has field_72995_K false and func_73046_m() returns
												// a server. The command source is built from
												// _ent.func_195051_bN() with func_197031_a() and
												// func_197033_a(4), and
												// func_195571_aL().func_197059_a runs "kill" with
												// it. Given no target, kill acts on the entity that
												// is the command source, which here is the victim.
												if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
													_ent.field_70170_p.func_73046_m().func_195571_aL()
															.func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4), "kill");
												}
											}
											{
												// dead is set whether or not the command ran. When
												// the capability is present, the change is then
												// synced through syncPlayerVariables.
												boolean _setval = (boolean) true;
												entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.dead = _setval;
													capability.syncPlayerVariables(entity);
												});
											}
											// Unregistering after both steps guarantees that the
											// kill and the dead flag happen only once per rip.
											MinecraftForge.EVENT_BUS.unregister(this);
										}
									}.start(world, (int) 35);
									// The heart is placed as in the knockout branch: main hand
									// first, then off hand, then a dropped ItemEntity.
									if (((sourceentity instanceof LivingEntity)
											? ((LivingEntity) sourceentity).func_184614_ca()
											: ItemStack.field_190927_a).func_77973_b() == (ItemStack.field_190927_a).func_77973_b()) {
										if (sourceentity instanceof LivingEntity) {
											ItemStack _setstack = bloodbag;
											_setstack.func_190920_e(1);
											((LivingEntity) sourceentity).func_184611_a(Hand.MAIN_HAND, _setstack);
											if ((sourceentity) instanceof ServerPlayerEntity)
												((ServerPlayerEntity) (sourceentity)).field_71071_by.func_70296_d();
										}
									} else if (((sourceentity instanceof LivingEntity) ? ((LivingEntity) sourceentity).func_184592_cb()
											: ItemStack.field_190927_a).func_77973_b() == (ItemStack.field_190927_a).func_77973_b()) {
										if (sourceentity instanceof LivingEntity) {
											ItemStack _setstack = bloodbag;
											_setstack.func_190920_e(1);
											((LivingEntity) sourceentity).func_184611_a(Hand.OFF_HAND, _setstack);
											if ((sourceentity) instanceof ServerPlayerEntity)
												((ServerPlayerEntity) (sourceentity)).field_71071_by.func_70296_d();
										}
									} else {
										// The drop uses the same World and func_201670_d() gate as
										// every other drop. When the gate fails, the heart is not
										// placed anywhere.
										if ((world instanceof World) && (!world.func_201670_d())) {
											ItemEntity entityToSpawn = new ItemEntity((World) world, (double) entity.func_226277_ct_(),
													(double) entity.func_226278_cu_(), (double) entity.func_226281_cx_(), (bloodbag));
											entityToSpawn.func_174867_a((int) 10);
											world.func_217376_c(entityToSpawn);
										}
									}
								} else {
									// This is the refusal path. The victim keeps only the
									// ChestOpenPotionEffect from earlier, and the heart is not
									// placed anywhere.
									if (sourceentity instanceof PlayerEntity) {
										// The message is sent only when sourceentity's own world
										// has func_201670_d() false. That is the source's world,
										// not the world from the dependency map.
										if (!sourceentity.field_70170_p.func_201670_d()) {
											((PlayerEntity) sourceentity)
													.func_146105_b(new StringTextComponent(("This Person Is Too Powerful")), (false));
										}
									}
								}
							}
						}
					} else if (!(entity instanceof PlayerEntity)) {
						// Non-player victims are split on func_110138_aP. Below 40, the rip goes
						// ahead whatever func_110143_aJ is. At 40 or more, the 20% test below must
						// pass. A victim that is not a LivingEntity gives -1, which is below 40,
						// so it takes this first branch. For example, 20 goes here and 40 goes to
						// the strong-mob branch.
						if (!(((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110138_aP() : -1) >= 40)) {
							// Unlike the player branches, each hand case here has its own complete
							// sequence: the trace-based call, then hand placement, particles,
							// sound and the delayed outcome, in that order.
							if (((sourceentity instanceof LivingEntity)
									? ((LivingEntity) sourceentity).func_184614_ca()
									: ItemStack.field_190927_a).func_77973_b() == (ItemStack.field_190927_a).func_77973_b()) {
								{
									Entity _ent = entity;
									// Each coordinate comes from a trace of a different length
									// along func_70676_i(1): X uses scale 0, Y uses 0.5 and Z uses
									// 1.8. For example, if func_70676_i(1) were (0, 0, 1), the X
									// trace would have zero length and end at its start, the Y
									// trace would end 0.5 along and the Z trace 1.8 along. The
									// three components can therefore come from three different
									// points.
									_ent.func_70634_a(
											sourceentity
													.field_70170_p
													.func_217299_a(new RayTraceContext(
															sourceentity.func_174824_e(1),
															sourceentity.func_174824_e(1)
																	.func_72441_c(sourceentity.func_70676_i(1).field_72450_a * 0,
																			sourceentity.func_70676_i(1).field_72448_b * 0,
																			sourceentity.func_70676_i(1).field_72449_c * 0),
															RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, sourceentity))
													.func_216350_a().func_177958_n(),
											sourceentity
													.field_70170_p
													.func_217299_a(new RayTraceContext(
															sourceentity.func_174824_e(1),
															sourceentity.func_174824_e(1)
																	.func_72441_c(sourceentity.func_70676_i(1).field_72450_a * 0.5,
																			sourceentity.func_70676_i(1).field_72448_b * 0.5,
																			sourceentity.func_70676_i(1).field_72449_c * 0.5),
															RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, sourceentity))
													.func_216350_a().func_177956_o(),
											sourceentity
													.field_70170_p
													.func_217299_a(new RayTraceContext(
															sourceentity.func_174824_e(1),
															sourceentity.func_174824_e(1)
																	.func_72441_c(sourceentity.func_70676_i(1).field_72450_a * 1.8,
																			sourceentity.func_70676_i(1).field_72448_b * 1.8,
																			sourceentity.func_70676_i(1).field_72449_c * 1.8),
															RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, sourceentity))
													.func_216350_a().func_177952_p());
									// The same three traces, each with its own scale, are repeated
									// for a ServerPlayerEntity victim and passed with its
									// field_70177_z and field_70125_A.
									if (_ent instanceof ServerPlayerEntity) {
										((ServerPlayerEntity) _ent).field_71135_a
												.func_175089_a(
														sourceentity
																.field_70170_p
																.func_217299_a(
																		new RayTraceContext(
																				sourceentity.func_174824_e(1),
																				sourceentity.func_174824_e(1)
																						.func_72441_c(
																								sourceentity.func_70676_i(1).field_72450_a * 0,
																								sourceentity.func_70676_i(1).field_72448_b * 0,
																								sourceentity.func_70676_i(1).field_72449_c * 0),
																				RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE,
																				sourceentity))
																.func_216350_a().func_177958_n(),
														sourceentity
																.field_70170_p
																.func_217299_a(
																		new RayTraceContext(
																				sourceentity.func_174824_e(1),
																				sourceentity.func_174824_e(1)
																						.func_72441_c(
																								sourceentity.func_70676_i(1).field_72450_a * 0.5,
																								sourceentity.func_70676_i(1).field_72448_b * 0.5,
																								sourceentity.func_70676_i(1).field_72449_c * 0.5),
																				RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE,
																				sourceentity))
																.func_216350_a().func_177956_o(),
														sourceentity
																.field_70170_p
																.func_217299_a(
																		new RayTraceContext(
																				sourceentity.func_174824_e(1),
																				sourceentity.func_174824_e(1)
																						.func_72441_c(
																								sourceentity.func_70676_i(1).field_72450_a * 1.8,
																								sourceentity.func_70676_i(1).field_72448_b * 1.8,
																								sourceentity.func_70676_i(1).field_72449_c * 1.8),
																				RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE,
																				sourceentity))
																.func_216350_a().func_177952_p(),
														_ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
									}
								}
								// The main-hand test has already matched field_190927_a, so the
								// heart goes straight to Hand.MAIN_HAND with func_190920_e(1)
								// applied.
								if (sourceentity instanceof LivingEntity) {
									ItemStack _setstack = bloodbag;
									_setstack.func_190920_e(1);
									((LivingEntity) sourceentity).func_184611_a(Hand.MAIN_HAND, _setstack);
									if ((sourceentity) instanceof ServerPlayerEntity)
										((ServerPlayerEntity) (sourceentity)).field_71071_by.func_70296_d();
								}
								// The particles are the same as in the player branches:
								// RedbloodParticle.particle, 75, 1.45 above the victim, and only
								// on a ServerWorld.
								if (world instanceof ServerWorld) {
									((ServerWorld) world).func_195598_a(
											RedbloodParticle.particle, (double) entity.func_226277_ct_(),
											(double) (entity.func_226278_cu_() + 1.45), (double) entity.func_226281_cx_(), (int) 75,
											(double) -0.15, (double) 0.15, (double) 0.15, (double) 0);
								}
								// This is the same sound choice. func_184133_a with a null first
								// argument is used when the World test and the func_201670_d()
								// test pass, and func_184134_a otherwise.
								if ((world instanceof World) && (!world.func_201670_d())) {
									((World) world).func_184133_a(null,
											new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(),
													entity.func_226281_cx_()),
											(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tvl:chestrippingopen")),
											SoundCategory.PLAYERS, (float) 1, (float) 1);
								} else {
									((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
											(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tvl:chestrippingopen")),
											SoundCategory.PLAYERS, (float) 1, (float) 1, (false));
								}
								// after 35 ticks: originals are slowed, everything else dies
								new Object() {
									// This listener has the same counting fields, but its run()
									// chooses the outcome by entity type tag instead of by
									// capability.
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
										// The forge:original tag is resolved from
										// EntityTypeTags.func_219762_a() by ResourceLocation when
										// run() fires, not when the rip starts. Tagged types get
										// Effects.field_76421_d for 200 ticks, which is 10 seconds
										// at 20 ticks per second, at amplifier 255, not ambient
										// and without particles. Every other LivingEntity gets
										// func_70606_j(0).
										if ((EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("forge:original")))
												.func_230235_a_(entity.func_200600_R())) {
											if (entity instanceof LivingEntity) {
												((LivingEntity) entity).func_195064_c(
														new EffectInstance(Effects.field_76421_d, (int) 200, (int) 255, (false), (false)));
											}
										} else {
											if (entity instanceof LivingEntity) {
												((LivingEntity) entity).func_70606_j(0);
											}
										}
										// Unregistering here stops the effect or the
										// func_70606_j(0) call from being applied again on later
										// ticks.
										MinecraftForge.EVENT_BUS.unregister(this);
									}
								}.start(world, (int) 35);
							} else if (((sourceentity instanceof LivingEntity)
									? ((LivingEntity) sourceentity).func_184592_cb()
									: ItemStack.field_190927_a).func_77973_b() == (ItemStack.field_190927_a).func_77973_b()) {
								{
									Entity _ent = entity;
									// The main hand is occupied but the off hand matched. The same
									// three traces with scales 0, 0.5 and 1.8 run before the heart
									// is placed.
									_ent.func_70634_a(
											sourceentity
													.field_70170_p
													.func_217299_a(new RayTraceContext(
															sourceentity.func_174824_e(1),
															sourceentity.func_174824_e(1)
																	.func_72441_c(sourceentity.func_70676_i(1).field_72450_a * 0,
																			sourceentity.func_70676_i(1).field_72448_b * 0,
																			sourceentity.func_70676_i(1).field_72449_c * 0),
															RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, sourceentity))
													.func_216350_a().func_177958_n(),
											sourceentity
													.field_70170_p
													.func_217299_a(new RayTraceContext(
															sourceentity.func_174824_e(1),
															sourceentity.func_174824_e(1)
																	.func_72441_c(sourceentity.func_70676_i(1).field_72450_a * 0.5,
																			sourceentity.func_70676_i(1).field_72448_b * 0.5,
																			sourceentity.func_70676_i(1).field_72449_c * 0.5),
															RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, sourceentity))
													.func_216350_a().func_177956_o(),
											sourceentity
													.field_70170_p
													.func_217299_a(new RayTraceContext(
															sourceentity.func_174824_e(1),
															sourceentity.func_174824_e(1)
																	.func_72441_c(sourceentity.func_70676_i(1).field_72450_a * 1.8,
																			sourceentity.func_70676_i(1).field_72448_b * 1.8,
																			sourceentity.func_70676_i(1).field_72449_c * 1.8),
															RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, sourceentity))
													.func_216350_a().func_177952_p());
									// This is the repeated trace call for a ServerPlayerEntity
									// victim, the same as in the main-hand case.
									if (_ent instanceof ServerPlayerEntity) {
										((ServerPlayerEntity) _ent).field_71135_a
												.func_175089_a(
														sourceentity
																.field_70170_p
																.func_217299_a(
																		new RayTraceContext(
																				sourceentity.func_174824_e(1),
																				sourceentity.func_174824_e(1)
																						.func_72441_c(
																								sourceentity.func_70676_i(1).field_72450_a * 0,
																								sourceentity.func_70676_i(1).field_72448_b * 0,
																								sourceentity.func_70676_i(1).field_72449_c * 0),
																				RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE,
																				sourceentity))
																.func_216350_a().func_177958_n(),
														sourceentity
																.field_70170_p
																.func_217299_a(
																		new RayTraceContext(
																				sourceentity.func_174824_e(1),
																				sourceentity.func_174824_e(1)
																						.func_72441_c(
																								sourceentity.func_70676_i(1).field_72450_a * 0.5,
																								sourceentity.func_70676_i(1).field_72448_b * 0.5,
																								sourceentity.func_70676_i(1).field_72449_c * 0.5),
																				RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE,
																				sourceentity))
																.func_216350_a().func_177956_o(),
														sourceentity
																.field_70170_p
																.func_217299_a(
																		new RayTraceContext(
																				sourceentity.func_174824_e(1),
																				sourceentity.func_174824_e(1)
																						.func_72441_c(
																								sourceentity.func_70676_i(1).field_72450_a * 1.8,
																								sourceentity.func_70676_i(1).field_72448_b * 1.8,
																								sourceentity.func_70676_i(1).field_72449_c * 1.8),
																				RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE,
																				sourceentity))
																.func_216350_a().func_177952_p(),
														_ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
									}
								}
								// The heart goes to Hand.OFF_HAND. Only a ServerPlayerEntity
								// source gets field_71071_by.func_70296_d() afterwards.
								if (sourceentity instanceof LivingEntity) {
									ItemStack _setstack = bloodbag;
									_setstack.func_190920_e(1);
									((LivingEntity) sourceentity).func_184611_a(Hand.OFF_HAND, _setstack);
									if ((sourceentity) instanceof ServerPlayerEntity)
										((ServerPlayerEntity) (sourceentity)).field_71071_by.func_70296_d();
								}
								// The particle emission matches the main-hand case and is skipped
								// on any IWorld that is not a ServerWorld.
								if (world instanceof ServerWorld) {
									((ServerWorld) world).func_195598_a(
											RedbloodParticle.particle, (double) entity.func_226277_ct_(),
											(double) (entity.func_226278_cu_() + 1.45), (double) entity.func_226281_cx_(), (int) 75,
											(double) -0.15, (double) 0.15, (double) 0.15, (double) 0);
								}
								// The sound step matches the main-hand case, with func_184133_a or
								// func_184134_a chosen by the same two tests.
								if ((world instanceof World) && (!world.func_201670_d())) {
									((World) world).func_184133_a(null,
											new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(),
													entity.func_226281_cx_()),
											(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tvl:chestrippingopen")),
											SoundCategory.PLAYERS, (float) 1, (float) 1);
								} else {
									((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
											(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tvl:chestrippingopen")),
											SoundCategory.PLAYERS, (float) 1, (float) 1, (false));
								}
								// This is the same 35-tick outcome as in the main-hand case:
								// forge:original types get the 200-tick effect, and other
								// LivingEntity victims get func_70606_j(0).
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
										// The tag is looked up again inside this listener, so a
										// tag change between the hit and tick 35 affects the
										// outcome.
										if ((EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("forge:original")))
												.func_230235_a_(entity.func_200600_R())) {
											if (entity instanceof LivingEntity) {
												((LivingEntity) entity).func_195064_c(
														new EffectInstance(Effects.field_76421_d, (int) 200, (int) 255, (false), (false)));
											}
										} else {
											if (entity instanceof LivingEntity) {
												((LivingEntity) entity).func_70606_j(0);
											}
										}
										MinecraftForge.EVENT_BUS.unregister(this);
									}
								}.start(world, (int) 35);
							} else {
								{
									Entity _ent = entity;
									// Neither hand matched, so the heart will be dropped. The
									// trace-based call still runs first, with the 0, 0.5 and 1.8
									// scales.
									_ent.func_70634_a(
											sourceentity
													.field_70170_p
													.func_217299_a(new RayTraceContext(
															sourceentity.func_174824_e(1),
															sourceentity.func_174824_e(1)
																	.func_72441_c(sourceentity.func_70676_i(1).field_72450_a * 0,
																			sourceentity.func_70676_i(1).field_72448_b * 0,
																			sourceentity.func_70676_i(1).field_72449_c * 0),
															RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, sourceentity))
													.func_216350_a().func_177958_n(),
											sourceentity
													.field_70170_p
													.func_217299_a(new RayTraceContext(
															sourceentity.func_174824_e(1),
															sourceentity.func_174824_e(1)
																	.func_72441_c(sourceentity.func_70676_i(1).field_72450_a * 0.5,
																			sourceentity.func_70676_i(1).field_72448_b * 0.5,
																			sourceentity.func_70676_i(1).field_72449_c * 0.5),
															RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, sourceentity))
													.func_216350_a().func_177956_o(),
											sourceentity
													.field_70170_p
													.func_217299_a(new RayTraceContext(
															sourceentity.func_174824_e(1),
															sourceentity.func_174824_e(1)
																	.func_72441_c(sourceentity.func_70676_i(1).field_72450_a * 1.8,
																			sourceentity.func_70676_i(1).field_72448_b * 1.8,
																			sourceentity.func_70676_i(1).field_72449_c * 1.8),
															RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, sourceentity))
													.func_216350_a().func_177952_p());
									// This is the ServerPlayerEntity repeat of the three traces,
									// the same as in the two hand cases above.
									if (_ent instanceof ServerPlayerEntity) {
										((ServerPlayerEntity) _ent).field_71135_a
												.func_175089_a(
														sourceentity
																.field_70170_p
																.func_217299_a(
																		new RayTraceContext(
																				sourceentity.func_174824_e(1),
																				sourceentity.func_174824_e(1)
																						.func_72441_c(
																								sourceentity.func_70676_i(1).field_72450_a * 0,
																								sourceentity.func_70676_i(1).field_72448_b * 0,
																								sourceentity.func_70676_i(1).field_72449_c * 0),
																				RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE,
																				sourceentity))
																.func_216350_a().func_177958_n(),
														sourceentity
																.field_70170_p
																.func_217299_a(
																		new RayTraceContext(
																				sourceentity.func_174824_e(1),
																				sourceentity.func_174824_e(1)
																						.func_72441_c(
																								sourceentity.func_70676_i(1).field_72450_a * 0.5,
																								sourceentity.func_70676_i(1).field_72448_b * 0.5,
																								sourceentity.func_70676_i(1).field_72449_c * 0.5),
																				RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE,
																				sourceentity))
																.func_216350_a().func_177956_o(),
														sourceentity
																.field_70170_p
																.func_217299_a(
																		new RayTraceContext(
																				sourceentity.func_174824_e(1),
																				sourceentity.func_174824_e(1)
																						.func_72441_c(
																								sourceentity.func_70676_i(1).field_72450_a * 1.8,
																								sourceentity.func_70676_i(1).field_72448_b * 1.8,
																								sourceentity.func_70676_i(1).field_72449_c * 1.8),
																				RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE,
																				sourceentity))
																.func_216350_a().func_177952_p(),
														_ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
									}
								}
								// In this drop case the particles come before the ItemEntity, and
								// the sound follows it.
								if (world instanceof ServerWorld) {
									((ServerWorld) world).func_195598_a(
											RedbloodParticle.particle, (double) entity.func_226277_ct_(),
											(double) (entity.func_226278_cu_() + 1.45), (double) entity.func_226281_cx_(), (int) 75,
											(double) -0.15, (double) 0.15, (double) 0.15, (double) 0);
								}
								// The heart drops at the victim's coordinates with
								// func_174867_a(10), only when world is a World and
								// func_201670_d() is false. When those tests fail, no heart is
								// placed.
								if ((world instanceof World) && (!world.func_201670_d())) {
									ItemEntity entityToSpawn = new ItemEntity((World) world, (double) entity.func_226277_ct_(),
											(double) entity.func_226278_cu_(), (double) entity.func_226281_cx_(), (bloodbag));
									entityToSpawn.func_174867_a((int) 10);
									world.func_217376_c(entityToSpawn);
								}
								// A second, separate World and func_201670_d() test chooses the
								// sound call, so the drop and the sound are decided independently.
								if ((world instanceof World) && (!world.func_201670_d())) {
									((World) world).func_184133_a(null,
											new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(),
													entity.func_226281_cx_()),
											(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tvl:chestrippingopen")),
											SoundCategory.PLAYERS, (float) 1, (float) 1);
								} else {
									((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
											(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tvl:chestrippingopen")),
											SoundCategory.PLAYERS, (float) 1, (float) 1, (false));
								}
								// The 35-tick listener is scheduled after the drop. Its outcome
								// does not depend on where the heart went.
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
										// The tagged and untagged outcomes are the same as in the
										// two hand cases: the 200-tick, amplifier-255 effect, or
										// func_70606_j(0).
										if ((EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("forge:original")))
												.func_230235_a_(entity.func_200600_R())) {
											if (entity instanceof LivingEntity) {
												((LivingEntity) entity).func_195064_c(
														new EffectInstance(Effects.field_76421_d, (int) 200, (int) 255, (false), (false)));
											}
										} else {
											if (entity instanceof LivingEntity) {
												((LivingEntity) entity).func_70606_j(0);
											}
										}
										MinecraftForge.EVENT_BUS.unregister(this);
									}
								}.start(world, (int) 35);
							}
						} else if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110138_aP() : -1) >= 40) {
							// strong mobs must be at 20% health or less
							if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1)
									> ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110138_aP() : -1) * 0.2) {
								// For a strong mob above the threshold, only a PlayerEntity source
								// is told, and nothing else happens. For example, a func_110138_aP
								// of 50 gives a threshold of 10.0, so a func_110143_aJ of 12 lands
								// here and 10 goes ahead.
								if (sourceentity instanceof PlayerEntity) {
									// As in the refusal for players, the message depends on
									// sourceentity's own world passing func_201670_d() false.
									if (!sourceentity.field_70170_p.func_201670_d()) {
										((PlayerEntity) sourceentity).func_146105_b(new StringTextComponent(
												("This Person Is Not Weak Enough, Needs To Be At 20% Hp Or Less")), (false));
									}
								}
							} else if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110143_aJ() : -1)
									<= ((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_110138_aP() : -1) * 0.2) {
								// At or under 20%, the sequence is the same as for weaker mobs:
								// main hand, then off hand, then a drop, each followed by the same
								// delayed outcome.
								if (((sourceentity instanceof LivingEntity)
										? ((LivingEntity) sourceentity).func_184614_ca()
										: ItemStack.field_190927_a).func_77973_b() == (ItemStack.field_190927_a).func_77973_b()) {
									{
										Entity _ent = entity;
										// This is the same trace-based call with per-axis scales
										// of 0, 0.5 and 1.8 along sourceentity's func_70676_i(1).
										_ent.func_70634_a(
												sourceentity
														.field_70170_p
														.func_217299_a(new RayTraceContext(
																sourceentity.func_174824_e(1),
																sourceentity.func_174824_e(1)
																		.func_72441_c(sourceentity.func_70676_i(1).field_72450_a * 0,
																				sourceentity.func_70676_i(1).field_72448_b * 0,
																				sourceentity.func_70676_i(1).field_72449_c * 0),
																RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, sourceentity))
														.func_216350_a().func_177958_n(),
												sourceentity
														.field_70170_p
														.func_217299_a(new RayTraceContext(
																sourceentity.func_174824_e(1),
																sourceentity.func_174824_e(1)
																		.func_72441_c(sourceentity.func_70676_i(1).field_72450_a * 0.5,
																				sourceentity.func_70676_i(1).field_72448_b * 0.5,
																				sourceentity.func_70676_i(1).field_72449_c * 0.5),
																RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, sourceentity))
														.func_216350_a().func_177956_o(),
												sourceentity
														.field_70170_p
														.func_217299_a(new RayTraceContext(
																sourceentity.func_174824_e(1),
																sourceentity.func_174824_e(1)
																		.func_72441_c(sourceentity.func_70676_i(1).field_72450_a * 1.8,
																				sourceentity.func_70676_i(1).field_72448_b * 1.8,
																				sourceentity.func_70676_i(1).field_72449_c * 1.8),
																RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, sourceentity))
														.func_216350_a().func_177952_p());
										// This is the repeat for a ServerPlayerEntity victim, with
										// the victim's field_70177_z, field_70125_A and
										// Collections.emptySet().
										if (_ent instanceof ServerPlayerEntity) {
											((ServerPlayerEntity) _ent).field_71135_a
													.func_175089_a(
															sourceentity
																	.field_70170_p
																	.func_217299_a(
																			new RayTraceContext(
																					sourceentity.func_174824_e(1),
																					sourceentity.func_174824_e(1)
																							.func_72441_c(
																									sourceentity.func_70676_i(1).field_72450_a * 0,
																									sourceentity.func_70676_i(1).field_72448_b * 0,
																									sourceentity.func_70676_i(1).field_72449_c * 0),
																					RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE,
																					sourceentity))
																	.func_216350_a().func_177958_n(),
															sourceentity
																	.field_70170_p
																	.func_217299_a(
																			new RayTraceContext(
																					sourceentity.func_174824_e(1),
																					sourceentity.func_174824_e(1)
																							.func_72441_c(
																									sourceentity.func_70676_i(1).field_72450_a * 0.5,
																									sourceentity.func_70676_i(1).field_72448_b * 0.5,
																									sourceentity.func_70676_i(1).field_72449_c * 0.5),
																					RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE,
																					sourceentity))
																	.func_216350_a().func_177956_o(),
															sourceentity
																	.field_70170_p
																	.func_217299_a(
																			new RayTraceContext(
																					sourceentity.func_174824_e(1),
																					sourceentity.func_174824_e(1)
																							.func_72441_c(
																									sourceentity.func_70676_i(1).field_72450_a * 1.8,
																									sourceentity.func_70676_i(1).field_72448_b * 1.8,
																									sourceentity.func_70676_i(1).field_72449_c * 1.8),
																					RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE,
																					sourceentity))
																	.func_216350_a().func_177952_p(),
															_ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
										}
									}
									// The main hand matched, so bloodbag goes there with
									// func_190920_e(1), followed by field_71071_by.func_70296_d()
									// only for a ServerPlayerEntity source.
									if (sourceentity instanceof LivingEntity) {
										ItemStack _setstack = bloodbag;
										_setstack.func_190920_e(1);
										((LivingEntity) sourceentity).func_184611_a(Hand.MAIN_HAND, _setstack);
										if ((sourceentity) instanceof ServerPlayerEntity)
											((ServerPlayerEntity) (sourceentity)).field_71071_by.func_70296_d();
									}
									// The particles at 1.45 above the victim appear only on a
									// ServerWorld, as in every other branch.
									if (world instanceof ServerWorld) {
										((ServerWorld) world).func_195598_a(
												RedbloodParticle.particle, (double) entity.func_226277_ct_(),
												(double) (entity.func_226278_cu_() + 1.45), (double) entity.func_226281_cx_(), (int) 75,
												(double) -0.15, (double) 0.15, (double) 0.15, (double) 0);
									}
									// The sound step is identical to the weaker-mob branches, with
									// the registry lookup of tvl:chestrippingopen made here as
									// well.
									if ((world instanceof World) && (!world.func_201670_d())) {
										((World) world).func_184133_a(null,
												new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(),
														entity.func_226281_cx_()),
												(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tvl:chestrippingopen")),
												SoundCategory.PLAYERS, (float) 1, (float) 1);
									} else {
										((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
												(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tvl:chestrippingopen")),
												SoundCategory.PLAYERS, (float) 1, (float) 1, (false));
									}
									// The delayed outcome for weakened strong mobs is the same as
									// for weak ones. It is not rechecked against func_110143_aJ at
									// tick 35.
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
											// forge:original types get Effects.field_76421_d for
											// 200 ticks at amplifier 255, and other LivingEntity
											// victims get func_70606_j(0).
											if ((EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("forge:original")))
													.func_230235_a_(entity.func_200600_R())) {
												if (entity instanceof LivingEntity) {
													((LivingEntity) entity).func_195064_c(
															new EffectInstance(Effects.field_76421_d, (int) 200, (int) 255, (false), (false)));
												}
											} else {
												if (entity instanceof LivingEntity) {
													((LivingEntity) entity).func_70606_j(0);
												}
											}
											// Unregistering after the outcome keeps this listener
											// to a single run.
											MinecraftForge.EVENT_BUS.unregister(this);
										}
									}.start(world, (int) 35);
								} else if (((sourceentity instanceof LivingEntity)
										? ((LivingEntity) sourceentity).func_184592_cb()
										: ItemStack.field_190927_a).func_77973_b() == (ItemStack.field_190927_a).func_77973_b()) {
									{
										Entity _ent = entity;
										// The off-hand case for a weakened strong mob uses the
										// same three traces with 0, 0.5 and 1.8 scales.
										_ent.func_70634_a(
												sourceentity
														.field_70170_p
														.func_217299_a(new RayTraceContext(
																sourceentity.func_174824_e(1),
																sourceentity.func_174824_e(1)
																		.func_72441_c(sourceentity.func_70676_i(1).field_72450_a * 0,
																				sourceentity.func_70676_i(1).field_72448_b * 0,
																				sourceentity.func_70676_i(1).field_72449_c * 0),
																RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, sourceentity))
														.func_216350_a().func_177958_n(),
												sourceentity
														.field_70170_p
														.func_217299_a(new RayTraceContext(
																sourceentity.func_174824_e(1),
																sourceentity.func_174824_e(1)
																		.func_72441_c(sourceentity.func_70676_i(1).field_72450_a * 0.5,
																				sourceentity.func_70676_i(1).field_72448_b * 0.5,
																				sourceentity.func_70676_i(1).field_72449_c * 0.5),
																RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, sourceentity))
														.func_216350_a().func_177956_o(),
												sourceentity
														.field_70170_p
														.func_217299_a(new RayTraceContext(
																sourceentity.func_174824_e(1),
																sourceentity.func_174824_e(1)
																		.func_72441_c(sourceentity.func_70676_i(1).field_72450_a * 1.8,
																				sourceentity.func_70676_i(1).field_72448_b * 1.8,
																				sourceentity.func_70676_i(1).field_72449_c * 1.8),
																RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, sourceentity))
														.func_216350_a().func_177952_p());
										// This is the repeat of the traces for a
										// ServerPlayerEntity victim, passed to
										// field_71135_a.func_175089_a.
										if (_ent instanceof ServerPlayerEntity) {
											((ServerPlayerEntity) _ent).field_71135_a
													.func_175089_a(
															sourceentity
																	.field_70170_p
																	.func_217299_a(
																			new RayTraceContext(
																					sourceentity.func_174824_e(1),
																					sourceentity.func_174824_e(1)
																							.func_72441_c(
																									sourceentity.func_70676_i(1).field_72450_a * 0,
																									sourceentity.func_70676_i(1).field_72448_b * 0,
																									sourceentity.func_70676_i(1).field_72449_c * 0),
																					RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE,
																					sourceentity))
																	.func_216350_a().func_177958_n(),
															sourceentity
																	.field_70170_p
																	.func_217299_a(
																			new RayTraceContext(
																					sourceentity.func_174824_e(1),
																					sourceentity.func_174824_e(1)
																							.func_72441_c(
																									sourceentity.func_70676_i(1).field_72450_a * 0.5,
																									sourceentity.func_70676_i(1).field_72448_b * 0.5,
																									sourceentity.func_70676_i(1).field_72449_c * 0.5),
																					RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE,
																					sourceentity))
																	.func_216350_a().func_177956_o(),
															sourceentity
																	.field_70170_p
																	.func_217299_a(
																			new RayTraceContext(
																					sourceentity.func_174824_e(1),
																					sourceentity.func_174824_e(1)
																							.func_72441_c(
																									sourceentity.func_70676_i(1).field_72450_a * 1.8,
																									sourceentity.func_70676_i(1).field_72448_b * 1.8,
																									sourceentity.func_70676_i(1).field_72449_c * 1.8),
																					RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE,
																					sourceentity))
																	.func_216350_a().func_177952_p(),
															_ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
										}
									}
									// The heart is placed with Hand.OFF_HAND because the main-hand
									// test failed and the off-hand test matched.
									if (sourceentity instanceof LivingEntity) {
										ItemStack _setstack = bloodbag;
										_setstack.func_190920_e(1);
										((LivingEntity) sourceentity).func_184611_a(Hand.OFF_HAND, _setstack);
										if ((sourceentity) instanceof ServerPlayerEntity)
											((ServerPlayerEntity) (sourceentity)).field_71071_by.func_70296_d();
									}
									// The particle emission is unchanged from the other branches.
									if (world instanceof ServerWorld) {
										((ServerWorld) world).func_195598_a(
												RedbloodParticle.particle, (double) entity.func_226277_ct_(),
												(double) (entity.func_226278_cu_() + 1.45), (double) entity.func_226281_cx_(), (int) 75,
												(double) -0.15, (double) 0.15, (double) 0.15, (double) 0);
									}
									// The sound call is chosen by the same two tests as elsewhere.
									if ((world instanceof World) && (!world.func_201670_d())) {
										((World) world).func_184133_a(null,
												new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(),
														entity.func_226281_cx_()),
												(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tvl:chestrippingopen")),
												SoundCategory.PLAYERS, (float) 1, (float) 1);
									} else {
										((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
												(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tvl:chestrippingopen")),
												SoundCategory.PLAYERS, (float) 1, (float) 1, (false));
									}
									// The listener waits 35 END-phase ticks and then applies the
									// tag-based outcome.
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
											// The tag is resolved at run time, and the effect or
											// func_70606_j(0) is applied only to a LivingEntity.
											if ((EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("forge:original")))
													.func_230235_a_(entity.func_200600_R())) {
												if (entity instanceof LivingEntity) {
													((LivingEntity) entity).func_195064_c(
															new EffectInstance(Effects.field_76421_d, (int) 200, (int) 255, (false), (false)));
												}
											} else {
												if (entity instanceof LivingEntity) {
													((LivingEntity) entity).func_70606_j(0);
												}
											}
											MinecraftForge.EVENT_BUS.unregister(this);
										}
									}.start(world, (int) 35);
								} else {
									{
										Entity _ent = entity;
										// No hand matched, so the trace-based call is followed by
										// a drop instead of hand placement.
										_ent.func_70634_a(
												sourceentity
														.field_70170_p
														.func_217299_a(new RayTraceContext(
																sourceentity.func_174824_e(1),
																sourceentity.func_174824_e(1)
																		.func_72441_c(sourceentity.func_70676_i(1).field_72450_a * 0,
																				sourceentity.func_70676_i(1).field_72448_b * 0,
																				sourceentity.func_70676_i(1).field_72449_c * 0),
																RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, sourceentity))
														.func_216350_a().func_177958_n(),
												sourceentity
														.field_70170_p
														.func_217299_a(new RayTraceContext(
																sourceentity.func_174824_e(1),
																sourceentity.func_174824_e(1)
																		.func_72441_c(sourceentity.func_70676_i(1).field_72450_a * 0.5,
																				sourceentity.func_70676_i(1).field_72448_b * 0.5,
																				sourceentity.func_70676_i(1).field_72449_c * 0.5),
																RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, sourceentity))
														.func_216350_a().func_177956_o(),
												sourceentity
														.field_70170_p
														.func_217299_a(new RayTraceContext(
																sourceentity.func_174824_e(1),
																sourceentity.func_174824_e(1)
																		.func_72441_c(sourceentity.func_70676_i(1).field_72450_a * 1.8,
																				sourceentity.func_70676_i(1).field_72448_b * 1.8,
																				sourceentity.func_70676_i(1).field_72449_c * 1.8),
																RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE, sourceentity))
														.func_216350_a().func_177952_p());
										// This is the same ServerPlayerEntity repeat of the three
										// traces with the 0, 0.5 and 1.8 scales.
										if (_ent instanceof ServerPlayerEntity) {
											((ServerPlayerEntity) _ent).field_71135_a
													.func_175089_a(
															sourceentity
																	.field_70170_p
																	.func_217299_a(
																			new RayTraceContext(
																					sourceentity.func_174824_e(1),
																					sourceentity.func_174824_e(1)
																							.func_72441_c(
																									sourceentity.func_70676_i(1).field_72450_a * 0,
																									sourceentity.func_70676_i(1).field_72448_b * 0,
																									sourceentity.func_70676_i(1).field_72449_c * 0),
																					RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE,
																					sourceentity))
																	.func_216350_a().func_177958_n(),
															sourceentity
																	.field_70170_p
																	.func_217299_a(
																			new RayTraceContext(
																					sourceentity.func_174824_e(1),
																					sourceentity.func_174824_e(1)
																							.func_72441_c(
																									sourceentity.func_70676_i(1).field_72450_a * 0.5,
																									sourceentity.func_70676_i(1).field_72448_b * 0.5,
																									sourceentity.func_70676_i(1).field_72449_c * 0.5),
																					RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE,
																					sourceentity))
																	.func_216350_a().func_177956_o(),
															sourceentity
																	.field_70170_p
																	.func_217299_a(
																			new RayTraceContext(
																					sourceentity.func_174824_e(1),
																					sourceentity.func_174824_e(1)
																							.func_72441_c(
																									sourceentity.func_70676_i(1).field_72450_a * 1.8,
																									sourceentity.func_70676_i(1).field_72448_b * 1.8,
																									sourceentity.func_70676_i(1).field_72449_c * 1.8),
																					RayTraceContext.BlockMode.OUTLINE, RayTraceContext.FluidMode.NONE,
																					sourceentity))
																	.func_216350_a().func_177952_p(),
															_ent.field_70177_z, _ent.field_70125_A, Collections.emptySet());
										}
									}
									// As in the weak-mob drop case, the particles come before the
									// drop and the sound comes after it.
									if (world instanceof ServerWorld) {
										((ServerWorld) world).func_195598_a(
												RedbloodParticle.particle, (double) entity.func_226277_ct_(),
												(double) (entity.func_226278_cu_() + 1.45), (double) entity.func_226281_cx_(), (int) 75,
												(double) -0.15, (double) 0.15, (double) 0.15, (double) 0);
									}
									// The heart drops at the victim with func_174867_a(10), only
									// when world is a World and func_201670_d() is false.
									if ((world instanceof World) && (!world.func_201670_d())) {
										ItemEntity entityToSpawn = new ItemEntity((World) world, (double) entity.func_226277_ct_(),
												(double) entity.func_226278_cu_(), (double) entity.func_226281_cx_(), (bloodbag));
										entityToSpawn.func_174867_a((int) 10);
										world.func_217376_c(entityToSpawn);
									}
									// The sound test is separate from the drop test, so one can
									// happen without the other.
									if ((world instanceof World) && (!world.func_201670_d())) {
										((World) world).func_184133_a(null,
												new BlockPos(entity.func_226277_ct_(), entity.func_226278_cu_(),
														entity.func_226281_cx_()),
												(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tvl:chestrippingopen")),
												SoundCategory.PLAYERS, (float) 1, (float) 1);
									} else {
										((World) world).func_184134_a(entity.func_226277_ct_(), entity.func_226278_cu_(), entity.func_226281_cx_(),
												(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("tvl:chestrippingopen")),
												SoundCategory.PLAYERS, (float) 1, (float) 1, (false));
									}
									// This is the last of the listeners, counting 35 END-phase
									// ticks like the others.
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
											// The tag-based split matches every other mob branch:
											// the 200-tick effect for forge:original types and
											// func_70606_j(0) for the rest.
											if ((EntityTypeTags.func_219762_a().func_241834_b(new ResourceLocation("forge:original")))
													.func_230235_a_(entity.func_200600_R())) {
												if (entity instanceof LivingEntity) {
													((LivingEntity) entity).func_195064_c(
															new EffectInstance(Effects.field_76421_d, (int) 200, (int) 255, (false), (false)));
												}
											} else {
												if (entity instanceof LivingEntity) {
													((LivingEntity) entity).func_70606_j(0);
												}
											}
											// Unregistering ends this listener's life. The bus
											// then drops its only reference to the captured
											// entity.
											MinecraftForge.EVENT_BUS.unregister(this);
										}
									}.start(world, (int) 35);
								}
							}
						}
					}
				}
			}
		}
	}
}
