/*
 * Sets up an entity's player-capability record as a witch and werewolf hybrid. executeProcedure
 * checks its world and entity dependencies, runs ResetProcedure at once, then hands off to an
 * anonymous listener that waits 20 server ticks before doing the real work. The delayed run writes
 * fixed flags and random stats, grants the remaining criteria of the tvl:werewitchadv advancement
 * and sends description messages. It then picks a bloodline, affinity and extra maximum magic from
 * a display-name match or a cascade of random rolls; a second cascade decides siphoner status and
 * a third picks a pack. Each capability write is followed by syncPlayerVariables, and the listener
 * unregisters itself after its single run.
 */
package net.mcreator.tvlr.procedures;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.stream.Stream;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Holds no state of its own; all per-call state lives in the anonymous listener created inside
 * executeProcedure.
 */
public class WwcheatmenuProcedure {

	/**
	 * Expects "world" to hold an IWorld and "entity" to hold an Entity; the casts below throw
	 * ClassCastException for any other type. Returns as soon as one of them is unusable, so the
	 * delayed setup is never scheduled.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns silently; only a key that is missing
		// altogether logs the warning before returning.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TvlMod.LOGGER.warn("Failed to load dependency world for procedure Wwcheatmenu!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure Wwcheatmenu!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		Entity entity = (Entity) dependencies.get("entity");
		// Runs ResetProcedure synchronously with only the entity in its map. The setup below runs
		// later, so each field it writes ends with the value set there.
		ResetProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
				(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		// Applies the werewitch setup once, after waitTicks server ticks have passed
		new Object() {
			// Counts END-phase server ticks since registration; it keeps rising on every tick
			// until the listener unregisters.
			private int ticks = 0;
			// Stored as a float from the int passed to start; with 20, the run fires on the 20th
			// counted tick.
			private float waitTicks;
			// Shadows the outer world variable, so MapVariables.get(world) inside run reads this
			// field, which start sets.
			private IWorld world;

			// Must be called once, right after construction; without it the listener is never
			// registered and run never happens.
			public void start(IWorld world, int waitTicks) {
				this.waitTicks = waitTicks;
				// From here on the event bus calls tick on every server tick, for every world, not
				// only the one passed in.
				MinecraftForge.EVENT_BUS.register(this);
				this.world = world;
			}

			@SubscribeEvent
			public void tick(TickEvent.ServerTickEvent event) {
				// Only the END phase counts, so each server tick adds exactly one even though the
				// event fires in both phases.
				if (event.phase == TickEvent.Phase.END) {
					this.ticks += 1;
					// Uses >= rather than ==, so a missed exact match still triggers; the
					// unregister at the end of run keeps it from firing again.
					if (this.ticks >= this.waitTicks)
						run();
				}
			}

			// Does all writes in a fixed order: base stats, advancement, intro messages, bloodline
			// cascade, siphoner cascade, transformation flag, pack cascade, and finally
			// unregistering. Later steps read maxmagic back, so the base value must be written
			// before any bonus is added. Writes go through ifPresent, so an entity without the
			// capability keeps no values, but messages and map variables are still applied.
			private void run() {
				// The age is drawn by MathHelper.func_76136_a with bounds 14 and 35, using a fresh
				// Random on each call.
				double age = (double) (MathHelper.func_76136_a(new Random(), 14, 35));
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.age = age;
					capability.syncPlayerVariables(entity);
				});
				boolean spawned = (boolean) (true);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.spawned = spawned;
					capability.syncPlayerVariables(entity);
				});
				// Only a ServerPlayerEntity has advancement data to update; other entities skip
				// this block.
				if (entity instanceof ServerPlayerEntity) {
					Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("tvl:werewitchadv"));
					AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
					// When func_192105_a reports false, each criterion listed by func_192107_d is
					// passed to func_192750_a, so a player who already has the advancement is left
					// untouched.
					if (!_ap.func_192105_a()) {
						for (String _criterion : _ap.func_192107_d())
							((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, _criterion);
					}
				}
				String species = (String) ("Werewitch");
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.species = species;
					capability.syncPlayerVariables(entity);
				});
				boolean werewitch = (boolean) (true);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.werewitch = werewitch;
					capability.syncPlayerVariables(entity);
				});
				boolean wolfkind = (boolean) (true);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.wolfkind = wolfkind;
					capability.syncPlayerVariables(entity);
				});
				boolean supernatural = (boolean) (true);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.supernatural = supernatural;
					capability.syncPlayerVariables(entity);
				});
				// Cleared to false, unlike the other flags written in this block, which are set to
				// true.
				boolean triggered = (boolean) (false);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.triggered = triggered;
					capability.syncPlayerVariables(entity);
				});
				boolean magicregen = (boolean) (true);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.magicregen = magicregen;
					capability.syncPlayerVariables(entity);
				});
				boolean spellcaster = (boolean) (true);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.spellcaster = spellcaster;
					capability.syncPlayerVariables(entity);
				});
				// Base maximum magic, drawn with bounds 3500 and 10000. The branches below add to
				// this value rather than replacing it, so it must be stored first.
				double maxmagic = (double) (MathHelper.func_76136_a(new Random(), 3500, 10000));
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.maxmagic = maxmagic;
					capability.syncPlayerVariables(entity);
				});
				// Potency and proficiency start at 10 for everyone; the ExamplePlayerB branch
				// writes the same 10s again alongside its other values.
				double potency = 10.0;
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MagicPotency = potency;
					capability.syncPlayerVariables(entity);
				});
				double proficiency = 10.0;
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MagicProficiency = proficiency;
					capability.syncPlayerVariables(entity);
				});
				// Each message needs a PlayerEntity whose world's func_201670_d returns false, so
				// non-player entities get the stats but no text.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(
							"Hybrids are a cross-breed of two or more different supernatural species."), (false));
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(
							"Witches are supernatural beings who are born with the power to affect change by magical means, known as witchcraft."),
							(false));
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(
							new StringTextComponent(
									"While many witches are the self-proclaimed \"Keepers of the Balance,\" other witches have been known to work against the Balance and use their power for personal gain."),
							(false));
				}
				// The werewolf description is split across this message and the next, so they must
				// stay in this order to read as one sentence.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(
							"Werewolves (also called Lycanthropes, Loup Garou, Rougarou, Beasts, or even just Wolves for short) are a supernatural shapeshifting species of individuals who unwillingly"),
							(false));
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(
							"transform into large, fearsome, and extremely hostile wolves on the night of the full moon."),
							(false));
				}
				// Wolf colour is a whole number drawn with bounds 1 and 5, stored as a double.
				double wolfcolour = (double) (MathHelper.func_76136_a(new Random(), 1, 5));
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.wolfcolour = wolfcolour;
					capability.syncPlayerVariables(entity);
				});
				// Chosen by exact, case-sensitive match on the text of func_145748_c_. The named
				// branches come first, so matching players skip the random rolls entirely.
				if (entity.func_145748_c_().getString().equals("ExamplePlayerA")) {
					String affinity = (String) ("Untamed");
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.affinity = affinity;
						capability.syncPlayerVariables(entity);
					});
					String bloodline = (String) ("Ravenwood");
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bloodline = bloodline;
						capability.syncPlayerVariables(entity);
					});
					// Reads maxmagic back from the capability and adds a draw with bounds 4000 and
					// 6500. Without the capability, orElse supplies a fresh PlayerVariables, but
					// the ifPresent write that follows then does nothing.
					double maxmagic2 = (double) ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).maxmagic
							+ (MathHelper.func_76136_a(new Random(), 4000, 6500)));
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.maxmagic = maxmagic2;
						capability.syncPlayerVariables(entity);
					});
				} else if (entity.func_145748_c_().getString().equals("ExamplePlayerB")) {
					String affinity = (String) ("Untamed");
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.affinity = affinity;
						capability.syncPlayerVariables(entity);
					});
					String bloodline = (String) ("Labonair");
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bloodline = bloodline;
						capability.syncPlayerVariables(entity);
					});
					// Same read-and-add pattern as the branch above, with a larger draw using
					// bounds 6500 and 15000.
					double maxmagic2 = (double) ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).maxmagic
							+ (MathHelper.func_76136_a(new Random(), 6500, 15000)));
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.maxmagic = maxmagic2;
						capability.syncPlayerVariables(entity);
					});
					{
						// Map variables are world-wide rather than per player, so this branch
						// changes TribridEvent and NexusVortiPower for the whole world. It fetches
						// them through the world field that start set.
						TvlModVariables.MapVariables _vars = TvlModVariables.MapVariables.get(world);
						_vars.TribridEvent = (double) (5000);
						_vars.syncData(world);
					}
					{
						TvlModVariables.MapVariables _vars = TvlModVariables.MapVariables.get(world);
						_vars.NexusVortiPower = (double) (200000);
						_vars.syncData(world);
					}
					// Sets potency and proficiency to 10 again, then sets the five school values
					// below to 10; only this branch writes those five.
					double potency2 = (double) (10);
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MagicPotency = potency2;
						capability.syncPlayerVariables(entity);
					});
					double proficiency2 = (double) (10);
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.MagicProficiency = proficiency2;
						capability.syncPlayerVariables(entity);
					});
					double dark = (double) (10);
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Dark = dark;
						capability.syncPlayerVariables(entity);
					});
					double kemiya = (double) (10);
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Kemiya = kemiya;
						capability.syncPlayerVariables(entity);
					});
					double sacrificial = (double) (10);
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Sacrificial = sacrificial;
						capability.syncPlayerVariables(entity);
					});
					double necromancy = (double) (10);
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Necromancy = necromancy;
						capability.syncPlayerVariables(entity);
					});
					double representational = (double) (10);
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Representational = representational;
						capability.syncPlayerVariables(entity);
					});
				} else if (((Math.random() < 0.01))) {
					// Each else-if calls Math.random again, so its stated chance applies only to
					// what the earlier rolls left over. For other players the effective odds are:
					// 0.01 here, 0.99×0.10 = 0.099, 0.891×0.20 = 0.1782, 0.7128×0.30 ≈ 0.2138,
					// 0.49896×0.40 ≈ 0.1996, 0.299376×0.50 ≈ 0.1497, and about 0.1497 for the
					// final else.
					String coven = (String) ("");
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.coven = coven;
						capability.syncPlayerVariables(entity);
					});
					String bloodline = (String) ("Labonair");
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bloodline = bloodline;
						capability.syncPlayerVariables(entity);
					});
					String affinity = (String) ("Untamed");
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.affinity = affinity;
						capability.syncPlayerVariables(entity);
					});
					double maxmagic2 = (double) ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).maxmagic
							+ (MathHelper.func_76136_a(new Random(), 10000, 16500)));
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.maxmagic = maxmagic2;
						capability.syncPlayerVariables(entity);
					});
				} else if (((Math.random() < 0.10))) {
					// Reached about 9.9% of the time. This first bonus is stored before the nested
					// roll reads maxmagic again, so the two bonuses stack.
					String bloodline = (String) ("Mikaelson");
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bloodline = bloodline;
						capability.syncPlayerVariables(entity);
					});
					String affinity = (String) ("Black Magic");
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.affinity = affinity;
						capability.syncPlayerVariables(entity);
					});
					double maxmagic2 = (double) ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).maxmagic
							+ (MathHelper.func_76136_a(new Random(), 1000, 2000)));
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.maxmagic = maxmagic2;
						capability.syncPlayerVariables(entity);
					});
					// A further 30% roll inside this branch, about 3% of players overall. Example:
					// base 5000, then +1500 here gives 6500, then +2500 below gives 9000.
					if ((Math.random() < 0.3)) {
						if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
							((PlayerEntity) entity).func_146105_b(new StringTextComponent(
									"You Are A Mikaelson First Born,First Borns Of This Bloodline Are Gifted With Immense Power At Birth"),
									(false));
						}
						// Reads the value just written by the previous step, not the base, because
						// that write has already gone through the capability.
						double maxmagic3 = (double) ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables())).maxmagic
								+ (MathHelper.func_76136_a(new Random(), 2000, 3000)));
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.maxmagic = maxmagic3;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if (((Math.random() < 0.20))) {
					// About 17.8% overall; adds a draw with bounds 1500 and 2000.
					String bloodline = (String) ("Bennett");
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bloodline = bloodline;
						capability.syncPlayerVariables(entity);
					});
					String affinity = (String) ("Spirit");
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.affinity = affinity;
						capability.syncPlayerVariables(entity);
					});
					double maxmagic2 = (double) ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).maxmagic
							+ (MathHelper.func_76136_a(new Random(), 1500, 2000)));
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.maxmagic = maxmagic2;
						capability.syncPlayerVariables(entity);
					});
				} else if (((Math.random() < 0.30))) {
					// About 21.4% overall; the smallest draw range here, bounds 800 and 900.
					String bloodline = (String) ("Griffith");
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bloodline = bloodline;
						capability.syncPlayerVariables(entity);
					});
					String affinity = (String) ("Ancestral");
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.affinity = affinity;
						capability.syncPlayerVariables(entity);
					});
					double maxmagic2 = (double) ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).maxmagic
							+ (MathHelper.func_76136_a(new Random(), 800, 900)));
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.maxmagic = maxmagic2;
						capability.syncPlayerVariables(entity);
					});
				} else if (((Math.random() < 0.40))) {
					// About 20% overall, with bounds 500 and 600.
					String bloodline = (String) ("Parker");
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bloodline = bloodline;
						capability.syncPlayerVariables(entity);
					});
					String affinity = (String) ("Spirit");
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.affinity = affinity;
						capability.syncPlayerVariables(entity);
					});
					double maxmagic2 = (double) ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).maxmagic
							+ (MathHelper.func_76136_a(new Random(), 500, 600)));
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.maxmagic = maxmagic2;
						capability.syncPlayerVariables(entity);
					});
				} else if (((Math.random() < 0.50))) {
					// About 15% overall, with bounds 100 and 200.
					String bloodline = (String) ("Petrova");
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bloodline = bloodline;
						capability.syncPlayerVariables(entity);
					});
					String affinity = (String) ("Traditional");
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.affinity = affinity;
						capability.syncPlayerVariables(entity);
					});
					double maxmagic2 = (double) ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).maxmagic
							+ (MathHelper.func_76136_a(new Random(), 100, 200)));
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.maxmagic = maxmagic2;
						capability.syncPlayerVariables(entity);
					});
				} else {
					// Reached when every roll above failed, about 15% of other players. It clears
					// coven and family, which only this branch and the 0.01 branch touch, and
					// writes no bloodline unless the roll below succeeds.
					String coven = (String) ("");
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.coven = coven;
						capability.syncPlayerVariables(entity);
					});
					String family = (String) ("");
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.family = family;
						capability.syncPlayerVariables(entity);
					});
					{
						String _setval = ("Traditional");
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.affinity = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// Within the fallback, 20% of players get the message, the Labonair bloodline
					// and a bonus drawn with bounds 2500 and 3000. The other 80% keep whatever
					// bloodline the record already held.
					if ((Math.random() < 0.20)) {
						if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
							((PlayerEntity) entity).func_146105_b(new StringTextComponent(
									"Though Your Bloodline Is Unknown, Your Magic Is Potent And Powerful"), (false));
						}
						String bloodline2 = (String) ("Labonair");
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.bloodline = bloodline2;
							capability.syncPlayerVariables(entity);
						});
						// Adds to the base maxmagic, since no earlier bonus is written in this
						// branch.
						double maxmagic3 = (double) ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new TvlModVariables.PlayerVariables())).maxmagic
								+ (MathHelper.func_76136_a(new Random(), 2500, 3000)));
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.maxmagic = maxmagic3;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// An independent cascade from the bloodline one, so the same name can match here
				// and above; ExamplePlayerA matches both.
				if (entity.func_145748_c_().getString().equals("ExamplePlayerC")) {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("You Are A Siphoner"), (false));
					}
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("Siphoners, or Siphons, are a subsection of witches born without the ability to generate their own magic but do possess a rare power that allows them to siphon magic from other sources and use that magic for their own purposes."), (false));
					}
					// A siphoner gets siphoner set to true and magicregen set back to false,
					// undoing the true written earlier in run.
					boolean siphoner = (boolean) (true);
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.siphoner = siphoner;
						capability.syncPlayerVariables(entity);
					});
					boolean magicregen2 = (boolean) (false);
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.magicregen = magicregen2;
						capability.syncPlayerVariables(entity);
					});
				} else if (entity.func_145748_c_().getString().equals("ExamplePlayerA")) {
					// Same messages and flags as the ExamplePlayerC branch, plus
					// controlledtransformation; the unconditional write after this cascade sets it
					// to true for everyone anyway.
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("You Are A Siphoner"), (false));
					}
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("Siphoners, or Siphons, are a subsection of witches born without the ability to generate their own magic but do possess a rare power that allows them to siphon magic from other sources and use that magic for their own purposes."), (false));
					}
					boolean siphoner = (boolean) (true);
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.siphoner = siphoner;
						capability.syncPlayerVariables(entity);
					});
					boolean magicregen2 = (boolean) (false);
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.magicregen = magicregen2;
						capability.syncPlayerVariables(entity);
					});
					boolean controlledtransformation2 = (boolean) (true);
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.controlledtransformation = controlledtransformation2;
						capability.syncPlayerVariables(entity);
					});
				} else if (((Math.random() < 0.1))) {
					// For every other name, a single 10% roll decides siphoner status; the other
					// 90% keep magicregen true.
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("You Are A Siphoner"), (false));
					}
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("Siphoners, or Siphons, are a subsection of witches born without the ability to generate their own magic but do possess a rare power that allows them to siphon magic from other sources and use that magic for their own purposes."), (false));
					}
					boolean siphoner = (boolean) (true);
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.siphoner = siphoner;
						capability.syncPlayerVariables(entity);
					});
					boolean magicregen2 = (boolean) (false);
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.magicregen = magicregen2;
						capability.syncPlayerVariables(entity);
					});
				}
				// Written after the siphoner cascade for every entity, so its true value is what
				// remains.
				boolean controlledtransformation = (boolean) (true);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.controlledtransformation = controlledtransformation;
					capability.syncPlayerVariables(entity);
				});
				// Another chain of fresh rolls, each with chance 0.20. Effective odds: Crescent
				// 0.2, Deep Water 0.16, Malraux 0.128, BasRoq 0.1024, Barry 0.08192, Poldark
				// 0.065536, and Paxon about 0.262.
				if ((Math.random() < 0.20)) {
					{
						String _setval = ("Crescent");
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.pack = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if ((Math.random() < 0.20)) {
					{
						// Reached only after the first roll failed, so 0.8 × 0.2 = 0.16 overall.
						String _setval = ("Deep Water");
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.pack = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if ((Math.random() < 0.20)) {
					{
						// 0.8² × 0.2 = 0.128 overall.
						String _setval = ("Malraux");
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.pack = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if ((Math.random() < 0.20)) {
					{
						// 0.8³ × 0.2 = 0.1024 overall.
						String _setval = ("BasRoq");
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.pack = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if ((Math.random() < 0.20)) {
					{
						// 0.8⁴ × 0.2 = 0.08192 overall.
						String _setval = ("Barry");
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.pack = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else if ((Math.random() < 0.20)) {
					{
						// 0.8⁵ × 0.2 = 0.065536 overall.
						String _setval = ("Poldark");
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.pack = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					{
						// Paxon takes every case where all six rolls failed, 0.8⁶ ≈ 0.262, making
						// it the most likely pack.
						String _setval = ("Paxon");
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.pack = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				// Must stay the last step. Without it, tick would call run again on every
				// following tick, because ticks stays at or above waitTicks, rerolling every stat
				// and resending the messages each time.
				MinecraftForge.EVENT_BUS.unregister(this);
			}
		}.start(world, 20);
	}
}
