/*
 * Scales the velocity of entities near a point by -15, so each chosen entity moves fifteen times
 * faster in the opposite direction. The single static method first checks that world, x, y, z and
 * entity are in the dependency map. It then runs three box searches centred at y, y + 1 and y + 2,
 * sorting each pass in ascending order of func_70092_e from that pass's own centre. One set,
 * shared by all three passes, keeps any entity from being handled twice in a call. Non-player
 * entities are pushed unless they are the map's entity, called the source below. A player is
 * pushed only if its immunetomagic flag is off and the source's familypvp and covenpvp flags, or
 * name checks against the player's sibling and coven fields, let it through.
 */
package net.mcreator.tvlr.procedures;

import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.IWorld;

/**
 * Holds only the static entry point and keeps no state between calls, so every call rebuilds its
 * entity lists and its handled set from scratch.
 */
public class MotusEffectOnEffectActiveTickProcedure {
	/**
	 * Nothing is pushed unless all five inputs are present and non-null. The checks run in the
	 * order world, x, y, z, entity, so only the first missing one is ever reported.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but maps to null returns silently, because the warning is logged
		// only when the key is absent. For example, a map holding "world" -> null stops here with
		// no log line.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TvlMod.LOGGER.warn("Failed to load dependency world for procedure MotusEffectOnEffectActiveTick!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TvlMod.LOGGER.warn("Failed to load dependency x for procedure MotusEffectOnEffectActiveTick!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TvlMod.LOGGER.warn("Failed to load dependency y for procedure MotusEffectOnEffectActiveTick!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TvlMod.LOGGER.warn("Failed to load dependency z for procedure MotusEffectOnEffectActiveTick!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure MotusEffectOnEffectActiveTick!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// x, y and z may each be an Integer, which is widened to double, or a Double. Any other
		// boxed type fails the cast with a ClassCastException. For example, Integer 10 gives 10.0.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// Several later steps depend on this entity. Its capability supplies the familypvp and
		// covenpvp switches, and its func_145748_c_ text is matched against each player target's
		// sibling and coven fields. It is also excluded from every push.
		Entity entity = (Entity) dependencies.get("entity");
		double INCANX = 0;
		double INCANY = 0;
		double INCANZ = 0;
		INCANX = 3.5;
		INCANY = 18 * Math.random();
		INCANZ = 110;
		// An entity found by more than one pass is handled by the first only.
		Set<Entity> _handled = new HashSet<>();
		{
			// The box is 15 wide on each axis, centred on (x, y, z), since 15 / 2d is 7.5. For
			// example, x = 10 gives 2.5 to 17.5. The next two passes use the same box raised by 1
			// and by 2. From y - 5.5 to y + 7.5 all three boxes overlap; an entity there is
			// handled once per call all the same.
			List<Entity> _entfound = world
					.func_175647_a(Entity.class,
							new AxisAlignedBB(x - (15 / 2d), y - (15 / 2d), z - (15 / 2d), x + (15 / 2d), y + (15 / 2d), z + (15 / 2d)), null)
					.stream().sorted(new Object() {
						// The anonymous object exists only to build a comparator keyed on
						// func_70092_e from the pass centre. Stream sorting is stable, so entities
						// with equal keys keep the order func_175647_a returned them in. Sorting
						// decides only the order of handling, since each push depends only on that
						// entity's own velocity and flags and on the source's flags.
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparing((Entity _entcnd) -> {
								return _entcnd.func_70092_e(_x, _y, _z);
							});
						}
					}.compareDistOf(x, y, z)).collect(Collectors.toList());
			for (Entity entityiterator : _entfound) {
				// add runs before any other check, so a skipped entity is still marked: an immune
				// player, a protected relative, or the source itself. Later passes never look at
				// it again. The checks would give the same answer in every pass, so this saves
				// work without changing the outcome.
				if (!_handled.add(entityiterator))
					continue;
				// Every PlayerEntity, ServerPlayerEntity included, goes through the immunity,
				// family and coven checks.
				if (entityiterator instanceof PlayerEntity) {
					// A player target is pushed only when all of these hold: its immunetomagic is
					// false, and it is not the source. The source's familypvp must be true or its
					// text must match none of sibling1 to sibling5. The source's covenpvp must be
					// true or its text must match none of leader and member1 to member4. Each
					// getCapability lookup falls back to a fresh PlayerVariables when the
					// capability is absent.
					if (!(entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).immunetomagic) {
						// familypvp is read from the source, not from the target. When it is
						// false, the target's sibling fields are checked. When it is true, the
						// sibling check is skipped altogether.
						if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables())).familypvp == false) {
							// String.equals returns false for a null field, so an unset sibling
							// slot never blocks the push. For example, take familypvp false and a
							// target whose sibling3 equals the source's text. The && chain fails
							// at sibling3, and nothing more in this branch runs for that player.
							if (!(entity.func_145748_c_().getString())
									.equals((entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new TvlModVariables.PlayerVariables())).sibling1)
									&& !(entity.func_145748_c_().getString())
											.equals((entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new TvlModVariables.PlayerVariables())).sibling2)
									&& !(entity.func_145748_c_().getString())
											.equals((entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new TvlModVariables.PlayerVariables())).sibling3)
									&& !(entity.func_145748_c_().getString())
											.equals((entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new TvlModVariables.PlayerVariables())).sibling4)
									&& !(entity.func_145748_c_().getString())
											.equals((entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new TvlModVariables.PlayerVariables())).sibling5)) {
								// covenpvp is also read from the source. When it is false, the
								// target's leader and member1 to member4 fields must all differ
								// from the source's text.
								if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables())).covenpvp == false) {
									// The self check sits last in this chain. When the source is
									// its own target, the name comparisons run first, until one
									// matches or the chain reaches the identity test.
									if (!(entity.func_145748_c_().getString())
											.equals((entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new TvlModVariables.PlayerVariables())).leader)
											&& !(entity.func_145748_c_().getString())
													.equals((entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new TvlModVariables.PlayerVariables())).member1)
											&& !(entity.func_145748_c_().getString())
													.equals((entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new TvlModVariables.PlayerVariables())).member2)
											&& !(entity.func_145748_c_().getString())
													.equals((entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new TvlModVariables.PlayerVariables())).member3)
											&& !(entity.func_145748_c_().getString())
													.equals((entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new TvlModVariables.PlayerVariables())).member4)
											&& (entityiterator != entity)) {
										// Each component is multiplied by -15. For example, (0.2,
										// -0.08, 0) becomes (-3.0, 1.2, -0.0).
										entityiterator.func_213293_j((entityiterator.func_213322_ci().func_82615_a()) * (-15),
												(entityiterator.func_213322_ci().func_82617_b()) * (-15), (entityiterator.func_213322_ci().func_82616_c()) * (-15));
									}
								} else if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables())).covenpvp == true) {
									// With covenpvp true, the coven fields are not read at all.
									// The target has already passed the sibling check above, and
									// only the source itself is excluded.
									if (entityiterator != entity) {
										entityiterator.func_213293_j((entityiterator.func_213322_ci().func_82615_a()) * (-15),
												(entityiterator.func_213322_ci().func_82617_b()) * (-15), (entityiterator.func_213322_ci().func_82616_c()) * (-15));
									}
								}
							}
						} else if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables())).familypvp == true) {
							// Reached only when familypvp is true, so siblings get no protection
							// here. covenpvp alone decides whether the coven fields matter.
							if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TvlModVariables.PlayerVariables())).covenpvp == false) {
								// This is the same coven test as in the familypvp-false branch. A
								// target whose leader or member1 to member4 equals the source's
								// text is left alone, and null fields count as no match.
								if (!(entity.func_145748_c_().getString())
										.equals((entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TvlModVariables.PlayerVariables())).leader)
										&& !(entity.func_145748_c_().getString())
												.equals((entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new TvlModVariables.PlayerVariables())).member1)
										&& !(entity.func_145748_c_().getString())
												.equals((entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new TvlModVariables.PlayerVariables())).member2)
										&& !(entity.func_145748_c_().getString())
												.equals((entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new TvlModVariables.PlayerVariables())).member3)
										&& !(entity.func_145748_c_().getString())
												.equals((entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new TvlModVariables.PlayerVariables())).member4)
										&& (entityiterator != entity)) {
									// Two calls in a row, with nothing else changing this
									// velocity, give a factor of (-15) × (-15) = 225 along the
									// original direction. For example, an x component of 0.2
									// becomes -3.0 and then 45.0.
									entityiterator.func_213293_j((entityiterator.func_213322_ci().func_82615_a()) * (-15), (entityiterator.func_213322_ci().func_82617_b()) * (-15),
											(entityiterator.func_213322_ci().func_82616_c()) * (-15));
								}
							} else if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TvlModVariables.PlayerVariables())).covenpvp == true) {
								// With both switches on, every non-immune player other than the
								// source is pushed, whatever its sibling and coven fields hold.
								if (entityiterator != entity) {
									entityiterator.func_213293_j((entityiterator.func_213322_ci().func_82615_a()) * (-15), (entityiterator.func_213322_ci().func_82617_b()) * (-15),
											(entityiterator.func_213322_ci().func_82616_c()) * (-15));
								}
							}
						}
					}
				} else if (!((entityiterator instanceof PlayerEntity) ^ (entityiterator instanceof ServerPlayerEntity))) {
					// This covers all non-player entities. No capability is read; the caster is the
					// only exclusion.
					if (entityiterator != entity) {
						// No immunetomagic or capability check applies on this path, so a
						// non-player entity is pushed whatever it carries. A zero velocity
						// component stays zero, as -0.0.
						entityiterator.func_213293_j((entityiterator.func_213322_ci().func_82615_a()) * (-15), (entityiterator.func_213322_ci().func_82617_b()) * (-15),
								(entityiterator.func_213322_ci().func_82616_c()) * (-15));
					}
				}
			}
		}
		{
			// The second pass shifts the box up by 1. For y = 64 it spans 57.5 to 72.5 vertically,
			// against 56.5 to 71.5 in the first pass. The three boxes together cover y - 7.5 to y
			// + 9.5, a height of 17. Entities already handled in the first pass are skipped, so
			// this pass mainly reaches the slice above the first box.
			List<Entity> _entfound = world
					.func_175647_a(Entity.class,
							new AxisAlignedBB(x - (15 / 2d), (y + 1) - (15 / 2d), z - (15 / 2d), x + (15 / 2d), (y + 1) + (15 / 2d), z + (15 / 2d)),
							null)
					.stream().sorted(new Object() {
						// The key is func_70092_e from (x, y + 1, z), this box's own centre, so
						// the order here can differ from the first pass's.
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparing((Entity _entcnd) -> {
								return _entcnd.func_70092_e(_x, _y, _z);
							});
						}
					}.compareDistOf(x, y + 1, z)).collect(Collectors.toList());
			for (Entity entityiterator : _entfound) {
				// This is the same set the first pass filled, so anything pushed or skipped there
				// is ignored here.
				if (!_handled.add(entityiterator))
					continue;
				// From here to the end of the loop, the player and non-player rules match the
				// first pass line for line. A change to one pass has to be copied to all three to
				// keep them in step.
				if (entityiterator instanceof PlayerEntity) {
					if (!(entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).immunetomagic) {
						// The source's flags and the target's fields are fetched through
						// getCapability again for every comparison. Nothing is cached between
						// targets or passes.
						if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables())).familypvp == false) {
							if (!(entity.func_145748_c_().getString())
									.equals((entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new TvlModVariables.PlayerVariables())).sibling1)
									&& !(entity.func_145748_c_().getString())
											.equals((entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new TvlModVariables.PlayerVariables())).sibling2)
									&& !(entity.func_145748_c_().getString())
											.equals((entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new TvlModVariables.PlayerVariables())).sibling3)
									&& !(entity.func_145748_c_().getString())
											.equals((entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new TvlModVariables.PlayerVariables())).sibling4)
									&& !(entity.func_145748_c_().getString())
											.equals((entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new TvlModVariables.PlayerVariables())).sibling5)) {
								if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables())).covenpvp == false) {
									if (!(entity.func_145748_c_().getString())
											.equals((entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new TvlModVariables.PlayerVariables())).leader)
											&& !(entity.func_145748_c_().getString())
													.equals((entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new TvlModVariables.PlayerVariables())).member1)
											&& !(entity.func_145748_c_().getString())
													.equals((entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new TvlModVariables.PlayerVariables())).member2)
											&& !(entity.func_145748_c_().getString())
													.equals((entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new TvlModVariables.PlayerVariables())).member3)
											&& !(entity.func_145748_c_().getString())
													.equals((entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new TvlModVariables.PlayerVariables())).member4)
											&& (entityiterator != entity)) {
										entityiterator.func_213293_j((entityiterator.func_213322_ci().func_82615_a()) * (-15),
												(entityiterator.func_213322_ci().func_82617_b()) * (-15), (entityiterator.func_213322_ci().func_82616_c()) * (-15));
									}
								} else if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables())).covenpvp == true) {
									// This branch runs when familypvp is false and covenpvp is
									// true. Siblings are still protected by the test above, but
									// coven members are not.
									if (entityiterator != entity) {
										entityiterator.func_213293_j((entityiterator.func_213322_ci().func_82615_a()) * (-15),
												(entityiterator.func_213322_ci().func_82617_b()) * (-15), (entityiterator.func_213322_ci().func_82616_c()) * (-15));
									}
								}
							}
						} else if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables())).familypvp == true) {
							// This branch runs when familypvp is true and covenpvp is false. Coven
							// members are protected, but siblings are not.
							if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TvlModVariables.PlayerVariables())).covenpvp == false) {
								if (!(entity.func_145748_c_().getString())
										.equals((entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TvlModVariables.PlayerVariables())).leader)
										&& !(entity.func_145748_c_().getString())
												.equals((entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new TvlModVariables.PlayerVariables())).member1)
										&& !(entity.func_145748_c_().getString())
												.equals((entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new TvlModVariables.PlayerVariables())).member2)
										&& !(entity.func_145748_c_().getString())
												.equals((entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new TvlModVariables.PlayerVariables())).member3)
										&& !(entity.func_145748_c_().getString())
												.equals((entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new TvlModVariables.PlayerVariables())).member4)
										&& (entityiterator != entity)) {
									entityiterator.func_213293_j((entityiterator.func_213322_ci().func_82615_a()) * (-15), (entityiterator.func_213322_ci().func_82617_b()) * (-15),
											(entityiterator.func_213322_ci().func_82616_c()) * (-15));
								}
							} else if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TvlModVariables.PlayerVariables())).covenpvp == true) {
								if (entityiterator != entity) {
									entityiterator.func_213293_j((entityiterator.func_213322_ci().func_82615_a()) * (-15), (entityiterator.func_213322_ci().func_82617_b()) * (-15),
											(entityiterator.func_213322_ci().func_82616_c()) * (-15));
								}
							}
						}
					}
				} else if (!((entityiterator instanceof PlayerEntity) ^ (entityiterator instanceof ServerPlayerEntity))) {
					// ServerPlayerEntity is a PlayerEntity, so the xor test reduces to true for
					// every entity that reaches this branch. The identity test is the only filter.
					if (entityiterator != entity) {
						entityiterator.func_213293_j((entityiterator.func_213322_ci().func_82615_a()) * (-15), (entityiterator.func_213322_ci().func_82617_b()) * (-15),
								(entityiterator.func_213322_ci().func_82616_c()) * (-15));
					}
				}
			}
		}
		{
			// The third pass is centred at y + 2, so for y = 64 it spans 58.5 to 73.5 vertically.
			// Like the second pass, it mainly adds the slice above the previous box.
			List<Entity> _entfound = world
					.func_175647_a(Entity.class,
							new AxisAlignedBB(x - (15 / 2d), (y + 2) - (15 / 2d), z - (15 / 2d), x + (15 / 2d), (y + 2) + (15 / 2d), z + (15 / 2d)),
							null)
					.stream().sorted(new Object() {
						// The key is func_70092_e from (x, y + 2, z).
						Comparator<Entity> compareDistOf(double _x, double _y, double _z) {
							return Comparator.comparing((Entity _entcnd) -> {
								return _entcnd.func_70092_e(_x, _y, _z);
							});
						}
					}.compareDistOf(x, y + 2, z)).collect(Collectors.toList());
			for (Entity entityiterator : _entfound) {
				// This is the last use of the shared set, which is discarded when the method
				// returns.
				if (!_handled.add(entityiterator))
					continue;
				if (entityiterator instanceof PlayerEntity) {
					// Immune players are skipped under every combination of the source's two
					// switches.
					if (!(entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).immunetomagic) {
						if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables())).familypvp == false) {
							if (!(entity.func_145748_c_().getString())
									.equals((entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new TvlModVariables.PlayerVariables())).sibling1)
									&& !(entity.func_145748_c_().getString())
											.equals((entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new TvlModVariables.PlayerVariables())).sibling2)
									&& !(entity.func_145748_c_().getString())
											.equals((entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new TvlModVariables.PlayerVariables())).sibling3)
									&& !(entity.func_145748_c_().getString())
											.equals((entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new TvlModVariables.PlayerVariables())).sibling4)
									&& !(entity.func_145748_c_().getString())
											.equals((entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new TvlModVariables.PlayerVariables())).sibling5)) {
								if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables())).covenpvp == false) {
									if (!(entity.func_145748_c_().getString())
											.equals((entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new TvlModVariables.PlayerVariables())).leader)
											&& !(entity.func_145748_c_().getString())
													.equals((entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new TvlModVariables.PlayerVariables())).member1)
											&& !(entity.func_145748_c_().getString())
													.equals((entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new TvlModVariables.PlayerVariables())).member2)
											&& !(entity.func_145748_c_().getString())
													.equals((entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new TvlModVariables.PlayerVariables())).member3)
											&& !(entity.func_145748_c_().getString())
													.equals((entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new TvlModVariables.PlayerVariables())).member4)
											&& (entityiterator != entity)) {
										entityiterator.func_213293_j((entityiterator.func_213322_ci().func_82615_a()) * (-15),
												(entityiterator.func_213322_ci().func_82617_b()) * (-15), (entityiterator.func_213322_ci().func_82616_c()) * (-15));
									}
								} else if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new TvlModVariables.PlayerVariables())).covenpvp == true) {
									// Here familypvp is false and covenpvp is true. The sibling
									// test above still applied, but no coven test follows.
									if (entityiterator != entity) {
										entityiterator.func_213293_j((entityiterator.func_213322_ci().func_82615_a()) * (-15),
												(entityiterator.func_213322_ci().func_82617_b()) * (-15), (entityiterator.func_213322_ci().func_82616_c()) * (-15));
									}
								}
							}
						} else if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables())).familypvp == true) {
							// With familypvp true, siblings are unprotected, and covenpvp alone
							// decides whether the leader and member fields count.
							if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TvlModVariables.PlayerVariables())).covenpvp == false) {
								if (!(entity.func_145748_c_().getString())
										.equals((entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new TvlModVariables.PlayerVariables())).leader)
										&& !(entity.func_145748_c_().getString())
												.equals((entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new TvlModVariables.PlayerVariables())).member1)
										&& !(entity.func_145748_c_().getString())
												.equals((entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new TvlModVariables.PlayerVariables())).member2)
										&& !(entity.func_145748_c_().getString())
												.equals((entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new TvlModVariables.PlayerVariables())).member3)
										&& !(entity.func_145748_c_().getString())
												.equals((entityiterator.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new TvlModVariables.PlayerVariables())).member4)
										&& (entityiterator != entity)) {
									entityiterator.func_213293_j((entityiterator.func_213322_ci().func_82615_a()) * (-15), (entityiterator.func_213322_ci().func_82617_b()) * (-15),
											(entityiterator.func_213322_ci().func_82616_c()) * (-15));
								}
							} else if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new TvlModVariables.PlayerVariables())).covenpvp == true) {
								// With both switches true, the identity test is the only rule left
								// for a non-immune player.
								if (entityiterator != entity) {
									entityiterator.func_213293_j((entityiterator.func_213322_ci().func_82615_a()) * (-15), (entityiterator.func_213322_ci().func_82617_b()) * (-15),
											(entityiterator.func_213322_ci().func_82616_c()) * (-15));
								}
							}
						}
					}
				} else if (!((entityiterator instanceof PlayerEntity) ^ (entityiterator instanceof ServerPlayerEntity))) {
					// Any non-player other than the source gets the same -15 multiplier as an
					// unprotected player. The only difference between the two is the player checks
					// above.
					if (entityiterator != entity) {
						entityiterator.func_213293_j((entityiterator.func_213322_ci().func_82615_a()) * (-15), (entityiterator.func_213322_ci().func_82617_b()) * (-15),
								(entityiterator.func_213322_ci().func_82616_c()) * (-15));
					}
				}
			}
		}
	}
}
