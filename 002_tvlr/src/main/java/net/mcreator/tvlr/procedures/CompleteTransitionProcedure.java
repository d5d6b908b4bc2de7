/*
 * Finishes a pending species change for the entity in a dependency map that must hold world, x, y,
 * z and entity. Every call clears the transition flag, marks the entity immortal and adds a level
 * of 10 through a command. Then the stored species picks one conversion: Werewitch becomes
 * Tribrid, Human becomes Vampire, Witch becomes Vampire or Heretic by the siphoner flag, and
 * Werewolf becomes Vampire or Hybrid by the triggered flag. Each conversion writes fields on the
 * player-variables capability one at a time, syncing after every write, and then sends the player
 * chat lines describing the new form. Only the Tribrid path changes world-wide map variables,
 * broadcasts to the server and changes the weather.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Util;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ChatType;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

/**
 * Holds only the static entry point and no instance state, so everything it needs comes from the
 * dependency map.
 */
public class CompleteTransitionProcedure {
	/**
	 * Values are cast without type checks: world must be an IWorld, entity an Entity, and each
	 * coordinate an Integer or a Double. A wrong type throws a ClassCastException at the casts
	 * below, which happen before any state is changed.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// The dependencies are checked in turn, and the first null one stops the procedure before
		// anything is touched. A key that is missing entirely logs a warning, while a key that is
		// present with a null value returns silently.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TvlMod.LOGGER.warn("Failed to load dependency world for procedure CompleteTransition!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TvlMod.LOGGER.warn("Failed to load dependency x for procedure CompleteTransition!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TvlMod.LOGGER.warn("Failed to load dependency y for procedure CompleteTransition!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TvlMod.LOGGER.warn("Failed to load dependency z for procedure CompleteTransition!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure CompleteTransition!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// A boxed Integer cannot be cast straight to double, so the type test unboxes it as an int
		// first. For example, Integer 12 becomes 12.0, while Double 12.5 passes through unchanged.
		// The coordinates are used only as the origin of the thunder command in the Tribrid path.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		{
			// Runs for every entity whatever its species: this block clears the transition flag
			// and the next sets immortality. Because of ifPresent, an entity without the
			// capability is left unchanged here and in every later write.
			boolean _setval = (boolean) (false);
			// The lambda captures _setval, which is why each assignment gets its own block with
			// its own effectively final local. syncPlayerVariables runs after every single field
			// write, not once at the end.
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.transition = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = (boolean) (true);
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.immortal = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Runs the command as the entity with permission level 4 and feedback disabled
		{
			Entity _ent = entity;
			// The command runs only when the entity's world is not flagged by field_72995_K and
			// returns a server. Every entity, whatever its species, gets this level-add of 10
			// before the species checks.
			if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
				// The entity's display name is spliced into the command text, so an entity shown
				// as Alex produces "playerex level-add Alex 10".
				_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
						"playerex level-add " + entity.func_145748_c_().getString() + " 10");
			}
		}
		// The four species checks are separate ifs, not an else-if chain, and each one rereads the
		// species. Every branch first rewrites species to a value that no later check matches
		// (Tribrid, Vampire, Heretic, Hybrid), so when the capability is present at most one
		// branch runs per call. Reordering the checks, or adding a branch whose target species is
		// tested later, would let one call convert an entity twice. Without the capability, orElse
		// supplies a fresh default PlayerVariables, and only its species decides.
		if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables()))
				.species.equals("Werewitch")) {
			// Only a ServerPlayerEntity gets the advancement tvl:the_end_has_begun, looked up
			// through the player's server. When the progress test is false, the loop grants each
			// criterion listed by the progress object. Once that test is true, nothing is granted
			// again.
			if (entity instanceof ServerPlayerEntity) {
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("tvl:the_end_has_begun"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				if (!_ap.func_192105_a()) {
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
			{
				// Species is rewritten early so that the Human, Witch and Werewolf checks below no
				// longer match this entity.
				String _setval = (String) ("Tribrid");
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.species = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// NexusVortiPower is shared by the whole world, not stored per player. Each Tribrid
			// conversion adds 50000, for example 1200 becomes 51200, and a later Tribrid stacks on
			// top. TribridEvent is set outright to 6000, replacing any earlier value. syncData
			// follows each of the two writes separately.
			TvlModVariables.MapVariables.get(world).NexusVortiPower = (double) (((double) TvlModVariables.MapVariables.get(world).NexusVortiPower + 50000));
			TvlModVariables.MapVariables.get(world).syncData(world);
			TvlModVariables.MapVariables.get(world).TribridEvent = (double) (6000);
			TvlModVariables.MapVariables.get(world).syncData(world);
			{
				// The Tribrid keeps magic: magiclock is cleared, and spellcaster, immortal,
				// magicregen and controlledtransformation are each set, each followed by its own
				// sync.
				boolean _setval = (boolean) (false);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.magiclock = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.spellcaster = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.immortal = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.magicregen = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.controlledtransformation = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Both broadcasts use the same world-side test as the player messages, plus a null
			// check on the server from ServerLifecycleHooks. They go out as SYSTEM chat, and the
			// second one names the entity by its display name.
			if (!world.func_201670_d()) {
				MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
				if (mcserv != null)
					mcserv.func_184103_al().func_232641_a_(new StringTextComponent("A Tribrid Was Born "), ChatType.SYSTEM, Util.field_240973_b_);
			}
			if (!world.func_201670_d()) {
				MinecraftServer mcserv = ServerLifecycleHooks.getCurrentServer();
				if (mcserv != null)
					mcserv.func_184103_al().func_232641_a_(
							new StringTextComponent(("Nature's Balance Has Been Thrown Off Due To " + entity.func_145748_c_().getString()
									+ "" + " Setting Into Their Power, This Can Be Chaotic For The Natural Balance")),
							ChatType.SYSTEM, Util.field_240973_b_);
			}
			// Thunder is set by a command whose source sits at the x, y, z dependencies with
			// permission level 4 and an empty name. A world that is not a ServerWorld skips this
			// step entirely.
			if (world instanceof ServerWorld)
				((World) world).func_73046_m()
						.func_195571_aL().func_197059_a(new CommandSource(ICommandSource.field_213139_a_, new Vector3d(x, y, z), Vector2f.field_189974_a, (ServerWorld) world, 4, "",
								new StringTextComponent(""), ((World) world).func_73046_m(), null).func_197031_a(),
								"weather thunder");
			{
				// Tribrids get a further 30 on top of the 10 every entity already received, so 40
				// in total from this call.
				Entity _ent = entity;
				if (!_ent.field_70170_p.field_72995_K && _ent.field_70170_p.func_73046_m() != null) {
					_ent.field_70170_p.func_73046_m().func_195571_aL().func_197059_a(_ent.func_195051_bN().func_197031_a().func_197033_a(4),
							"playerex level-add " + entity.func_145748_c_().getString() + " 30");
				}
			}
			{
				// vampirelevel is set outright to 7, the highest value this procedure assigns; the
				// other paths use Vampire 1, Heretic 2 and Hybrid 3.
				double _setval = (double) (7);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.vampirelevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// maxmagic grows rather than being replaced: the current value is read first, so
				// 500 becomes 10500. Without the capability, orElse yields a default instance, but
				// the write below then does nothing.
				double _setval = (double) (((double) (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).maxmagic + 10000));
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.maxmagic = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Chat lines go only to players whose world passes the side test. They are sent one
			// call per line, in the order shown.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("You Are A Tribrid"), (false));
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("A Mixture of The 3 Primary Supernatural Factions"), (false));
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("You Are The Peak Of Power When It Comes To Power"), (false));
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Do Be Warned, Nature Always Finds A Balance"), (false));
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("And Will Create A Way To Counter Your New Found Immortality"), (false));
		}
		// A Human becomes a plain Vampire, and the non-siphoner Witch and untriggered Werewolf
		// paths repeat these same steps.
		if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).species.equals("Human")) {
			{
				String _setval = (String) ("Vampire");
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.species = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Whatever tempsire holds at this moment is copied into sireline, so tempsire has
				// to be set before this procedure runs for the sire to carry over.
				String _setval = (String) ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).tempsire);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.sireline = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// vampirelevel 1 marks the plain vampire, the lowest level any path here assigns.
				double _setval = (double) (1);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.vampirelevel = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Apart from the shared first steps, this path changes no map variables, runs no
			// broadcast and adds no extra level.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("You Are A Vampire"), (false));
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("An Immortal Abomination To Nature Herself"), (false));
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Thus She Has Stripped You Of The Ablility To Practice Magic"), (false));
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("An Apex Predator"), (false));
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("Do Be Warned, Nature Always Finds A Balance"), (false));
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("And Will Create A Way To Counter Your New Found Immortality"), (false));
		}
		// A Witch splits on siphoner: a non-siphoner takes the plain vampire path and a siphoner
		// becomes a Heretic. The else-if rereads the same flag, and nothing in the first branch
		// runs before it, so exactly one side is taken.
		if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).species.equals("Witch")) {
			if (!(entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).siphoner) {
				{
					String _setval = (String) ("Vampire");
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.species = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = (String) ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).tempsire);
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.sireline = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (double) (1);
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.vampirelevel = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// These six lines match the Human path one for one.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("You Are A Vampire"), (false));
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("An Immortal Abomination To Nature Herself"), (false));
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Thus She Has Stripped You Of The Ablility To Practice Magic"), (false));
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("An Apex Predator"), (false));
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Do Be Warned, Nature Always Finds A Balance"), (false));
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("And Will Create A Way To Counter Your New Found Immortality"), (false));
			} else if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).siphoner) {
				{
					// The Heretic keeps spellcaster set, while magicregen and magiclock are both
					// cleared before species changes to Heretic.
					boolean _setval = (boolean) (true);
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.spellcaster = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = (boolean) (false);
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.magicregen = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					boolean _setval = (boolean) (false);
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.magiclock = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = (String) ("Heretic");
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.species = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = (String) ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).tempsire);
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.sireline = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// vampirelevel 2 sets the Heretic apart from plain vampires at 1 and Hybrids
					// at 3.
					double _setval = (double) (2);
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.vampirelevel = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Eight lines are sent, more than in any other path, ending with the two warning
				// lines shared by every conversion.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("You Are A Hybrid"), (false));
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("An Immortal Abomination To Nature Herself"), (false));
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("An Apex Predator"), (false));
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("A Mixture Of A Vampire And A Siphoner"), (false));
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("You Cannot Regenerate Magic But Infact Can Now Siphon It From Yourself"), (false));
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("You Have Retained The Ability To Practice Magic"), (false));
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Do Be Warned, Nature Always Finds A Balance"), (false));
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("And Will Create A Way To Counter Your New Found Immortality"), (false));
			}
		}
		// A Werewolf splits on triggered in the same way as the Witch split: untriggered becomes a
		// plain Vampire, and triggered becomes a Hybrid with controlledtransformation set.
		if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).species.equals("Werewolf")) {
			if (!(entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).triggered) {
				{
					String _setval = (String) ("Vampire");
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.species = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = (String) ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).tempsire);
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.sireline = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (double) (1);
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.vampirelevel = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("You Are A Vampire"), (false));
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("An Immortal Abomination To Nature Herself"), (false));
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("An Apex Predator"), (false));
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Do Be Warned, Nature Always Finds A Balance"), (false));
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("And Will Create A Way To Counter Your New Found Immortality"), (false));
			} else if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).triggered) {
				{
					// Each write in this branch touches only its own field, so their order does
					// not change the result; only the species write matters for the checks, and no
					// check follows.
					boolean _setval = (boolean) (true);
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.controlledtransformation = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = (String) ("Hybrid");
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.species = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = (String) ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).tempsire);
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.sireline = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// vampirelevel 3 marks the Hybrid, between the Heretic's 2 and the Tribrid's
					// 7.
					double _setval = (double) (3);
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.vampirelevel = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The Hybrid lines add a line about its bite before the two closing warning lines.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("You Are A Hybrid"), (false));
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("An Immortal Abomination To Nature Herself"), (false));
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("An Apex Predator"), (false));
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("A Mixture Of A Vampire And A Werewolf"), (false));
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Your Bite Is Fatal To Vampires If Left Untreated"), (false));
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Do Be Warned, Nature Always Finds A Balance"), (false));
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("And Will Create A Way To Counter Your New Found Immortality"), (false));
			}
		}
	}
}
