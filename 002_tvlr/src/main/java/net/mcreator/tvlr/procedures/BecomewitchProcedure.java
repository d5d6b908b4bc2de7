/*
 * Turns the entity given in the dependency map into a witch. For server-side players it first
 * completes an advancement. Then it writes the species, four boolean flags and three rolled base
 * stats into the player-variables capability, and sends lore text to the player. Last, it picks a
 * bloodline and affinity, either by matching the name text against five hard-coded names or
 * through a chain of random rolls; only the last random tier can also make the player a siphoner.
 * Every write goes through the capability and is followed at once by syncPlayerVariables, so the
 * capability is the only state the steps share. Bloodline bonuses read maxmagic back and add to
 * it, so the base roll must run before them.
 */
package net.mcreator.tvlr.procedures;

import java.util.Iterator;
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
 * Keeps no fields; all work happens in the static entry point, and nothing carries over between
 * calls except what is stored in the capability.
 */
public class BecomewitchProcedure {
	/**
	 * Reads only the "entity" key from the map. A second call rerolls maxmagic rather than
	 * stacking it, because the base roll overwrites it before any bonus is added. Numeric fields
	 * that the chosen branch doesn't touch keep whatever an earlier call left in them.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null result covers two cases: when the key is missing, a warning is logged; when the
		// key is present but mapped to null, the method returns silently with no log.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure Becomewitch!");
			return;
		}
		// Precondition: the value under "entity" must be an Entity, because the cast is unchecked.
		Entity entity = (Entity) dependencies.get("entity");
		// Only ServerPlayerEntity instances take part in the advancement step; every other entity
		// goes straight to the capability writes below.
		if (entity instanceof ServerPlayerEntity) {
			// Looks up the advancement registered as tvl:witchadv through the call chain on the
			// player; the progress lookup below uses the same advancement object.
			Advancement _adv = ((ServerPlayerEntity) entity).field_71133_b.func_191949_aK()
					.func_192778_a(new ResourceLocation("tvl:witchadv"));
			// The progress object is fetched per player, so the criteria iterated below are this
			// player's own.
			AdvancementProgress _ap = ((ServerPlayerEntity) entity).func_192039_O().func_192747_a(_adv);
			// When this check returns true, the loop is skipped entirely, so a repeat call does no
			// advancement work for a player already in that state.
			if (!_ap.func_192105_a()) {
				// A raw Iterator is used, so each element is cast to String. Each criterion name
				// is passed back, together with the same advancement, in one call per name.
				Iterator _iterator = _ap.func_192107_d().iterator();
				while (_iterator.hasNext()) {
					String criteria = (String) _iterator.next();
					((ServerPlayerEntity) entity).func_192039_O().func_192750_a(_adv, criteria);
				}
			}
		}
		{
			// This write and every one after it look up the capability again and sync straight
			// away. If the entity has no capability, ifPresent skips both the write and the sync
			// with no error. A single call therefore sends one sync per field written, for example
			// 19 syncs for the first hard-coded name.
			String _setval = "Witch";
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.species = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// The witch, supernatural, magicregen and spellcaster flags are all set true for every
			// entity, whatever bloodline is chosen later.
			boolean _setval = (true);
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.witch = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = (true);
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.supernatural = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// magicregen starts true here. Only the siphoner roll at the very end sets it back to
			// false, so this write must stay ahead of that one.
			boolean _setval = (true);
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.magicregen = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = (true);
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.spellcaster = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Sets the base pool. For example, a draw of 4200 stores 4200.0. Every bonus below
			// reads this value back and adds to it, so moving this write after the bloodline step
			// would let a bonus land on a stale value.
			double _setval = (double) (MathHelper.func_76136_a(new Random(), 500, 10000));
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.maxmagic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Potency is drawn between 1 and 3.
			double _setval = (double) (MathHelper.func_76136_a(new Random(), 1, 3));
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MagicPotency = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// Proficiency is drawn separately, also between 1 and 3. Only the first hard-coded
			// name later replaces both draws, with higher ranges.
			double _setval = (double) (MathHelper.func_76136_a(new Random(), 1, 3));
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.MagicProficiency = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Both lore messages are sent only when the entity is a PlayerEntity and the negated check
		// on its field_70170_p passes. Entities that aren't players get no text but still receive
		// every capability write.
		if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
			((PlayerEntity) entity).func_146105_b(new StringTextComponent(
					"Witches are supernatural beings who are born with the power to affect change by magical means, known as witchcraft."),
					(false));
		}
		// Sent right after the first message and under the same guard, so the two always arrive
		// together and in this order.
		if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
			((PlayerEntity) entity).func_146105_b(new StringTextComponent(
					"While many witches are the self-proclaimed \"Keepers of the Balance,\" other witches have been known to work against the Balance and use their power for personal gain."),
					(false));
		}
		// Specific player names get fixed bloodlines; everyone else rolls randomly
		if ((entity.func_145748_c_().getString()).equals("SampleUserOne")) {
			{
				// The match is an exact, case-sensitive String.equals on the text from
				// func_145748_c_(), so any difference in that text drops the player into the
				// random rolls. Every hard-coded branch clears coven and fixes bloodline and
				// affinity, and none of them reaches the siphoner roll.
				String _setval = (String) ("");
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.coven = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = (String) ("Bennett");
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.bloodline = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = (String) ("Expression");
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.affinity = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The first three names share this exact message text; the fourth and fifth names have
			// their own.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(
						"You Are A Direct Decendant Of Qetsiyah And Thus Has Been Gifted With Great Power"), (false));
			}
			{
				// Replaces the 1 to 3 proficiency rolled earlier with a draw between 5 and 10.
				double _setval = (double) (MathHelper.func_76136_a(new Random(), 5, 10));
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MagicProficiency = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Likewise replaces the earlier potency with a draw between 10 and 20. This is the
				// only branch that touches potency or proficiency after the base rolls.
				double _setval = (double) (MathHelper.func_76136_a(new Random(), 10, 20));
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.MagicPotency = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// The five numeric fields Dark, Necromancy, Sacrificial, Kemiya and
				// Representational are all set to 10 in this branch. Branches that skip them leave
				// the values the capability already held.
				double _setval = (double) (10);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Dark = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) (10);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Necromancy = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) (10);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Sacrificial = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) (10);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Kemiya = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) (10);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Representational = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Read-then-write: the current maxmagic is read and a draw between 30000 and 80000
				// is added. For example, base 4200 plus 50000 stores 54200.0. Without a
				// capability, orElse computes the sum from a new default object, but ifPresent
				// below then drops the write.
				double _setval = (double) (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).maxmagic)
						+ (MathHelper.func_76136_a(new Random(), 30000, 80000)));
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.maxmagic = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.func_145748_c_().getString()).equals("SampleUserTwo")) {
			{
				// Same layout as the first name, except for a different affinity, all five numeric
				// fields set to 5, no override of potency or proficiency, and a larger bonus
				// range.
				String _setval = (String) ("");
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.coven = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = (String) ("Bennett");
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.bloodline = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = (String) ("Untamed");
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.affinity = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(
						"You Are A Direct Decendant Of Qetsiyah And Thus Has Been Gifted With Great Power"), (false));
			}
			{
				double _setval = (double) (5);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Dark = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) (5);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Necromancy = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) (5);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Sacrificial = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) (5);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Kemiya = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) (5);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Representational = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Bonus range here is 15000 to 35000. For example, base 800 plus 20000 stores
				// 20800.0.
				double _setval = (double) (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).maxmagic)
						+ (MathHelper.func_76136_a(new Random(), 15000, 35000)));
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.maxmagic = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.func_145748_c_().getString()).equals("SampleUserThree")) {
			{
				// Identical to the previous branch except for the maxmagic bonus range, which is
				// 10000 to 20000.
				String _setval = (String) ("");
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.coven = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = (String) ("Bennett");
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.bloodline = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = (String) ("Untamed");
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.affinity = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The same message as the two branches above, under the same player check.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(
						"You Are A Direct Decendant Of Qetsiyah And Thus Has Been Gifted With Great Power"), (false));
			}
			{
				double _setval = (double) (5);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Dark = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) (5);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Necromancy = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) (5);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Sacrificial = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) (5);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Kemiya = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) (5);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Representational = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).maxmagic)
						+ (MathHelper.func_76136_a(new Random(), 10000, 20000)));
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.maxmagic = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.func_145748_c_().getString()).equals("SampleUserFour")) {
			{
				// This branch sets uneven numeric values: Dark 10, Sacrificial 6, Kemiya 5, and
				// Necromancy and Representational 2 each.
				String _setval = (String) ("");
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.coven = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = (String) ("Mikaelson");
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.bloodline = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = (String) ("Untamed");
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.affinity = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// This branch's message differs from the three above.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(
						new StringTextComponent("You Are A Mikaelson First Born Witch And Thus Contain Great Power"),
						(false));
			}
			{
				double _setval = (double) (10);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Dark = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) (2);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Necromancy = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) (6);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Sacrificial = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) (5);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Kemiya = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) (2);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Representational = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Same 10000 to 20000 bonus range as the third name.
				double _setval = (double) (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).maxmagic)
						+ (MathHelper.func_76136_a(new Random(), 10000, 20000)));
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.maxmagic = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((entity.func_145748_c_().getString()).equals("SampleUserFive")) {
			{
				// The fifth name sets no numeric school fields at all: only coven, bloodline,
				// affinity, a message and a bonus between 5000 and 20000.
				String _setval = (String) ("");
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.coven = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = (String) ("Traveler");
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.bloodline = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = (String) ("Traditional");
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.affinity = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(
						"You Are A Distant Descendant Of Silas, The Power Of His Magic Though Only A Portion, Flows Through You."),
						(false));
			}
			{
				// For example, base 3000 plus 12000 stores 15000.0.
				double _setval = (double) (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).maxmagic)
						+ (MathHelper.func_76136_a(new Random(), 5000, 20000)));
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.maxmagic = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if ((Math.random() < 0.01)) {
			{
				// Reached only when no name matched, with one fresh Math.random draw below 0.01.
				// It sets all five numeric fields to 10 and sends no message. Like the named
				// branches, it never reaches the siphoner roll.
				String _setval = (String) ("");
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.coven = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = (String) ("Labonair");
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.bloodline = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				String _setval = (String) ("Untamed");
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.affinity = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) (10);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Dark = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) (10);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Necromancy = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) (10);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Sacrificial = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) (10);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Kemiya = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (double) (10);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Representational = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Bonus range 25000 to 45000. For example, base 600 plus 30000 stores 30600.0.
				double _setval = (double) (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new TvlModVariables.PlayerVariables())).maxmagic)
						+ (MathHelper.func_76136_a(new Random(), 25000, 45000)));
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.maxmagic = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			// Each else-if draws a fresh Math.random, so its threshold is a conditional chance,
			// not an overall one. Traced for a player who reaches this else: 0.05 for this tier;
			// 0.95 × 0.1 = 0.095 for the next; 0.855 × 0.2 = 0.171; 0.684 × 0.3 = 0.2052; 0.4788 ×
			// 0.5 = 0.2394; and 0.2394 left for the final else.
			if ((Math.random() < 0.05)) {
				{
					// This tier and the next four never write coven, so a coven left by an earlier
					// call survives. Of the numeric fields, this tier sets only Dark.
					String _setval = (String) ("Mikaelson");
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bloodline = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = (String) ("Black Magic");
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.affinity = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (double) (10);
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Dark = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// The first bonus, between 7000 and 12000, is written before the nested roll,
					// so the nested read below sees it.
					double _setval = (double) (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).maxmagic)
							+ (MathHelper.func_76136_a(new Random(), 7000, 12000)));
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.maxmagic = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// A nested 0.3 roll inside this 0.05 tier, about 0.015 of players reaching the
				// else. It adds a second bonus on top, for example 4200 + 9000 + 15000 = 28200.0.
				if ((Math.random() < 0.3)) {
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent(
								"You Are A Mikaelson First Born,First Borns Of This Bloodline Are Gifted With Immense Power At Birth"),
								(false));
					}
					{
						// maxmagic is read again after the previous write. Reusing the earlier
						// computed value instead would discard the first bonus.
						double _setval = (double) (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY,
								null).orElse(new TvlModVariables.PlayerVariables())).maxmagic)
								+ (MathHelper.func_76136_a(new Random(), 10000, 20000)));
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.maxmagic = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else if ((Math.random() < 0.1)) {
				{
					// This tier sets only bloodline, affinity and a bonus between 8000 and 20000;
					// all numeric school fields keep their prior values.
					String _setval = (String) ("Bennett");
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bloodline = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = (String) ("Spirit");
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.affinity = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (double) (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).maxmagic)
							+ (MathHelper.func_76136_a(new Random(), 8000, 20000)));
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.maxmagic = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((Math.random() < 0.2)) {
				{
					String _setval = (String) ("Griffith");
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bloodline = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = (String) ("Ancestral");
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.affinity = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Bonus between 5000 and 9500.
					double _setval = (double) (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).maxmagic)
							+ (MathHelper.func_76136_a(new Random(), 5000, 9500)));
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.maxmagic = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// This tier then sets Representational, Sacrificial and Necromancy to 2 each,
					// and leaves Dark and Kemiya unchanged.
					double _setval = (double) (2);
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Representational = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (double) (2);
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Sacrificial = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (double) (2);
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Necromancy = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((Math.random() < 0.3)) {
				{
					// Bloodline, affinity and a bonus between 1000 and 6500, with no numeric
					// school fields.
					String _setval = (String) ("Parker");
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bloodline = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = (String) ("Spirit");
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.affinity = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (double) (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).maxmagic)
							+ (MathHelper.func_76136_a(new Random(), 1000, 6500)));
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.maxmagic = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((Math.random() < 0.5)) {
				{
					// Same bloodline and affinity strings as the fifth hard-coded name, but with a
					// smaller bonus, between 1000 and 5000, and no message.
					String _setval = (String) ("Traveler");
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.bloodline = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = (String) ("Traditional");
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.affinity = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (double) (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new TvlModVariables.PlayerVariables())).maxmagic)
							+ (MathHelper.func_76136_a(new Random(), 1000, 5000)));
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.maxmagic = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				{
					// Fallback tier. It clears coven and also family, which no other branch
					// writes, and sets affinity. Bloodline is left as it was unless the nested
					// roll below sets it, and maxmagic stays at the base roll unless that roll
					// succeeds.
					String _setval = (String) ("");
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.coven = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = (String) ("");
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.family = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					String _setval = (String) ("Traditional");
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.affinity = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// A nested 0.1 roll, about 0.024 of players reaching the else (0.2394 × 0.1). It
				// is the only place in the fallback tier that sets a bloodline or sends a message.
				if ((Math.random() < 0.1)) {
					{
						String _setval = (String) ("Labonair");
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.bloodline = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent(
								"Though Your Bloodline Is Unknown, Your Magic Is Potent And Powerful"), (false));
					}
					{
						// Bonus between 10000 and 30000. For example, base 2000 plus 25000 stores
						// 27000.0.
						double _setval = (double) (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY,
								null).orElse(new TvlModVariables.PlayerVariables())).maxmagic)
								+ (MathHelper.func_76136_a(new Random(), 10000, 30000)));
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.maxmagic = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
			// A separate 0.01 roll made after whichever tier above ran, so any of those tiers can
			// pair with it. It is reachable only from this else; hard-coded names and the earlier
			// 1 in 100 branch never become siphoners.
			if ((Math.random() < 0.01)) {
				// Two messages are sent in this fixed order, each under its own player check.
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent("You Are A Siphoner"), (false));
				}
				if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
					((PlayerEntity) entity).func_146105_b(new StringTextComponent(
							"Siphoners, or Siphons, are a subsection of witches born without the ability to generate their own magic but do possess a rare power that allows them to siphon magic from other sources and use that magic for their own purposes."),
							(false));
				}
				{
					// The siphoner flag is stored only here. No branch ever sets it false, so it
					// persists across later calls.
					boolean _setval = (true);
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.siphoner = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// Turns off the magicregen that was set true near the start. This must stay
					// after that write, or siphoners would keep regen.
					boolean _setval = (false);
					entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.magicregen = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
