/*
 * Drives a scripted Game in which Steve, the acting player, arms himself with an item and hits
 * Alex or a spawned entity, then checks the chat text each run returns and the player variables
 * read back through game.vars. Every test gets a fresh Game from the field initializer, so values
 * set directly on the variables, such as vampirelevel or the map's otherside flag, last only for
 * that test. The helpers make Alex an Original first where a test needs an immortal target. The
 * died check matches the death line as it appears under Steve's prefix.
 */
package net.mcreator.tvlr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.tvlr.item.BloodbagItem;
import net.mcreator.tvlr.item.CureItem;
import net.mcreator.tvlr.item.ShacklesItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

/** Items that act on what they hit: the stakes, the blood bag, shackles and the cure; and death protection. */
class ItemHitsTest {
	/**
	 * Alex joins at 1 64 0, within reach of Steve, and the script ends acting as Steve, so a
	 * test's give and hit lines are Steve's unless it switches with as.
	 */
	private final Game game = new Game("join Steve", "join Alex 1 64 0", "as Steve");

	/**
	 * Assignments through this object, such as vampirelevel = 1, change what the item procedures
	 * read on the next hit, so a test can set a state without scripting its cause.
	 */
	private TvlModVariables.PlayerVariables alex() {
		return game.vars("Alex");
	}

	/**
	 * Sets the flag on the map variables of the world from func_241755_D_. With it on, a stake hit
	 * sets dead instead of stripping vampirelevel, as the otherside tests check.
	 */
	private void otherside(boolean on) {
		TvlModVariables.MapVariables.get(game.server.func_241755_D_()).otherside = on;
	}

	/** Alex drinks the serum: an Original vampire, level 4. */
	private void alexTurnsOriginal() {
		// Alex becomes human first, so the serum yields an Original and not a Tribrid or Heretic.
		// The script ends as Steve so the test's own lines act from Steve.
		game.run("as Alex", "/tvlbecomeahuman", "give tvl:immortality_serum", "use", "as Steve");
	}

	private boolean died(String shown, String name) {
		// The victim's name is matched after Steve's prefix, so only the death line Steve sees
		// counts.
		return shown.contains("[Steve] " + name + " died");
	}

	@Test
	void anOakStakeKillsAYoungVampireAndTheCureTakesHisImmortality() {
		alexTurnsOriginal();
		// Lowering an Original to level 1 gives an immortal young vampire. The checks show the oak
		// stake's kill also strips the level to 0 and clears immortal, cured and dead.
		alex().vampirelevel = 1;
		String shown = game.run("give tvl:oak_stake", "hit Alex");
		assertTrue(died(shown, "Alex"), shown);
		assertEquals(0, alex().vampirelevel);
		assertFalse(alex().immortal);
		assertFalse(alex().cured, "the stake clears the cure's mark");
		assertFalse(alex().dead);
	}

	@Test
	void onTheOthersideAnOakStakeMarksTheVampireDead() {
		otherside(true);
		alex().vampirelevel = 2;
		String shown = game.run("give tvl:oak_stake", "hit Alex");
		assertTrue(died(shown, "Alex"), shown);
		assertTrue(alex().dead);
		// The level is left at 2 because on the otherside the kill only sets dead.
		assertEquals(2, alex().vampirelevel);
	}

	@Test
	void anOakStakeCannotKillAnOriginal() {
		alexTurnsOriginal();
		String shown = game.run("give tvl:oak_stake", "hit Alex");
		assertFalse(died(shown, "Alex"), shown);
		// The hit lands, leaving Alex at 19, but the Original keeps immortal.
		assertEquals(19, game.player("Alex").func_110143_aJ());
		assertTrue(alex().immortal);
	}

	@Test
	void anOakStakeKillsVampireEntitiesButNotTheOriginals() {
		// All three spawn at 2 64 0, within Steve's reach. The targets are taken before the hits
		// so that the checks read those same entities afterwards.
		game.run("spawn tvl:vampire 2 64 0", "spawn tvl:stefan_salvatore 2 64 0", "spawn tvl:elijah_mikaelson 2 64 0", "give tvl:oak_stake");
		LivingEntity vampire = game.target("tvl:vampire"), stefan = game.target("tvl:stefan_salvatore"), elijah = game.target("tvl:elijah_mikaelson");
		game.run("hit tvl:vampire", "hit tvl:stefan_salvatore", "hit tvl:elijah_mikaelson");
		assertTrue(vampire.func_233643_dh_());
		assertTrue(stefan.func_233643_dh_());
		assertFalse(elijah.func_233643_dh_());
		// Elijah takes the hit and is left at 9 but survives.
		assertEquals(9, elijah.func_110143_aJ());
	}

