/*
 * Turns server chat into a locator spell. A spellcaster with magiclock clear and at least 5000
 * magic must say one of two incantations, with a LocatorSpellMapItem stack and a forge:blood stack
 * on hand. The map stack then gets a locator type, plus a target name copied from the blood
 * stack's owner tag. onChat packs the speaker and message into a dependency map, executeProcedure
 * checks it, and a matching branch starts a one-shot listener on the Forge event bus. Twenty
 * server ticks later that listener looks for the named, uncloaked player, puts their rounded
 * coordinates on the map stack, tells the caster and unregisters itself.
 */
package net.mcreator.tvlr.procedures;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.mcreator.tvlr.item.LocatorSpellMapItem;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class LocatorSpellProcedure {
	@Mod.EventBusSubscriber
	private static class GlobalTrigger {
		@SubscribeEvent
		public static void onChat(ServerChatEvent event) {
			// Every chat line from a server player reaches the procedure; all spell checks happen
			// inside executeProcedure.
			ServerPlayerEntity entity = event.getPlayer();
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			// Values travel under fixed string keys; executeProcedure reads only world, entity and
			// text, and stops if any of those three is null.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", entity.field_70170_p);
			dependencies.put("entity", entity);
			dependencies.put("text", event.getMessage());
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	/**
	 * Dependencies are checked in the order world, entity, text, and the first one missing ends
	 * the call. An absent key logs a warning, while a key present with a null value returns
	 * silently; a map holding text mapped to null logs nothing.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TvlMod.LOGGER.warn("Failed to load dependency world for procedure LocatorSpell!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure LocatorSpell!");
			return;
		}
		if (dependencies.get("text") == null) {
			if (!dependencies.containsKey("text"))
				TvlMod.LOGGER.warn("Failed to load dependency text for procedure LocatorSpell!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		String text = (String) dependencies.get("text");
		Blocks.field_150350_a.func_176223_P();
		// The capability is fetched three times, and an entity without it falls back to a fresh
		// PlayerVariables each time. All three conditions must hold: spellcaster set, magiclock
		// clear and magic of at least 5000, so 4999 does nothing.
		if (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TvlModVariables.PlayerVariables()).spellcaster
				&& !entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables()).magiclock
				&& entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables()).magic >= 5000) {
			// Only the two exact spellings match; a mixed-case form or one with a trailing space
			// fails equals. The func_184592_cb stack must hold an item in the forge:blood tag, and
			// the func_184614_ca stack must be LocatorSpellMapItem.block. Both stacks are reread
			// at each use rather than kept in a local.
			if ((text.equals("Phasmatos Tribum Nas Ex Veras Sequitas Sanguinem")
					|| text.equals("phasmatos tribum nas ex veras sequitas sanguinem"))
					&& ItemTags.func_199903_a()
							.func_241834_b(new ResourceLocation("forge:blood"))
							.func_230235_a_((entity instanceof LivingEntity
									? ((LivingEntity) entity).func_184592_cb()
									: ItemStack.field_190927_a).func_77973_b())
					&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
							: ItemStack.field_190927_a)
							.func_77973_b() == LocatorSpellMapItem.block) {
				(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_196082_o().func_74780_a("locatortype", (double) 1);
				(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_196082_o()
						.func_74778_a("target",
								(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb()
										: ItemStack.field_190927_a)
										.func_196082_o().func_74779_i("owner"));
				// After the delay, write the target's coordinates to the map and tell the caster
				new Object() {
					// Counts END phases seen since start; it never resets, because run unregisters
					// the listener.
					private int ticks = 0;
					// Compared against ticks on each END phase; with the 20 passed to start, run
					// fires on the 20th counted tick.
					private float waitTicks;
					private IWorld world;

					public void start(IWorld world, int waitTicks) {
						// waitTicks is set before registering, so no tick can compare against its
						// default of 0 and fire at once.
						this.waitTicks = waitTicks;
						// From here the object receives every ServerTickEvent until run
						// unregisters it; start is the only place it joins the bus.
						MinecraftForge.EVENT_BUS.register(this);
						this.world = world;
					}

					@SubscribeEvent
					public void tick(TickEvent.ServerTickEvent event) {
						// Each server tick posts a START and an END event; counting only END gives
						// one increment per tick, so 20 is about one second at the standard 20
						// ticks per second.
						if (event.phase == TickEvent.Phase.END) {
							this.ticks += 1;
							if (this.ticks >= this.waitTicks)
								run();
						}
					}

					private void run() {
						// Copying into a new list lets the loop walk a snapshot even if the
						// world's player list changes meanwhile.
						List<? extends PlayerEntity> _players = new ArrayList<>(this.world.func_217369_A());
						for (Entity entityiterator : _players) {
							// entity is the caster captured from executeProcedure, and the target
							// name is reread from its func_184614_ca stack when run fires, so it
							// reflects that stack now, not at cast time. A player matches when the
							// func_145748_c_ string equals that name and neither advancedcloaking
							// nor cloaked is set. If several match, each is processed and the last
							// one's text stays on the stack.
							if (entityiterator.func_145748_c_().getString()
									.equals((entity instanceof LivingEntity
											? ((LivingEntity) entity).func_184614_ca()
											: ItemStack.field_190927_a)
											.func_196082_o().func_74779_i("target"))
									&& !entityiterator
											.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new TvlModVariables.PlayerVariables()).advancedcloaking
									&& !entityiterator
											.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new TvlModVariables.PlayerVariables()).cloaked) {
								(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
										: ItemStack.field_190927_a)
										.func_200302_a(
												new StringTextComponent(
														(entity instanceof LivingEntity
																? ((LivingEntity) entity)
																		.func_184614_ca()
																: ItemStack.field_190927_a)
																.func_196082_o().func_74779_i("target")
																		+ ""
																+ " - "
																+ new java.text.DecimalFormat("##")
																		.format(entityiterator.func_226277_ct_())
																+ ""
																+ " / "
																+ new java.text.DecimalFormat("##")
																		.format(entityiterator.func_226278_cu_())
																+ ""
																+ " / "
																+ new java.text.DecimalFormat("##")
																		.format(entityiterator.func_226281_cx_())));
								// DecimalFormat("##") drops fractions with half-even rounding, so
								// values 12.5, 64.0 and -3.7 give "Name - 12 / 64 / -4". The
								// message is sent only when entity is a PlayerEntity and
								// func_201670_d on its world returns false.
								if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
									((PlayerEntity) entity).func_146105_b(
											new StringTextComponent(
													(entity instanceof LivingEntity
															? ((LivingEntity) entity)
																	.func_184614_ca()
															: ItemStack.field_190927_a)
															.func_196082_o().func_74779_i("target")
																	+ ""
																	+ " - "
																	+ new java.text.DecimalFormat("##")
																			.format(entityiterator.func_226277_ct_())
																	+ ""
																	+ " / "
																	+ new java.text.DecimalFormat("##")
																			.format(entityiterator.func_226278_cu_())
																	+ ""
																	+ " / "
																	+ new java.text.DecimalFormat("##")
																			.format(entityiterator.func_226281_cx_())),
											false);
								}
							}
						}
						// Unregistering after the loop ends the listener whether or not any player
						// matched, so each cast runs at most once.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, (int) 20);
			}
			// Second incantation, with the same requirements as the first, but it stores
			// locatortype 2 instead of 1. The two phrases differ, so one message triggers at most
			// one branch.
			if ((text.equals("Pada Si Ibi Ti Wa") || text.equals("pada si ibi ti wa")) && ItemTags.func_199903_a()
					.func_241834_b(new ResourceLocation("forge:blood"))
					.func_230235_a_((entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb()
							: ItemStack.field_190927_a).func_77973_b())
					&& (entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
							: ItemStack.field_190927_a).func_77973_b() == LocatorSpellMapItem.block) {
				(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_196082_o().func_74780_a("locatortype", (double) 2);
				(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
						.func_196082_o()
						.func_74778_a("target",
								(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184592_cb()
										: ItemStack.field_190927_a)
										.func_196082_o().func_74779_i("owner"));
				// After the delay, write the target's coordinates to the map and tell the caster
				new Object() {
					// Same one-shot timer as the first branch, with its own counter starting at
					// zero.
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
						List<? extends PlayerEntity> _players = new ArrayList<>(this.world.func_217369_A());
						// Same matching rules as the first branch; checking cloaked before
						// advancedcloaking does not change the result.
						for (Entity entityiterator : _players) {
							if (entityiterator.func_145748_c_().getString()
									.equals((entity instanceof LivingEntity
											? ((LivingEntity) entity).func_184614_ca()
											: ItemStack.field_190927_a)
											.func_196082_o().func_74779_i("target"))
									&& !entityiterator
											.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new TvlModVariables.PlayerVariables()).cloaked
									&& !entityiterator
											.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new TvlModVariables.PlayerVariables()).advancedcloaking) {
								(entity instanceof LivingEntity ? ((LivingEntity) entity).func_184614_ca()
										: ItemStack.field_190927_a)
										.func_200302_a(
												new StringTextComponent(
														(entity instanceof LivingEntity
																? ((LivingEntity) entity)
																		.func_184614_ca()
																: ItemStack.field_190927_a)
																.func_196082_o().func_74779_i("target")
																		+ ""
																+ " - "
																+ new java.text.DecimalFormat("##")
																		.format(entityiterator.func_226277_ct_())
																+ ""
																+ " / "
																+ new java.text.DecimalFormat("##")
																		.format(entityiterator.func_226278_cu_())
																+ ""
																+ " / "
																+ new java.text.DecimalFormat("##")
																		.format(entityiterator.func_226281_cx_())));
								if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
									((PlayerEntity) entity).func_146105_b(
											new StringTextComponent(
													(entity instanceof LivingEntity
															? ((LivingEntity) entity)
																	.func_184614_ca()
															: ItemStack.field_190927_a)
															.func_196082_o().func_74779_i("target")
																	+ ""
																	+ " - "
																	+ new java.text.DecimalFormat("##")
																			.format(entityiterator.func_226277_ct_())
																	+ ""
																	+ " / "
																	+ new java.text.DecimalFormat("##")
																			.format(entityiterator.func_226278_cu_())
																	+ ""
																	+ " / "
																	+ new java.text.DecimalFormat("##")
																			.format(entityiterator.func_226281_cx_())),
											false);
								}
							}
						}
						// As in the first branch, the listener removes itself after its single
						// run.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}.start(world, (int) 20);
			}
		}
	}
}
