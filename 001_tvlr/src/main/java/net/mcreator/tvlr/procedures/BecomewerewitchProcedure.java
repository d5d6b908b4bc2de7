/*
 * Turns an entity into a hybrid: it writes a fixed set of species flags into the entity's
 * player-variables capability, then rolls random values for magic capacity, coven, family,
 * bloodline, affinity, siphoner status and pack. The single static method reads the entity from a
 * dependency map and handles a server-player advancement first. It then runs a long sequence of
 * capability writes, each followed by a sync call, with chat text passed to players between them.
 * Later writes depend on earlier ones: the maxmagic bonuses add to the base rolled before them,
 * and the siphoner step overrides the magicregen flag set earlier, so reordering these blocks
 * changes the outcome.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;
import java.util.Random;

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

/**
 * Holds no state of its own. Each call starts from whatever values the capability already holds
 * and overwrites only the fields that the branches it takes actually touch.
 */
public class BecomewerewitchProcedure {
	/**
	 * Reads only the "entity" key from the map. Fields that a taken branch does not set keep their
	 * earlier values, for example bloodline in the fallback witch branch and
	 * controlledtransformation outside the first pack branch.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value ends the procedure before anything is written.
		if (dependencies.get("entity") == null) {
			// The warning is logged only when the key is missing altogether, so a key that is
			// present but mapped to null returns silently.
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure Becomewerewitch!");
			return;
		}
		// The value is cast with no type check, so anything under the key that is not an Entity
		// throws ClassCastException here.
		Entity entity = (Entity) dependencies.get("entity");
		{
			// Only ServerPlayerEntity instances take part in the advancement step. Other entities
			// skip it but still receive every capability write below.
			if (entity instanceof ServerPlayerEntity) {
				// Looks up the advancement with id tvl:werewitchadv through the player's
				// field_71133_b chain. The progress for that advancement is then fetched from the
				// same player.
				Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("tvl:werewitchadv"));
				AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
				// When func_192105_a on the progress returns false, every criterion string from
				// func_192107_d is passed in turn to func_192750_a with the same advancement. A
				// true result skips the loop.
				if (!_ap.func_192105_a()) {
					// Iterates the criteria collection that the progress object reports at this
					// moment.
					for (String criteria : _ap.func_192107_d())
						((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
		}
		{
			// Every write in this method uses the same pattern: it looks up the capability and,
			// only if it is present, sets one field and calls syncPlayerVariables. An entity
			// without the capability is therefore left untouched and nothing is synced.
			String _setval = ("Werewitch");
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((TvlModVariables.PlayerVariables) capability).species = _setval;
				((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		{
			// werewitch, wolfkind and supernatural are set true on every call that reaches the
			// capability, with no roll involved.
			boolean _setval = true;
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((TvlModVariables.PlayerVariables) capability).werewitch = _setval;
				((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = true;
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((TvlModVariables.PlayerVariables) capability).wolfkind = _setval;
				((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = true;
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((TvlModVariables.PlayerVariables) capability).supernatural = _setval;
				((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		{
			// triggered is cleared on each call, whatever its earlier value.
			boolean _setval = false;
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((TvlModVariables.PlayerVariables) capability).triggered = _setval;
				((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		{
			// magicregen starts true here. The siphoner block further down sets it back to false,
			// so this write must stay before that block or siphoners would end up with it true.
			boolean _setval = true;
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((TvlModVariables.PlayerVariables) capability).magicregen = _setval;
				((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = true;
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((TvlModVariables.PlayerVariables) capability).spellcaster = _setval;
				((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		{
			// Base maxmagic is a random integer between 1000 and 2000 from a fresh Random. It
			// replaces any earlier value rather than adding to it, and every bloodline branch
			// below adds its bonus on top of this number.
			double _setval = (double) MathHelper.func_76136_a(new Random(), (int) (1000), (int) (2000));
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((TvlModVariables.PlayerVariables) capability).maxmagic = _setval;
				((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		// Each message has its own guard: a PlayerEntity check plus a negated func_201670_d on the
		// entity's field_70170_p. The messages are passed in the order written.
		if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
			((PlayerEntity) entity).func_146105_b(new StringTextComponent("Hybrids are a cross-breed of two or more different supernatural species."), (false));
		}
		if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
			((PlayerEntity) entity).func_146105_b(new StringTextComponent(
					"Witches are supernatural beings who are born with the power to affect change by magical means, known as witchcraft."), (false));
		}
		if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
			((PlayerEntity) entity).func_146105_b(new StringTextComponent(
					"While many witches are the self-proclaimed \"Keepers of the Balance,\" other witches have been known to work against the Balance and use their power for personal gain."),
					(false));
		}
		// This text and the next one form a single sentence split across two calls, so they must
		// stay adjacent and in this order.
		if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
			((PlayerEntity) entity).func_146105_b(new StringTextComponent(
					"Werewolves (also called Lycanthropes, Loup Garou, Rougarou, Beasts, or even just Wolves for short) are a supernatural shapeshifting species of individuals who unwillingly"),
					(false));
		}
		if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
			((PlayerEntity) entity).func_146105_b(new StringTextComponent("transform into large, fearsome, and extremely hostile wolves on the night of the full moon."),
					(false));
		}
		{
			// wolfcolour is drawn as a random integer between 1 and 5 and stored as a double.
			double _setval = (double) MathHelper.func_76136_a(new Random(), (int) (1), (int) (5));
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((TvlModVariables.PlayerVariables) capability).wolfcolour = _setval;
				((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		// Bloodline roll. Each else-if draws a new Math.random(), so its threshold applies only to
		// calls that failed every earlier test. The branch odds are 0.01, then 0.99×0.1 = 0.099,
		// 0.99×0.9×0.2 = 0.1782, 0.21384, 0.199584 and 0.149688, and the final else is also
		// 0.149688. Together these sum to 1.
		if (Math.random() < 0.01) {
			{
				// coven is cleared to the empty string in this branch, while family and bloodline
				// share one value.
				String _setval = ("");
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).coven = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				String _setval = ("Labonair");
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).family = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				String _setval = ("Labonair");
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).bloodline = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				String _setval = ("Untamed");
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).affinity = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				// Reads maxmagic back from the capability, so it sees the base written above, and
				// adds 4000 to 6500. For example, a base of 1500 plus a roll of 5000 stores 6500.
				// If the capability is missing, orElse supplies a new PlayerVariables for the
				// read, but the write below then does nothing.
				double _setval = (((TvlModVariables.PlayerVariables) entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).maxmagic
						+ (double) MathHelper.func_76136_a(new Random(), (int) (4000), (int) (6500)));
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).maxmagic = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
		} else if (Math.random() < 0.1) {
			{
				// Second branch, taken on about 9.9% of calls. Like the first, it clears coven and
				// gives family and bloodline the same value.
				String _setval = ("");
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).coven = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				String _setval = ("Mikaelson");
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).family = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				String _setval = ("Mikaelson");
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).bloodline = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				String _setval = ("Black Magic");
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).affinity = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				// Adds 1000 to 2000 to the stored maxmagic. Counting the base and the nested bonus
				// below, this branch yields totals from 2000 up to 7000.
				double _setval = (((TvlModVariables.PlayerVariables) entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).maxmagic
						+ (double) MathHelper.func_76136_a(new Random(), (int) (1000), (int) (2000)));
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).maxmagic = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			// Independent inner 30% roll, reached on about 0.099 × 0.3 ≈ 0.0297 of all calls. It
			// passes an extra message to the player and raises maxmagic again.
			if (Math.random() < 0.3) {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(
							new StringTextComponent("You Are A Mikaelson First Born,First Borns Of This Bloodline Are Gifted With Immense Power At Birth"), (false));
				}
				{
					// Reads the value that the block above just wrote, so the two bonuses
					// accumulate. For example, 1500 + 1500 + 2500 gives 5500.
					double _setval = (((TvlModVariables.PlayerVariables) entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).maxmagic
							+ (double) MathHelper.func_76136_a(new Random(), (int) (2000), (int) (3000)));
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((TvlModVariables.PlayerVariables) capability).maxmagic = _setval;
						((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
			}
		} else if (Math.random() < 0.2) {
			{
				// Third branch, about 17.8% of calls. Coven, family and bloodline all receive the
				// same string here.
				String _setval = ("Bennett");
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).coven = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				String _setval = ("Bennett");
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).family = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				String _setval = ("Bennett");
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).bloodline = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				String _setval = ("Spirit");
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).affinity = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				// Adds 1500 to 2000, so totals in this branch run from 2500 to 4000.
				double _setval = (((TvlModVariables.PlayerVariables) entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).maxmagic
						+ (double) MathHelper.func_76136_a(new Random(), (int) (1500), (int) (2000)));
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).maxmagic = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
		} else if (Math.random() < 0.3) {
			{
				// Fourth branch, about 21.4% of calls. Here the coven string differs from the
				// family and bloodline strings.
				String _setval = ("Treme");
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).coven = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				String _setval = ("Griffith");
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).family = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				String _setval = ("Griffith");
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).bloodline = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				String _setval = ("Ancestral");
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).affinity = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				// Adds 800 to 900, so totals run from 1800 to 2900.
				double _setval = (((TvlModVariables.PlayerVariables) entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).maxmagic
						+ (double) MathHelper.func_76136_a(new Random(), (int) (800), (int) (900)));
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).maxmagic = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
		} else if (Math.random() < 0.4) {
			{
				// Fifth branch, about 20.0% of calls. It has the same affinity as the third branch
				// but smaller bonuses.
				String _setval = ("Gemini");
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).coven = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				String _setval = ("Parker");
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).family = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				String _setval = ("Parker");
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).bloodline = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				String _setval = ("Spirit");
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).affinity = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				// Adds 500 to 600, so totals run from 1500 to 2600.
				double _setval = (((TvlModVariables.PlayerVariables) entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).maxmagic
						+ (double) MathHelper.func_76136_a(new Random(), (int) (500), (int) (600)));
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).maxmagic = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
		} else if (Math.random() < 0.5) {
			{
				// Sixth branch, about 15.0% of calls. It has the smallest maxmagic bonus of all
				// the named branches.
				String _setval = ("Traveler");
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).coven = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				String _setval = ("Petrova");
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).family = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				String _setval = ("Petrova");
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).bloodline = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				String _setval = ("Traditional");
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).affinity = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				// Adds 100 to 200, so totals run from 1100 to 2200.
				double _setval = (((TvlModVariables.PlayerVariables) entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).maxmagic
						+ (double) MathHelper.func_76136_a(new Random(), (int) (100), (int) (200)));
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).maxmagic = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
		} else {
			{
				// Fallback branch, also about 15.0% of calls. Coven and family are set to the
				// empty string and affinity to Traditional. Bloodline is not written here, so it
				// keeps its previous value unless the roll below sets it.
				String _setval = ("");
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).coven = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				String _setval = ("");
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).family = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				String _setval = ("Traditional");
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).affinity = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			// Inner 20% roll, about 0.149688 × 0.2 ≈ 0.030 of all calls. It writes the same
			// bloodline string as the first branch but leaves family empty, and adds 2500 to 3000
			// to maxmagic, for totals of 3500 to 5000.
			if (Math.random() < 0.2) {
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("Though Your Bloodline Is Unknown, Your Magic Is Potent And Powerful"), (false));
				}
				{
					String _setval = ("Labonair");
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((TvlModVariables.PlayerVariables) capability).bloodline = _setval;
						((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
				{
					// Like the other bonuses, this reads the current maxmagic first, so it builds
					// on the base roll made earlier in this call.
					double _setval = (((TvlModVariables.PlayerVariables) entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).maxmagic
							+ (double) MathHelper.func_76136_a(new Random(), (int) (2500), (int) (3000)));
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						((TvlModVariables.PlayerVariables) capability).maxmagic = _setval;
						((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
					});
				}
			}
		}
		// Siphoner step, independent of the bloodline roll, so any bloodline can pair with
		// siphoner. The string from func_145748_c_ is compared with two fixed names, and exact,
		// case-sensitive equality always takes the siphoner result. Every other entity gets it
		// with probability 0.2.
		if ((entity.func_145748_c_().getString()).equals("SampleUserOne")) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("You Are A Siphoner"), (false));
			}
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(
						"Siphoners, or Siphons, are a subsection of witches born without the ability to generate their own magic but do possess a rare power that allows them to siphon magic from other sources and use that magic for their own purposes."),
						(false));
			}
			{
				// siphoner is only ever set true in this method. When none of the three branches
				// runs, the field keeps whatever it held before.
				boolean _setval = true;
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).siphoner = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				// Overrides the magicregen true written earlier in the same call. The final state
				// depends on this block running after that one.
				boolean _setval = false;
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).magicregen = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
		} else if ((entity.func_145748_c_().getString()).equals("SampleUserTwo")) {
			// The second name gets the same two messages and the same two writes as the first.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("You Are A Siphoner"), (false));
			}
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(
						"Siphoners, or Siphons, are a subsection of witches born without the ability to generate their own magic but do possess a rare power that allows them to siphon magic from other sources and use that magic for their own purposes."),
						(false));
			}
			{
				boolean _setval = true;
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).siphoner = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = false;
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).magicregen = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
		} else if (Math.random() < 0.2) {
			// The random branch has the same effect as the two name branches. It is drawn only for
			// entities whose name matched neither fixed string.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("You Are A Siphoner"), (false));
			}
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(
						"Siphoners, or Siphons, are a subsection of witches born without the ability to generate their own magic but do possess a rare power that allows them to siphon magic from other sources and use that magic for their own purposes."),
						(false));
			}
			{
				boolean _setval = true;
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).siphoner = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				// As in the name branches, the order matters: magicregen must be cleared after the
				// earlier true write.
				boolean _setval = false;
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).magicregen = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
		}
		// Pack roll, independent of all earlier rolls. Each else-if draws afresh at 0.2, giving
		// odds of 0.2, 0.16, 0.128, 0.1024, 0.08192 and 0.065536 for the six named packs, and
		// 0.8^6 = 0.262144 for the final else.
		if (Math.random() < 0.2) {
			{
				String _setval = ("Crescent");
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).pack = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
			{
				// controlledtransformation is written only in this first pack branch. Every other
				// pack leaves the flag at its previous value.
				boolean _setval = true;
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).controlledtransformation = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
		} else if (Math.random() < 0.2) {
			{
				// Second pack, reached with probability 0.8 × 0.2 = 0.16. Only the pack field
				// changes.
				String _setval = ("Deep Water");
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).pack = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
		} else if (Math.random() < 0.2) {
			{
				// Third pack, probability 0.128.
				String _setval = ("Malraux");
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).pack = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
		} else if (Math.random() < 0.2) {
			{
				// Fourth pack, probability 0.1024.
				String _setval = ("BasRoq");
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).pack = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
		} else if (Math.random() < 0.2) {
			{
				// Fifth pack, probability 0.08192.
				String _setval = ("Barry");
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).pack = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
		} else if (Math.random() < 0.2) {
			{
				// Sixth pack, probability 0.065536.
				String _setval = ("Poldark");
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).pack = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
		} else {
			{
				// Taken on about 26% of calls, which makes it the most likely single pack outcome.
				String _setval = ("Paxon");
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).pack = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
		}
	}
}