	@Test
	void aWhiteOakStakeKillsAnOriginalButNotATribrid() {
		alexTurnsOriginal();
		String shown = game.run("give tvl:white_oak_stake", "hit Alex");
		assertTrue(died(shown, "Alex"), shown);
		assertEquals("Human", alex().species, "the cure runs first");
		// The werewitch waits 20 ticks, then drinks the serum. Level 7 is the Tribrid level, which
		// this stake's second hit cannot kill.
		game.run("as Alex", "/tvlbecomeawerewitch", "tick 20", "give tvl:immortality_serum", "use", "as Steve");
		assertEquals(7, alex().vampirelevel);
		shown = game.run("hit Alex");
		assertFalse(died(shown, "Alex"), shown);
		assertEquals("Tribrid", alex().species);
	}

	@Test
	void aWhiteOakStakeKillsAnOriginalEntityAndBreaksAfterFiveKills() {
		game.run("give tvl:white_oak_stake");
		// The stack is taken once, so the count checks watch that same stack shrink.
		ItemStack stake = game.player("Steve").func_184614_ca();
		// Each pass spawns a fresh Klaus and kills him. The count stays 1 through kills 1 to 4 and
		// reaches 0 on the fifth, so i = 5 expects 0.
		for (int i = 1; i <= 5; i++) {
			game.run("spawn tvl:klaus_mikaelson 2 64 0");
			LivingEntity klaus = game.target("tvl:klaus_mikaelson");
			game.run("hit tvl:klaus_mikaelson");
			assertTrue(klaus.func_233643_dh_());
			assertEquals(i < 5 ? 1 : 0, stake.func_190916_E(), "kill " + i);
		}
	}

	@Test
	void aRedOakStakeKillsEvenATribrid() {
		// A Tribrid is made as in the white oak test. The check after the kill shows the cure
		// restores the species held before the serum.
		game.run("as Alex", "/tvlbecomeawerewitch", "tick 20", "give tvl:immortality_serum", "use", "as Steve");
		String shown = game.run("give tvl:red_oak_stake", "hit Alex");
		assertTrue(died(shown, "Alex"), shown);
		assertEquals("Werewitch", alex().species, "cured back to the species before the serum");
	}

	@Test
	void onTheOthersideARedOakStakeEndsTheSirelineAtOnce() {
		otherside(true);
		// Level 7 on the otherside: the red oak stake sets both dead and deadsireline in one hit.
		alex().vampirelevel = 7;
		String shown = game.run("give tvl:red_oak_stake", "hit Alex");
		assertTrue(died(shown, "Alex"), shown);
		assertTrue(alex().dead);
		assertTrue(alex().deadsireline);
	}

	@Test
	void deathProtectionSavesOnceWithFullHealthAndRegeneration() {
		alexTurnsOriginal();
		// Alex uses the trigger item himself, which sets DeathProtection before Steve strikes.
		game.run("as Alex", "give tvl:deatprotecitemtrigger", "use", "as Steve");
		assertTrue(alex().DeathProtection);
		String shown = game.run("give tvl:red_oak_stake", "hit Alex");
		assertFalse(died(shown, "Alex"), shown);
		ServerPlayerEntity survivor = game.player("Alex");
		// The save leaves Alex at 20 with regeneration at amplifier 2 for 100 ticks, and it spends
		// the flag.
		assertEquals(20, survivor.func_110143_aJ());
		EffectInstance regeneration = survivor.func_70660_b(Effects.field_76428_l);
		assertEquals(2, regeneration.func_76458_c());
		assertEquals(100, regeneration.func_76459_b());
		assertFalse(alex().DeathProtection);
		// Alex drinks the serum again before the second hit. With the protection spent, that hit
		// kills.
		game.run("as Alex", "give tvl:immortality_serum", "use", "as Steve");
		shown = game.run("hit Alex");
		assertTrue(died(shown, "Alex"), shown);
	}

