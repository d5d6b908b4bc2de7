/*
 * Turns a qualifying entity into an "original" form by rewriting its per-player capability fields
 * according to its current species. It first takes world, coordinates and entity from a dependency
 * map, then acts only when the entity's vampirelevel lies between 0 and 3. Otherwise it just tells
 * a player that the serum has no effect. A Werewitch becomes a Tribrid, which also changes
 * world-wide map variables, broadcasts to the server and sets thunder weather; the other listed
 * species become Original Vampire, Original Heretic or Original Hybrid. Each capability write is
 * followed by syncPlayerVariables, and each map write by syncData.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Util;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ChatType;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public class OriginalserumconsumedProcedure {
	/**
	 * Reads five entries from the map and returns early if any of them is absent or null. A
	 * warning is logged only when the key is missing altogether; a key that is present but maps to
	 * null returns silently. All later effects apply to the single entity passed in. The world is
	 * used for the map variables, the side checks and the thunder command.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TvlMod.LOGGER.warn("Failed to load dependency world for procedure Originalserumconsumed!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TvlMod.LOGGER.warn("Failed to load dependency x for procedure Originalserumconsumed!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TvlMod.LOGGER.warn("Failed to load dependency y for procedure Originalserumconsumed!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TvlMod.LOGGER.warn("Failed to load dependency z for procedure Originalserumconsumed!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure Originalserumconsumed!");
			return;
		}
		// The casts expect the map to hold an IWorld under "world" and an Entity under "entity";
		// nothing here checks their types before the cast.
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive boxed as Integer or Double. An Integer such as 12 is unboxed and
		// widened to 12.0; any other value is cast straight to double. The coordinates are used
		// only as the position of the weather command's source.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// The level check reads the capability through orElse with a fresh PlayerVariables. An
		// entity without the capability is therefore judged by that default instance, and every
		// later ifPresent write on it does nothing. The bounds are inclusive: 0 and 3 pass, while
		// 3.5 or 4 fall through to the "no effect" message at the very end. Every species branch
		// below leaves vampirelevel at 4, 5, 6 or 7, so a second dose for those entities reaches
		// that message. An entity whose species matches no branch keeps its level and can qualify
		// again.
		if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).vampirelevel >= 0
				&& (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).vampirelevel <= 3) {
			{
				// These three writes apply to every qualifying entity whatever its species:
				// immortal becomes true and both sireline flags are cleared. Each block copies its
				// value into a local of its own, so the lambda captures an effectively final
				// variable. It then fetches the capability again and syncs after that one field
				// change.
				boolean _setval = (boolean) true;
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.immortal = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = (boolean) false;
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.brokensireline = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = (boolean) false;
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.deadsireline = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Grants 20 levels through the playerex command, naming the entity by its display
				// name string. The command runs through the entity's own command source. It is
				// guarded by a side check and by the presence of a server on the entity's world.
				// Tribrids receive another 30 further down, 50 in total.
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
							_ent.func_195051_bN().func_197031_a().func_197033_a(4),
							"playerex level-add " + entity.func_145748_c_().getString() + " 20");
				}
			}
			// Species checks are exact, case-sensitive string matches. A Werewitch takes this
			// branch. Every other species goes to the else branch, which first sends the generic
			// Original messages and then applies at most one matching conversion.
			if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).species
					.equals("Werewitch")) {
				{
					String _setval = (String) "Tribrid";
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.species = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Adds 50000 to the world-wide NexusVortiPower and sets TribridEvent to 6000,
				// calling syncData after each change. MapVariables.get is called again for every
				// access, so reads and writes go through whatever instance it returns for this
				// world. Example: a stored 1000 becomes 51000.
				TvlModVariables.MapVariables.get(world).NexusVortiPower = (double) (TvlModVariables.MapVariables.get(world).NexusVortiPower
						+ 50000);
				TvlModVariables.MapVariables.get(world).syncData(world);
				TvlModVariables.MapVariables.get(world).TribridEvent = (double) 6000;
				TvlModVariables.MapVariables.get(world).syncData(world);
				{
					// Clears magiclock and turns on spellcaster, immortal, magicregen and
					// controlledtransformation. Immortal was already set before the species check,
					// so writing it again changes no value but causes one more sync.
					boolean _setval = (boolean) false;
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.magiclock = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = (boolean) true;
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.spellcaster = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = (boolean) true;
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.immortal = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = (boolean) true;
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.magicregen = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = (boolean) true;
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.controlledtransformation = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Two system chat broadcasts go to the server's player list. They are skipped on
				// the client side or when ServerLifecycleHooks reports no running server. The
				// second broadcast includes the converted entity's display name.
				if (!world.func_201670_d()) {
					MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
					if (mcserv != null)
						mcserv.func_184103_al()
								.func_232641_a_(
										new StringTextComponent(("A Tribrid Was Born ")), ChatType.SYSTEM,
										Util.field_240973_b_);
				}
				if (!world.func_201670_d()) {
					MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
					if (mcserv != null)
						mcserv.func_184103_al()
								.func_232641_a_(
										new StringTextComponent(("Nature's Balance Has Been Thrown Off Due To " + entity.func_145748_c_().getString() + ""
												+ " Setting Into Their Power, This Can Be" + "Chaotic For The Natural Balance")),
										ChatType.SYSTEM, Util.field_240973_b_);
				}
				// Sets thunder weather by running a command from a source placed at the x, y, z
				// coordinates in this world. It runs only when the world is a ServerWorld; the
				// cast to World is what gives access to its server.
				if (world instanceof ServerWorld)
					((World) world).func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_,
									new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
									new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
							("weather " + "thunder"));
				{
					// This is the second level grant, of 30, added to the 20 given before the
					// species check.
					Entity _ent = entity;
					if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
						_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(
								_ent.func_195051_bN().func_197031_a().func_197033_a(4),
								"playerex level-add " + entity.func_145748_c_().getString() + " 30");
					}
				}
				{
					// A vampirelevel of 7 puts the Tribrid above the 0 to 3 window, so any later
					// dose reports no effect.
					double _setval = (double) 7;
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.vampirelevel = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// The new maximum is read before the write, so a maxmagic of 1500 becomes
					// 21500. Without the capability, the sum is computed from a default instance,
					// and ifPresent then discards it.
					double _setval = (double) (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables()))
							.maxmagic
							+ 20000;
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.maxmagic = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Five separate chat lines go to a player entity. A non-player entity still
				// receives every field change but no messages.
				if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(("You Are A Tribrid")), (false));
				}
				if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(("A Mixture of The 3 Primary Supernatural Factions")), (false));
				}
				if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(("You Are The Peak Of Power When It Comes To Power")), (false));
				}
				if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(("Do Be Warned, Nature Always Finds A Balance")), (false));
				}
				if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(("And Will Create A Way To Counter Your New Found Immortality")), (false));
				}
			} else {
				// Every qualifying entity that is not a Werewitch gets these eight lines before
				// its species is examined. An unlisted species therefore sees the Original
				// messages but keeps only the immortal, sireline-flag and level changes made
				// above.
				if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(("You Are Now An Original")), (false));
				}
				if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(("An Immortal Abomination To Nature Herself")), (false));
				}
				if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(("An Apex Predator")), (false));
				}
				if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(("Do Be Warned, Nature Always Finds A Balance")), (false));
				}
				if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(("The Elements Called Upon To Perform Your Spell")), (false));
				}
				if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(("Nature Has Turned Them On You")), (false));
				}
				if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(("The Sun, The White Oak, The Venom Of A Wolf")), (false));
				}
				if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(("Go Forth And Create More Vampires In Your Name")), (false));
				}
				// These species checks are independent ifs rather than else-ifs, and each reads
				// species again. They stay mutually exclusive only because every branch rewrites
				// species to an "Original ..." value that none of the later checks test. A branch
				// that set, say, "Hybrid" would let the Hybrid block run as well. A Vampire
				// becomes Original Vampire at level 4 with an empty sireline string.
				if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).species
						.equals("Vampire")) {
					{
						String _setval = (String) "Original Vampire";
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.species = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						String _setval = (String) "";
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.sireline = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (double) 4;
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.vampirelevel = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Humans are treated exactly like Vampires: Original Vampire, an empty sireline
				// and level 4.
				if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).species
						.equals("Human")) {
					{
						String _setval = (String) "Original Vampire";
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.species = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						String _setval = (String) "";
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.sireline = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (double) 4;
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.vampirelevel = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// A Heretic keeps magic. Magiclock is cleared and magicregen turned on, then the
				// species becomes Original Heretic at level 5 with an empty sireline, followed by
				// two extra chat lines.
				if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).species
						.equals("Heretic")) {
					{
						boolean _setval = (boolean) false;
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.magiclock = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						boolean _setval = (boolean) true;
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.magicregen = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						String _setval = (String) "Original Heretic";
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.species = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						String _setval = (String) "";
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.sireline = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (double) 5;
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.vampirelevel = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent(("A Mixture Of A Vampire And A Siphoner")), (false));
					}
					if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent(("You Have Retained The Ability To Practice Magic")), (false));
					}
				}
				if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).species
						.equals("Witch")) {
					// A Witch splits on siphoner. Without it she becomes an Original Vampire at
					// level 4 and loses magic, with magiclock on and magicregen off. With it she
					// follows the same steps as a Heretic and ends as Original Heretic at level 5.
					if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).siphoner == false) {
						{
							String _setval = (String) "Original Vampire";
							entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.species = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							String _setval = (String) "";
							entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.sireline = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = (double) 4;
							entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.vampirelevel = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// This notice is sent before magiclock and magicregen change, so it goes
						// out while the old magic values are still stored.
						if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
							((PlayerEntity) entity).func_146105_b(new StringTextComponent(("Thus She Has Stripped You Of The Ablility To Practice Magic")),
									(false));
						}
						{
							boolean _setval = (boolean) true;
							entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.magiclock = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							boolean _setval = (boolean) false;
							entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.magicregen = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).siphoner == true) {
						{
							// These steps mirror the Heretic block exactly, including its two
							// closing chat lines.
							boolean _setval = (boolean) false;
							entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.magiclock = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							boolean _setval = (boolean) true;
							entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.magicregen = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							String _setval = (String) "Original Heretic";
							entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.species = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							String _setval = (String) "";
							entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.sireline = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = (double) 5;
							entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.vampirelevel = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
							((PlayerEntity) entity).func_146105_b(new StringTextComponent(("A Mixture Of A Vampire And A Siphoner")), (false));
						}
						if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
							((PlayerEntity) entity).func_146105_b(new StringTextComponent(("You Have Retained The Ability To Practice Magic")), (false));
						}
					}
				}
				// A Hybrid becomes an Original Hybrid at level 6. Controlledtransformation is
				// turned on and the sireline emptied, followed by four description lines.
				if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).species
						.equals("Hybrid")) {
					{
						boolean _setval = (boolean) true;
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.controlledtransformation = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						String _setval = (String) "Original Hybrid";
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.species = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						String _setval = (String) "";
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.sireline = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						double _setval = (double) 6;
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.vampirelevel = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent(("You Are A Hybrid")), (false));
					}
					if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent(("A Mixture Of A Vampire And A Werewolf")), (false));
					}
					if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent(("Your Bite Is Fatal To Vampires If Left Untreated")), (false));
					}
					if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
						((PlayerEntity) entity)
								.func_146105_b(new StringTextComponent(("You Are The Walking Cure To Said Bite As Well The Bite Of Other Wolves")), (false));
					}
				}
				if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).species
						.equals("Werewolf")) {
					// A Werewolf splits on triggered. An untriggered Werewolf ends as an Original
					// Vampire at level 4 with no messages beyond the generic ones. A triggered one
					// takes the same steps as a Hybrid and becomes an Original Hybrid at level 6.
					if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).triggered == false) {
						{
							String _setval = (String) "Original Vampire";
							entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.species = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							String _setval = (String) "";
							entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.sireline = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = (double) 4;
							entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.vampirelevel = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).triggered == true) {
						{
							boolean _setval = (boolean) true;
							entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.controlledtransformation = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							// These steps repeat the Hybrid block: species, an empty sireline,
							// level 6 and the same four chat lines.
							String _setval = (String) "Original Hybrid";
							entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.species = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							String _setval = (String) "";
							entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.sireline = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						{
							double _setval = (double) 6;
							entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.vampirelevel = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
							((PlayerEntity) entity).func_146105_b(new StringTextComponent(("You Are A Hybrid")), (false));
						}
						if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
							((PlayerEntity) entity).func_146105_b(new StringTextComponent(("A Mixture Of A Vampire And A Werewolf")), (false));
						}
						if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
							((PlayerEntity) entity).func_146105_b(new StringTextComponent(("Your Bite Is Fatal To Vampires If Left Untreated")), (false));
						}
						if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
							((PlayerEntity) entity)
									.func_146105_b(new StringTextComponent(("You Are The Walking Cure To Said Bite As Well The Bite Of Other Wolves")), (false));
						}
					}
				}
			}
		} else if ((entity instanceof PlayerEntity) && (!entity.field_70170_p.func_201670_d())) {
			((PlayerEntity) entity).func_146105_b(new StringTextComponent(("This Power Has No Effect On You")), (false));
		}
	}
}
