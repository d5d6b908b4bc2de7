/*
 * Runs a key-press action. When the triggering entity's vampirelevel capability value is at least
 * 1, it finds every entity in a 4-block cube around the given point. For each one other than the
 * triggering entity and dropped items, the server runs a particle command at that entity, with the
 * triggering entity's name text as the viewer argument. The first four commands run at once. A
 * chain of eight anonymous waiters subscribed to the Forge event bus then repeats the four
 * commands after every 5 server ticks, each starting the next waiter and then unregistering
 * itself. Below level 1, a player gets a text message instead.
 */
package net.mcreator.tvlr.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Holds only the static entry point and keeps no state between calls; all timing state lives in
 * the waiter objects each call creates.
 */
public class VampireDetectionOnKeyPressedProcedure {

	/**
	 * The map must hold world, x, y, z and entity. world is cast to IWorld and entity to Entity,
	 * so a value of another type throws ClassCastException instead of being reported. Every early
	 * return leaves the world untouched.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key mapped to null and a missing key both end the call, but only a missing key is
		// logged; a present key with a null value returns silently. The checks run in the order
		// world, x, y, z, entity, so only the first problem is reported.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TvlMod.LOGGER.warn("Failed to load dependency world for procedure VampireDetectionOnKeyPressed!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TvlMod.LOGGER.warn("Failed to load dependency x for procedure VampireDetectionOnKeyPressed!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TvlMod.LOGGER.warn("Failed to load dependency y for procedure VampireDetectionOnKeyPressed!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TvlMod.LOGGER.warn("Failed to load dependency z for procedure VampireDetectionOnKeyPressed!");
			return;
		}
		// entity is the one whose capability is read and whose name text goes into every command;
		// it is also excluded from the targets below.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure VampireDetectionOnKeyPressed!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive as Integer or Double. An Integer is widened, so Integer 10
		// becomes 10.0. Any other boxed type, such as Float, fails the Double cast with
		// ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? ((Integer) dependencies.get("x")).intValue() : ((Double) dependencies.get("x")).doubleValue();
		double y = dependencies.get("y") instanceof Integer ? ((Integer) dependencies.get("y")).intValue() : ((Double) dependencies.get("y")).doubleValue();
		double z = dependencies.get("z") instanceof Integer ? ((Integer) dependencies.get("z")).intValue() : ((Double) dependencies.get("z")).doubleValue();
		Entity entity = (Entity) dependencies.get("entity");
		// When the entity has no such capability, a new PlayerVariables is used instead, and that
		// object's vampirelevel decides the branch. Level 1 or 3 takes the detection branch; level
		// 0 falls through to the message branch.
		if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).vampirelevel >= 1) {
			{
				// 2000 / 1000d is 2.0, so the box reaches two blocks each way on every axis. For x
				// = 10, y = 64, z = -5 it covers 8 to 12, 62 to 66 and -7 to -3. The results are
				// collected into a list sorted ascending by func_70092_e at (x, y, z), so
				// lower-ranked entities get their commands and their waiter chains first.
				List<Entity> _entfound = world.func_175647_a(Entity.class, new AxisAlignedBB(x - (2000 / 1000d), y - (2000 / 1000d), z - (2000 / 1000d), x + (2000 / 1000d), y + (2000 / 1000d), z + (2000 / 1000d)), null)
						.stream().sorted(new Object() {
							// The anonymous Object only builds the comparator from the three
							// coordinates. Comparator.comparing boxes each double result, and
							// sorted on a list stream keeps ties in their query order.
							Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
								return Comparator.comparing(_entcnd -> _entcnd.func_70092_e(_x, _y, _z));
							}
						}.compareDistOf(x, y, z)).collect(Collectors.toList());
				// Each iteration binds its own entityiterator, which every waiter created in that
				// iteration captures. Each target therefore gets an independent chain of eight
				// waiters, and with N targets N chains run side by side.
				for (Entity entityiterator : _entfound) {
					// Reference comparison drops the triggering entity, which the box query
					// returns whenever it stands inside the box. The ItemEntity test drops item
					// entities, while mobs, other players and every other entity kind stay
					// targeted.
					if (!((entity == entityiterator) || (entityiterator instanceof ItemEntity))) {
						// The command runs only when the target's world has field_72995_K false
						// and func_73046_m returns non-null; otherwise the step is skipped with no
						// error. The particle command asks for 100 enchant particles at ~ ~ ~ with
						// spreads 0.4, 1.9, 0.4 and speed 0, in force mode, with entity's name
						// text as the viewer argument. The command source is built from the target
						// itself, with func_197033_a given 4.
						if (!entityiterator.field_70170_p.field_72995_K && entityiterator.field_70170_p.func_73046_m() != null) {
							entityiterator.field_70170_p.func_73046_m().func_195571_aL()
									.func_197059_a(entityiterator.func_195051_bN().func_197031_a().func_197033_a(4), "particle minecraft:enchant ~ ~ ~ 0.4 1.9 0.4 0 100 force " + entity.func_145748_c_().getString());
						}
						// The same check and command repeat four times in a row, so each step
						// requests 4 × 100 = 400 particles per target. Each repeat re-reads the
						// world state rather than reusing the first result.
						if (!entityiterator.field_70170_p.field_72995_K && entityiterator.field_70170_p.func_73046_m() != null) {
							entityiterator.field_70170_p.func_73046_m().func_195571_aL()
									.func_197059_a(entityiterator.func_195051_bN().func_197031_a().func_197033_a(4), "particle minecraft:enchant ~ ~ ~ 0.4 1.9 0.4 0 100 force " + entity.func_145748_c_().getString());
						}
						if (!entityiterator.field_70170_p.field_72995_K && entityiterator.field_70170_p.func_73046_m() != null) {
							entityiterator.field_70170_p.func_73046_m().func_195571_aL()
									.func_197059_a(entityiterator.func_195051_bN().func_197031_a().func_197033_a(4), "particle minecraft:enchant ~ ~ ~ 0.4 1.9 0.4 0 100 force " + entity.func_145748_c_().getString());
						}
						if (!entityiterator.field_70170_p.field_72995_K && entityiterator.field_70170_p.func_73046_m() != null) {
							entityiterator.field_70170_p.func_73046_m().func_195571_aL()
									.func_197059_a(entityiterator.func_195051_bN().func_197031_a().func_197033_a(4), "particle minecraft:enchant ~ ~ ~ 0.4 1.9 0.4 0 100 force " + entity.func_145748_c_().getString());
						}
						// Each nested waiter repeats the particle burst 5 server ticks after the previous one
						new Object() {
							// ticks counts END phases seen since registration. waitTicks holds the
							// int passed to start, widened to float for the comparison. world is
							// read only to hand it to the next waiter's start.
							private int ticks = 0;
							private float waitTicks;
							private IWorld world;

							// start must be called once, right after construction. Registering on
							// MinecraftForge.EVENT_BUS is what lets tick receive ServerTickEvent;
							// without it run never executes. Every waiter in this file is started
							// with 5.
							public void start(IWorld world, int waitTicks) {
								this.waitTicks = waitTicks;
								MinecraftForge.EVENT_BUS.register(this);
								// world is assigned after registration, which is harmless because
								// tick never reads it.
								this.world = world;
							}

							@SubscribeEvent
							public void tick(TickEvent.ServerTickEvent event) {
								// ServerTickEvent fires in both a START and an END phase each
								// tick, so counting only END gives one count per server tick. With
								// waitTicks 5, the fifth END phase moves ticks from 4 to 5 and
								// triggers run.
								if (event.phase == TickEvent.Phase.END) {
									this.ticks += 1;
									// Because the test is >= rather than ==, a waiter still
									// registered past its target would run again on every later
									// tick. Unregistering at the end of run is what limits each
									// waiter to a single run.
									if (this.ticks >= this.waitTicks)
										run();
								}
							}

							// run issues four commands for the same captured target, creates and
							// starts the next waiter, then unregisters this one. The next waiter
							// is registered before this one is removed, so the chain always has at
							// least one listener until it finishes.
							private void run() {
								if (!entityiterator.field_70170_p.field_72995_K && entityiterator.field_70170_p.func_73046_m() != null) {
									entityiterator.field_70170_p.func_73046_m().func_195571_aL()
											.func_197059_a(entityiterator.func_195051_bN().func_197031_a().func_197033_a(4), "particle minecraft:enchant ~ ~ ~ 0.4 1.9 0.4 0 100 force " + entity.func_145748_c_().getString());
								}
								if (!entityiterator.field_70170_p.field_72995_K && entityiterator.field_70170_p.func_73046_m() != null) {
									entityiterator.field_70170_p.func_73046_m().func_195571_aL()
											.func_197059_a(entityiterator.func_195051_bN().func_197031_a().func_197033_a(4), "particle minecraft:enchant ~ ~ ~ 0.4 1.9 0.4 0 100 force " + entity.func_145748_c_().getString());
								}
								if (!entityiterator.field_70170_p.field_72995_K && entityiterator.field_70170_p.func_73046_m() != null) {
									entityiterator.field_70170_p.func_73046_m().func_195571_aL()
											.func_197059_a(entityiterator.func_195051_bN().func_197031_a().func_197033_a(4), "particle minecraft:enchant ~ ~ ~ 0.4 1.9 0.4 0 100 force " + entity.func_145748_c_().getString());
								}
								if (!entityiterator.field_70170_p.field_72995_K && entityiterator.field_70170_p.func_73046_m() != null) {
									entityiterator.field_70170_p.func_73046_m().func_195571_aL()
											.func_197059_a(entityiterator.func_195051_bN().func_197031_a().func_197033_a(4), "particle minecraft:enchant ~ ~ ~ 0.4 1.9 0.4 0 100 force " + entity.func_145748_c_().getString());
								}
								// Second of eight waiters, started from the first waiter's run
								// with the world that waiter stored. Its body matches the first:
								// four commands, then hand-off to the next level.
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
										if (!entityiterator.field_70170_p.field_72995_K && entityiterator.field_70170_p.func_73046_m() != null) {
											entityiterator.field_70170_p.func_73046_m().func_195571_aL()
													.func_197059_a(entityiterator.func_195051_bN().func_197031_a().func_197033_a(4), "particle minecraft:enchant ~ ~ ~ 0.4 1.9 0.4 0 100 force " + entity.func_145748_c_().getString());
										}
										if (!entityiterator.field_70170_p.field_72995_K && entityiterator.field_70170_p.func_73046_m() != null) {
											entityiterator.field_70170_p.func_73046_m().func_195571_aL()
													.func_197059_a(entityiterator.func_195051_bN().func_197031_a().func_197033_a(4), "particle minecraft:enchant ~ ~ ~ 0.4 1.9 0.4 0 100 force " + entity.func_145748_c_().getString());
										}
										if (!entityiterator.field_70170_p.field_72995_K && entityiterator.field_70170_p.func_73046_m() != null) {
											entityiterator.field_70170_p.func_73046_m().func_195571_aL()
													.func_197059_a(entityiterator.func_195051_bN().func_197031_a().func_197033_a(4), "particle minecraft:enchant ~ ~ ~ 0.4 1.9 0.4 0 100 force " + entity.func_145748_c_().getString());
										}
										if (!entityiterator.field_70170_p.field_72995_K && entityiterator.field_70170_p.func_73046_m() != null) {
											entityiterator.field_70170_p.func_73046_m().func_195571_aL()
													.func_197059_a(entityiterator.func_195051_bN().func_197031_a().func_197033_a(4), "particle minecraft:enchant ~ ~ ~ 0.4 1.9 0.4 0 100 force " + entity.func_145748_c_().getString());
										}
										// Third waiter. Each level adds another 5-tick wait
										// counted from zero, so its commands come at least 15
										// server ticks after the key press, plus whatever ticks
										// pass before each new listener starts receiving events.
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
												if (!entityiterator.field_70170_p.field_72995_K && entityiterator.field_70170_p.func_73046_m() != null) {
													entityiterator.field_70170_p.func_73046_m().func_195571_aL()
															.func_197059_a(entityiterator.func_195051_bN().func_197031_a().func_197033_a(4), "particle minecraft:enchant ~ ~ ~ 0.4 1.9 0.4 0 100 force " + entity.func_145748_c_().getString());
												}
												if (!entityiterator.field_70170_p.field_72995_K && entityiterator.field_70170_p.func_73046_m() != null) {
													entityiterator.field_70170_p.func_73046_m().func_195571_aL()
															.func_197059_a(entityiterator.func_195051_bN().func_197031_a().func_197033_a(4), "particle minecraft:enchant ~ ~ ~ 0.4 1.9 0.4 0 100 force " + entity.func_145748_c_().getString());
												}
												if (!entityiterator.field_70170_p.field_72995_K && entityiterator.field_70170_p.func_73046_m() != null) {
													entityiterator.field_70170_p.func_73046_m().func_195571_aL()
															.func_197059_a(entityiterator.func_195051_bN().func_197031_a().func_197033_a(4), "particle minecraft:enchant ~ ~ ~ 0.4 1.9 0.4 0 100 force " + entity.func_145748_c_().getString());
												}
												if (!entityiterator.field_70170_p.field_72995_K && entityiterator.field_70170_p.func_73046_m() != null) {
													entityiterator.field_70170_p.func_73046_m().func_195571_aL()
															.func_197059_a(entityiterator.func_195051_bN().func_197031_a().func_197033_a(4), "particle minecraft:enchant ~ ~ ~ 0.4 1.9 0.4 0 100 force " + entity.func_145748_c_().getString());
												}
												// Fourth waiter. entityiterator and entity are the
												// same captured references at every level and are
												// never refreshed, so each run reads their world and
												// name text again at the moment it fires.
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
														if (!entityiterator.field_70170_p.field_72995_K && entityiterator.field_70170_p.func_73046_m() != null) {
															entityiterator.field_70170_p.func_73046_m().func_195571_aL()
																	.func_197059_a(entityiterator.func_195051_bN().func_197031_a().func_197033_a(4),
																			"particle minecraft:enchant ~ ~ ~ 0.4 1.9 0.4 0 100 force " + entity.func_145748_c_().getString());
														}
														if (!entityiterator.field_70170_p.field_72995_K && entityiterator.field_70170_p.func_73046_m() != null) {
															entityiterator.field_70170_p.func_73046_m().func_195571_aL()
																	.func_197059_a(entityiterator.func_195051_bN().func_197031_a().func_197033_a(4),
																			"particle minecraft:enchant ~ ~ ~ 0.4 1.9 0.4 0 100 force " + entity.func_145748_c_().getString());
														}
														if (!entityiterator.field_70170_p.field_72995_K && entityiterator.field_70170_p.func_73046_m() != null) {
															entityiterator.field_70170_p.func_73046_m().func_195571_aL()
																	.func_197059_a(entityiterator.func_195051_bN().func_197031_a().func_197033_a(4),
																			"particle minecraft:enchant ~ ~ ~ 0.4 1.9 0.4 0 100 force " + entity.func_145748_c_().getString());
														}
														if (!entityiterator.field_70170_p.field_72995_K && entityiterator.field_70170_p.func_73046_m() != null) {
															entityiterator.field_70170_p.func_73046_m().func_195571_aL()
																	.func_197059_a(entityiterator.func_195051_bN().func_197031_a().func_197033_a(4),
																			"particle minecraft:enchant ~ ~ ~ 0.4 1.9 0.4 0 100 force " + entity.func_145748_c_().getString());
														}
														// Fifth waiter. The viewer argument is rebuilt on
														// each run from entity.func_145748_c_().getString(),
														// so it reflects that text as it is at run time, not
														// as it was at the key press.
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
																if (!entityiterator.field_70170_p.field_72995_K && entityiterator.field_70170_p.func_73046_m() != null) {
																	entityiterator.field_70170_p.func_73046_m().func_195571_aL()
																			.func_197059_a(entityiterator.func_195051_bN().func_197031_a().func_197033_a(4),
																					"particle minecraft:enchant ~ ~ ~ 0.4 1.9 0.4 0 100 force " + entity.func_145748_c_().getString());
																}
																if (!entityiterator.field_70170_p.field_72995_K && entityiterator.field_70170_p.func_73046_m() != null) {
																	entityiterator.field_70170_p.func_73046_m().func_195571_aL()
																			.func_197059_a(entityiterator.func_195051_bN().func_197031_a().func_197033_a(4),
																					"particle minecraft:enchant ~ ~ ~ 0.4 1.9 0.4 0 100 force " + entity.func_145748_c_().getString());
																}
																if (!entityiterator.field_70170_p.field_72995_K && entityiterator.field_70170_p.func_73046_m() != null) {
																	entityiterator.field_70170_p.func_73046_m().func_195571_aL()
																			.func_197059_a(entityiterator.func_195051_bN().func_197031_a().func_197033_a(4),
																					"particle minecraft:enchant ~ ~ ~ 0.4 1.9 0.4 0 100 force " + entity.func_145748_c_().getString());
																}
																if (!entityiterator.field_70170_p.field_72995_K && entityiterator.field_70170_p.func_73046_m() != null) {
																	entityiterator.field_70170_p.func_73046_m().func_195571_aL()
																			.func_197059_a(entityiterator.func_195051_bN().func_197031_a().func_197033_a(4),
																					"particle minecraft:enchant ~ ~ ~ 0.4 1.9 0.4 0 100 force " + entity.func_145748_c_().getString());
																}
																// Sixth waiter. All waiter classes are anonymous and
																// no reference to them is kept, so nothing outside
																// can cancel a chain; it stops only when the
																// innermost run unregisters.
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
																		if (!entityiterator.field_70170_p.field_72995_K && entityiterator.field_70170_p.func_73046_m() != null) {
																			entityiterator.field_70170_p.func_73046_m().func_195571_aL()
																					.func_197059_a(entityiterator.func_195051_bN().func_197031_a().func_197033_a(4),
																							"particle minecraft:enchant ~ ~ ~ 0.4 1.9 0.4 0 100 force " + entity.func_145748_c_().getString());
																		}
																		if (!entityiterator.field_70170_p.field_72995_K && entityiterator.field_70170_p.func_73046_m() != null) {
																			entityiterator.field_70170_p.func_73046_m().func_195571_aL()
																					.func_197059_a(entityiterator.func_195051_bN().func_197031_a().func_197033_a(4),
																							"particle minecraft:enchant ~ ~ ~ 0.4 1.9 0.4 0 100 force " + entity.func_145748_c_().getString());
																		}
																		if (!entityiterator.field_70170_p.field_72995_K && entityiterator.field_70170_p.func_73046_m() != null) {
																			entityiterator.field_70170_p.func_73046_m().func_195571_aL()
																					.func_197059_a(entityiterator.func_195051_bN().func_197031_a().func_197033_a(4),
																							"particle minecraft:enchant ~ ~ ~ 0.4 1.9 0.4 0 100 force " + entity.func_145748_c_().getString());
																		}
																		if (!entityiterator.field_70170_p.field_72995_K && entityiterator.field_70170_p.func_73046_m() != null) {
																			entityiterator.field_70170_p.func_73046_m().func_195571_aL()
																					.func_197059_a(entityiterator.func_195051_bN().func_197031_a().func_197033_a(4),
																							"particle minecraft:enchant ~ ~ ~ 0.4 1.9 0.4 0 100 force " + entity.func_145748_c_().getString());
																		}
																		// Seventh waiter. By the time it is started, the 4
																		// immediate commands plus 6 × 4 from the earlier
																		// waiters have run, 28 commands per target so far.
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
																				if (!entityiterator.field_70170_p.field_72995_K && entityiterator.field_70170_p.func_73046_m() != null) {
																					entityiterator.field_70170_p.func_73046_m().func_195571_aL()
																							.func_197059_a(entityiterator.func_195051_bN().func_197031_a().func_197033_a(4),
																									"particle minecraft:enchant ~ ~ ~ 0.4 1.9 0.4 0 100 force " + entity.func_145748_c_().getString());
																				}
																				if (!entityiterator.field_70170_p.field_72995_K && entityiterator.field_70170_p.func_73046_m() != null) {
																					entityiterator.field_70170_p.func_73046_m().func_195571_aL()
																							.func_197059_a(entityiterator.func_195051_bN().func_197031_a().func_197033_a(4),
																									"particle minecraft:enchant ~ ~ ~ 0.4 1.9 0.4 0 100 force " + entity.func_145748_c_().getString());
																				}
																				if (!entityiterator.field_70170_p.field_72995_K && entityiterator.field_70170_p.func_73046_m() != null) {
																					entityiterator.field_70170_p.func_73046_m().func_195571_aL()
																							.func_197059_a(entityiterator.func_195051_bN().func_197031_a().func_197033_a(4),
																									"particle minecraft:enchant ~ ~ ~ 0.4 1.9 0.4 0 100 force " + entity.func_145748_c_().getString());
																				}
																				if (!entityiterator.field_70170_p.field_72995_K && entityiterator.field_70170_p.func_73046_m() != null) {
																					entityiterator.field_70170_p.func_73046_m().func_195571_aL()
																							.func_197059_a(entityiterator.func_195051_bN().func_197031_a().func_197033_a(4),
																									"particle minecraft:enchant ~ ~ ~ 0.4 1.9 0.4 0 100 force " + entity.func_145748_c_().getString());
																				}
																				// Eighth and innermost waiter. Its run issues the
																				// last four commands and starts no further waiter,
																				// bringing the total to 4 + 8 × 4 = 36 commands, or
																				// 3600 requested particles, per target.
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
																						if (!entityiterator.field_70170_p.field_72995_K && entityiterator.field_70170_p.func_73046_m() != null) {
																							entityiterator.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
																									entityiterator.func_195051_bN().func_197031_a().func_197033_a(4),
																									"particle minecraft:enchant ~ ~ ~ 0.4 1.9 0.4 0 100 force " + entity.func_145748_c_().getString());
																						}
																						if (!entityiterator.field_70170_p.field_72995_K && entityiterator.field_70170_p.func_73046_m() != null) {
																							entityiterator.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
																									entityiterator.func_195051_bN().func_197031_a().func_197033_a(4),
																									"particle minecraft:enchant ~ ~ ~ 0.4 1.9 0.4 0 100 force " + entity.func_145748_c_().getString());
																						}
																						if (!entityiterator.field_70170_p.field_72995_K && entityiterator.field_70170_p.func_73046_m() != null) {
																							entityiterator.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
																									entityiterator.func_195051_bN().func_197031_a().func_197033_a(4),
																									"particle minecraft:enchant ~ ~ ~ 0.4 1.9 0.4 0 100 force " + entity.func_145748_c_().getString());
																						}
																						if (!entityiterator.field_70170_p.field_72995_K && entityiterator.field_70170_p.func_73046_m() != null) {
																							entityiterator.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
																									entityiterator.func_195051_bN().func_197031_a().func_197033_a(4),
																									"particle minecraft:enchant ~ ~ ~ 0.4 1.9 0.4 0 100 force " + entity.func_145748_c_().getString());
																						}
																						// Removing this last listener ends the chain for
																						// this target; no waiter for it stays on the bus.
																						MinecraftForge.EVENT_BUS.unregister(this);
																					}
																				}.start(this.world, 5);
																				// Each enclosing run unregisters only after its
																				// start call returns. The outer waiter is then gone,
																				// and the inner one counts its own 5 ticks from
																				// zero.
																				MinecraftForge.EVENT_BUS.unregister(this);
																			}
																		}.start(this.world, 5);
																		MinecraftForge.EVENT_BUS.unregister(this);
																	}
																}.start(this.world, 5);
																MinecraftForge.EVENT_BUS.unregister(this);
															}
														}.start(this.world, 5);
														MinecraftForge.EVENT_BUS.unregister(this);
													}
												}.start(this.world, 5);
												MinecraftForge.EVENT_BUS.unregister(this);
											}
										}.start(this.world, 5);
										MinecraftForge.EVENT_BUS.unregister(this);
									}
								}.start(this.world, 5);
								// The outermost run ends the same way: its waiter has fired once,
								// and only the newly started second waiter stays subscribed.
								MinecraftForge.EVENT_BUS.unregister(this);
							}
						}.start(world, 5);
					}
				}
			}
		} else {
			// Reached only when vampirelevel is below 1. The message goes only to a PlayerEntity
			// whose world's func_201670_d() is false, and the false argument is passed unchanged
			// to func_146105_b. Non-player entities below level 1 get no feedback at all.
			if ((entity instanceof PlayerEntity) && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("You Do Not Posses This Power"), (false));
		}
	}
}