	@Test
	void aSavedVampireLosesItsSirelineAfterTwentyTicksAndItsCureAfterAHundred() {
		alexTurnsOriginal();
		// The save leaves Alex cured and starts two delays, read here tick by tick.
		game.run("as Alex", "give tvl:deatprotecitemtrigger", "use", "as Steve", "give tvl:red_oak_stake", "hit Alex");
		assertTrue(alex().cured);
		// 19 ticks are not enough. The 20th flips deadsireline. Another 79 plus 1 makes 100, and
		// only then does cured clear.
		game.run("tick 19");
		assertFalse(alex().deadsireline);
		game.run("tick");
		assertTrue(alex().deadsireline);
		game.run("tick 79");
		assertTrue(alex().cured);
		game.run("tick");
		assertFalse(alex().cured);
	}

	@Test
	void anEmptyBloodbagDrawsAPlayersBlood() {
		// A player hit with an empty bag is drawn on, not killed.
		assertFalse(game.run("give tvl:empty_bloodbag", "hit Alex").contains("Alex died"));
		// One draw takes 5 off the value read through func_71024_bL, leaving 15.
		assertEquals(15, game.player("Alex").func_71024_bL().func_75116_a());
		// The filled bag lands in inventory slot 1, not in the hand, and is named after whose
		// blood it holds.
		ItemStack bag = game.player("Steve").field_71071_by.func_70301_a(1);
		assertEquals("Alex's Blood", bag.func_200301_q().getString());
	}

	@Test
	void aPlayerWithTooLittleBloodIsRefused() {
		// Four self-fills at 5 each bring Alex from 20 to 0. Steve's bag is then refused.
		game.run("as Alex", "give tvl:empty_bloodbag", "use", "use", "use", "use", "as Steve");
		assertEquals(0, game.player("Alex").func_71024_bL().func_75116_a());
		String shown = game.run("give tvl:empty_bloodbag", "hit Alex");
		assertTrue(shown.contains("[Steve] They Do Not Have Enough Blood To Fill This Bag"), shown);
	}

	@Test
	void anEmptyBloodbagBleedsAVampireEntityForVampireBlood() {
		// Both entities stand at 2 64 0. Katherine's blood is tagged as vampire blood,
		// doppelganger blood and the Firstsire sireline.
		game.run("spawn tvl:kathrine_petrova 2 64 0", "spawn tvl:ameise 2 64 0", "give tvl:empty_bloodbag", "hit tvl:kathrine_petrova");
		ItemStack bag = game.player("Steve").field_71071_by.func_70301_a(1);
		assertTrue(bag.func_77978_p().func_74767_n("vampireblood"));
		assertTrue(bag.func_77978_p().func_74767_n("doppelgangerblood"));
		assertEquals("Firstsire", bag.func_77978_p().func_74779_i("sireline"));
		LivingEntity ameise = game.target("tvl:ameise");
		game.run("hit tvl:ameise");
		// The bag hit deals twenty damage, which kills the ameise. The bag filled from it goes to
		// slot 2 without the vampireblood tag.
		assertTrue(ameise.func_233643_dh_(), "twenty damage");
		bag = game.player("Steve").field_71071_by.func_70301_a(2);
		assertEquals(BloodbagItem.block, bag.func_77973_b());
		assertFalse(bag.func_77978_p().func_74767_n("vampireblood"));
	}

	@Test
	void shacklesBindAWeakTargetAndAreUsedUp() {
		// Two shackles are given and one is spent binding Alex.
		game.run("give tvl:shackles 2", "hit Alex");
		assertTrue(alex().shackled);
		assertEquals(1, ItemsTest.count(game.player("Steve"), ShacklesItem.block));
		// The join leaves Bob acting, so the maxmagic command sets Bob's value before control
		// returns to Steve. A maxmagic of 30000 is too much for the shackles to hold.
		game.run("join Bob 2 64 0", "/tvlsetmaxmagic 30000", "as Steve", "hit Bob");
		assertFalse(game.vars("Bob").shackled, "too powerful to hold");
	}

	@Test
	void hittingAnOriginalWithTheCureMakesThemHuman() {
		alexTurnsOriginal();
		// Of the two cures given, one is spent. An Original hit with it becomes human, cured and
		// not immortal.
		game.run("give tvl:cure 2", "hit Alex");
		assertTrue(alex().cured);
		assertFalse(alex().immortal);
		assertEquals("Human", alex().species);
		assertEquals(1, ItemsTest.count(game.player("Steve"), CureItem.block));
	}
}
