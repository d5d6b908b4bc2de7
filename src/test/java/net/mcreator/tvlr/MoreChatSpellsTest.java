/*
 * Tests the chat spells by typing each phrase into the Game harness and checking the caster's
 * variables, inventory and chat afterwards. Every test starts from the shared Game, where Steve
 * has joined and become a witch. The static helpers holdBlood and count are also reached from
 * other tests in the package. Magic is set with /tvlsetmagic before a cast, and each failing case
 * is checked by confirming that magic and items are unchanged.
 */
package net.mcreator.tvlr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.tvlr.block.MudgolemBlock;
import net.mcreator.tvlr.item.AshItem;
import net.mcreator.tvlr.item.BloodbagItem;
import net.mcreator.tvlr.item.ParagonDiamondItem;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.IItemProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;

/** The chat spells of Locator, Mudgolemcreation, NatureSiphoning, RepairingSpells, TransmutationSpells and SolarLockingMagicSpell. */
class MoreChatSpellsTest {
	/**
	 * Built fresh for each test, because JUnit makes a new instance per test method, so no test
	 * sees another's magic or items.
	 */
	private final Game game = new Game("join Steve", "/tvlbecomeawitch Steve");

	/** Puts a blood bag of the owner's blood in the player's hand. */
	static void holdBlood(Game game, String player, Hand hand, String owner) {
		ItemStack bag = new ItemStack(BloodbagItem.block);
		// The owner key on the bag's tag is what the spells read to pick their target, so the bag
		// names Alex rather than being Alex's item.
		bag.func_196082_o().func_74778_a("owner", owner);
		// Replaces whatever was in that hand, so a later call swaps one bag for another and does
		// not stack them.
		game.player(player).func_184611_a(hand, bag);
	}

	/** How many of the item the player has, in the slots and the off-hand. */
	static int count(Game game, String player, IItemProvider item) {
		ServerPlayerEntity p = game.player(player);
		// Counts the off-hand first, because the loop below walks only the main inventory list and
		// would miss an item held there.
		int n = p.func_184592_cb().func_77973_b() == item.func_199767_j() ? p.func_184592_cb().func_190916_E() : 0;
		for (ItemStack stack : p.field_71071_by.field_70462_a)
			n += stack.func_77973_b() == item.func_199767_j() ? stack.func_190916_E() : 0;
		return n;
	}

	/**
	 * A shortcut because almost every assertion reads Steve's variables.
	 */
	private TvlModVariables.PlayerVariables steve() {
		return game.vars("Steve");
	}

	/**
	 * give puts the item in the main hand, so this is the stack each spell acts on.
	 */
	private ItemStack held() {
		return game.player("Steve").func_184614_ca();
	}

	@Test
	void locatorMapNamesWhereTheBloodsOwnerStandsASecondLater() {
		// 5000 is exactly the threshold here; the failing test uses 4999.
		game.run("join Alex 12.5 64 -3.7", "as Steve", "/tvlsetmagic Steve 5000", "give tvl:locator_spell_map");
		holdBlood(game, "Steve", Hand.OFF_HAND, "Alex");
		// Nineteen ticks after the cast the map holds the type and target but no name yet, so the
		// twentieth tick is the one that writes it.
		game.run("Phasmatos Tribum Nas Ex Veras Sequitas Sanguinem", "tick 19");
		assertEquals(1, held().func_196082_o().func_74769_h("locatortype"));
		assertEquals("Alex", held().func_196082_o().func_74779_i("target"));
		assertFalse(held().func_196082_o().func_74764_b("display"));
		// The coordinates are rounded down: 12.5 becomes 12 and -3.7 becomes -4.
		assertTrue(game.run("tick").contains("[Steve] Alex - 12 / 64 / -4"));
		assertEquals("Alex - 12 / 64 / -4", held().func_200301_q().getString());

		// The second phrase switches locatortype to 2 after Alex has moved, and the next 20 ticks
		// refresh both the name and the chat line.
		game.run("as Alex", "walk 20 63 5", "as Steve", "Pada Si Ibi Ti Wa");
		assertEquals(2, held().func_196082_o().func_74769_h("locatortype"));
		assertTrue(game.run("tick 20").contains("[Steve] Alex - 20 / 64 / 6"));
	}

	@Test
	void locatorFailsWithoutMagicBloodOrTheExactWordsAndFindsNoCloakedOne() {
		// One magic short, so the first cast below must do nothing.
		game.run("join Alex", "as Steve", "/tvlsetmagic Steve 4999", "give tvl:locator_spell_map");
		holdBlood(game, "Steve", Hand.OFF_HAND, "Alex");
		// The upper-case repeat at 5000 also fails, so this phrase has to match exactly and not
		// just ignore case.
		game.run("Phasmatos Tribum Nas Ex Veras Sequitas Sanguinem", "/tvlsetmagic Steve 5000", "PHASMATOS TRIBUM NAS EX VERAS SEQUITAS SANGUINEM");
		// Putting dirt in the off-hand takes the blood out, so the lower phrase has nothing to
		// read either.
		game.player("Steve").func_184611_a(Hand.OFF_HAND, new ItemStack(Blocks.field_150346_d));
		game.run("Pada Si Ibi Ti Wa", "tick 20");
		// No tag at all shows that none of the three casts wrote to the map.
		assertNull(held().func_77978_p());

		game.vars("Alex").cloaked = true;
		holdBlood(game, "Steve", Hand.OFF_HAND, "Alex");
		// The lower-case phrase still sets the target here, yet a cloaked owner yields no name and
		// no coordinates.
		assertFalse(game.run("pada si ibi ti wa", "tick 20").contains("Alex -"));
		assertEquals("Alex", held().func_196082_o().func_74779_i("target"));
		assertFalse(held().func_196082_o().func_74764_b("display"));
	}

	@Test
	void mudGolemIsMadeOfClayAndDirt() {
		// Two clay and 2500 magic; the golem costs 1000 of it, one clay and the dirt.
		game.run("/tvlsetmagic Steve 2500", "give minecraft:clay 2");
		game.player("Steve").func_184611_a(Hand.OFF_HAND, new ItemStack(Blocks.field_150346_d));
		game.run("Homini Homini Ad Luto Luto");
		assertEquals(1500, steve().magic);
		assertEquals(1, count(game, "Steve", Blocks.field_150435_aG));
		assertEquals(0, count(game, "Steve", Blocks.field_150346_d));
		assertEquals(1, count(game, "Steve", MudgolemBlock.block));
	}

	@Test
	void mudGolemNeedsMagicAndBothEarths() {
		// 2499 is one short of the cost, and later the off-hand holds clay instead of dirt, so
		// neither cast can build.
		game.run("/tvlsetmagic Steve 2499", "give minecraft:clay 2");
		game.player("Steve").func_184611_a(Hand.OFF_HAND, new ItemStack(Blocks.field_150346_d));
		game.run("homini homini ad luto luto", "/tvlsetmagic Steve 5000");
		game.player("Steve").func_184611_a(Hand.OFF_HAND, new ItemStack(Blocks.field_150435_aG));
		game.run("homini homini ad luto luto");
		// Nothing was spent, and the off-hand clay brings the clay count from 2 to 3.
		assertEquals(5000, steve().magic);
		assertEquals(3, count(game, "Steve", Blocks.field_150435_aG));
		assertEquals(0, count(game, "Steve", MudgolemBlock.block));
	}

	@Test
	void natureSiphoningFeedsTheCasterThenTurnsANatureBlockToAshForMagic() {
		// The first cast feeds Steve without costing magic or touching the logs.
		game.run("/tvlsetmagic Steve 1000", "give minecraft:oak_log 2", "La Mort Anti Vie A Cette Fleur Maintenant");
		assertEquals(25, game.player("Steve").func_71024_bL().func_75116_a());
		assertEquals(1000, steve().magic);
		assertEquals(2, count(game, "Steve", Blocks.field_196617_K));

		// The second cast burns one held log to ash and adds 250 magic: 1000 becomes 1250.
		game.run("la mort anti vie a cette fleur maintenant");
		assertEquals(1250, steve().magic);
		assertEquals(1, count(game, "Steve", Blocks.field_196617_K));
		assertEquals(1, count(game, "Steve", AshItem.block));

		// Set directly so that the cap message, not the magic check, decides this cast.
		steve().magic = 3500;
		assertTrue(game.run("La Mort Anti Vie A Cette Fleur Maintenant").contains("[Steve] Your Body Is Aldready Over Your Natural Limit For This Spell"));
		assertEquals(3500, steve().magic);
		assertEquals(1, count(game, "Steve", Blocks.field_196617_K));
	}

	@Test
	void natureSiphoningNeedsMagicAndANatureBlock() {
		// At 49 magic the cast fails, so food stays at 20.
		game.run("/tvlsetmagic Steve 49", "give minecraft:oak_log", "La Mort Anti Vie A Cette Fleur Maintenant");
		assertEquals(20, game.player("Steve").func_71024_bL().func_75116_a());
		// At 50 the next cast goes through, but after give the held item is dirt, which yields no
		// ash and no magic.
		game.run("/tvlsetmagic Steve 50", "La Mort Anti Vie A Cette Fleur Maintenant", "give minecraft:dirt", "La Mort Anti Vie A Cette Fleur Maintenant");
		assertEquals(50, steve().magic);
		assertEquals(0, count(game, "Steve", AshItem.block));
	}

	@Test
	void repairingSpellsMendAndWearTheHeldItem() {
		game.run("/tvlsetmagic Steve 2000", "give tvl:white_oak_stake");
		// Damage 150 leaves room to see both directions: mending removes 100 and wearing adds 100.
		held().func_196085_b(150);
		steve().Kemiya = 1;
		// Costs all 2000 magic and adds 0.01 Kemiya.
		game.run("Phasmatos Cura Haec Items Et Figere Damna Haec");
		assertEquals(50, held().func_77952_i());
		assertEquals(1.01, steve().Kemiya, 1e-9);
		assertEquals(0, steve().magic);

		steve().Kemiya = 2;
		// The xerasium form wears the stake back from 50 to 150 damage for only 100 magic.
		game.run("/tvlsetmagic Steve 2000", "phasmatos cura xerasium haec Items et figere damna haec");
		assertTrue(game.run("data").contains("\n  held: 1 tvl:white_oak_stake damage 150\n"));
		assertEquals(1900, steve().magic);
	}

	@Test
	void repairingSpellsNeedMagicAndKemiya() {
		game.run("/tvlsetmagic Steve 2000", "give tvl:white_oak_stake");
		held().func_196085_b(150);
		// Each phrase checks its own Kemiya level before anything else and says which level it
		// needs.
		steve().Kemiya = 0.99;
		assertTrue(game.run("Phasmatos Cura Haec Items Et Figere Damna Haec").contains("Kemiya Level 1 Or More"));
		steve().Kemiya = 1.99;
		assertTrue(game.run("Phasmatos Cura Xerasium Haec Items Et Figere Damna Haec").contains("Kemiya Level 2 Or More"));
		steve().Kemiya = 2;
		// With Kemiya enough but magic one short, the spell fails without the Kemiya message and
		// without mending.
		game.run("/tvlsetmagic Steve 1999");
		assertFalse(game.run("Phasmatos Cura Haec Items Et Figere Damna Haec").contains("Kemiya"));
		assertEquals(150, held().func_77952_i());
		assertEquals(1999, steve().magic);
	}

	@Test
	void transmutationTurnsOneThingIntoAnother() {
		game.run("/tvlsetmagic Steve 20000");
		steve().Kemiya = 1;
		// Each row is the item given, the phrase, and the held stack expected afterwards; the
		// third column is also the failure label.
		String[][] casts = { { "minecraft:skeleton_skull", "obscura hanc caput", "1 minecraft:wither_skeleton_skull" },
				{ "minecraft:diamond", "a lignite ad adamantem ad lapidem", "15 minecraft:lapis_lazuli" },
				{ "minecraft:iron_ingot", "Phasmatos Ferrum In Aurum Mutare", "1 minecraft:gold_ingot" },
				{ "minecraft:gold_ingot", "phasmatos ferrum in no aurum mutare", "1 minecraft:iron_ingot" },
				{ "minecraft:oak_log", "Phasmatos In Ignem Calculus Mutatur", "5 minecraft:charcoal" },
				{ "minecraft:rotten_flesh", "Phasmatos Mutata In Ungue Adamantino", "2 minecraft:cooked_porkchop" } };
		for (String[] cast : casts) {
			game.run("give " + cast[0]);
			game.run(cast[1]);
			assertEquals(cast[2], held().toString(), cast[1]);
		}
		// Four transmutations cost 1500 each and the other two cost 150 and 200 together: 20000 -
		// 6000 - 350 = 13650.
		assertEquals(20000 - 4 * 1500 - 150 - 200, steve().magic);
		// Six successful casts at 0.01 Kemiya each take Kemiya from 1 to 1.06.
		assertEquals(1.06, steve().Kemiya, 1e-9);

		steve().Kemiya = 3;
		game.run("give minecraft:coal");
		// At Kemiya 3 coal becomes a diamond when a paragon diamond is in the off-hand, and count
		// below shows that the paragon diamond is kept.
		game.player("Steve").func_184611_a(Hand.OFF_HAND, new ItemStack(ParagonDiamondItem.block));
		game.run("Phasmatos Mutata In Ungue Adamantino");
		assertEquals("1 minecraft:diamond", held().toString());
		assertEquals(1, count(game, "Steve", ParagonDiamondItem.block));
		// One more 1500 cast: 13650 - 1500 = 12150.
		assertEquals(20000 - 5 * 1500 - 150 - 200, steve().magic);
	}

	@Test
	void transmutationNeedsMagicKemiyaAndTheRightItem() {
		// At 1499 the iron ingot stays put; magic is then set to exactly the 1500 that the
		// cheapest later cast would need.
		game.run("/tvlsetmagic Steve 1499", "give minecraft:iron_ingot", "Phasmatos Ferrum In Aurum Mutare", "/tvlsetmagic Steve 1500");
		steve().Kemiya = 0.5;
		assertTrue(game.run("Phasmatos Ferrum In Aurum Mutare").contains("[Steve] \u00A75Kemiya Level 1 Or More"));
		steve().Kemiya = 1;
		// Both phrases fail on a held iron ingot: the first wants a skull, and the second changes
		// gold and not iron.
		game.run("Obscura Hanc Caput", "phasmatos ferrum in no aurum mutare");
		assertEquals("1 minecraft:iron_ingot", held().toString());
		assertEquals(1500, steve().magic);
		// Rotten flesh is the only way through this phrase below Kemiya 3, and the level message shows even then.
		game.run("give minecraft:coal");
		assertTrue(game.run("Phasmatos Mutata In Ungue Adamantino").contains("Kemiya Level 3 Or More"));
		assertEquals("1 minecraft:coal", held().toString());
	}

	/** Steve, a Ravenwood witch of 30000 magic, holds Alex's blood; Alex is a werewolf and a witch of 15000. */
	private void ravenwoodAndAWolfWitch() {
		// The lone /tvl commands apply to whoever run last addressed, so each test gets back to
		// Steve with as Steve before it casts.
		game.run("/tvlsetmagic Steve 30000", "/tvlsetbloodline Ravenwood", "join Alex", "/tvlbecomeawerewolf", "/tvlbecomeawitch Alex", "/tvlsetmagic Alex 15000",
				"as Steve");
		holdBlood(game, "Steve", Hand.MAIN_HAND, "Alex");
	}

	@Test
	void solarLockingLocksAndUnlocksAWolfWitchsMagic() {
		ravenwoodAndAWolfWitch();
		// A lock costs 10000 magic and uses up the blood bag.
		game.run("Sol Lock Denne Spillerens Magi Annet Befri Dem");
		assertTrue(game.vars("Alex").magiclock);
		assertEquals(20000, steve().magic);
		assertTrue(held().func_190926_b());

		// The unlock needs a fresh bag; wolfkind is set on Alex before the unlock is cast.
		game.vars("Alex").wolfkind = true;
		holdBlood(game, "Steve", Hand.MAIN_HAND, "Alex");
		game.run("sol unlock denne spillerens magi annet befri dem");
		assertFalse(game.vars("Alex").magiclock);
		assertEquals(10000, steve().magic);
		// After the unlock Steve has spent another 10000, and his maximum is 15000.
		assertEquals(15000, steve().maxmagic);
	}

	@Test
	void solarLockingReboundsOffAProtectedOneAndFailsOnOthers() {
		ravenwoodAndAWolfWitch();
		// Protection turns the lock back on Steve, and the protection itself is used up.
		game.vars("Alex").magicprotec = true;
		game.run("Sol Lock Denne Spillerens Magi Annet Befri Dem");
		assertFalse(game.vars("Alex").magicprotec);
		assertFalse(game.vars("Alex").magiclock);
		assertTrue(steve().magiclock);

		steve().magiclock = false;
		// A target above 20000 magic cannot be locked, and a target that is not a werewolf is
		// refused with another message.
		game.run("as Alex", "/tvlsetmagic Alex 20001", "as Steve");
		holdBlood(game, "Steve", Hand.MAIN_HAND, "Alex");
		assertTrue(game.run("Sol Lock Denne Spillerens Magi Annet Befri Dem").contains("[Steve] This person is not able to be magic locked"));
		game.vars("Alex").werewolf = false;
		holdBlood(game, "Steve", Hand.MAIN_HAND, "Alex");
		assertTrue(game.run("Sol Lock Denne Spillerens Magi Annet Befri Dem").contains("[Steve] This person is either not a wolf/witch mix thus your magic failed"));
		assertFalse(game.vars("Alex").magiclock);
		// Three tries, the rebound included, at 10000 each take 30000 to 0.
		assertEquals(0, steve().magic, "each try costs 10000");
	}

	@Test
	void solarLockingNeedsARavenwoodOfGreatMagicHoldingBlood() {
		ravenwoodAndAWolfWitch();
		// The cast fails with the Bennett bloodline, at 24999 magic, and with dirt in hand instead
		// of blood.
		game.run("/tvlsetbloodline Bennett", "Sol Lock Denne Spillerens Magi Annet Befri Dem", "/tvlsetbloodline Ravenwood", "/tvlsetmagic Steve 24999",
				"Sol Lock Denne Spillerens Magi Annet Befri Dem", "/tvlsetmagic Steve 25000", "give minecraft:dirt", "Sol Lock Denne Spillerens Magi Annet Befri Dem");
		assertFalse(game.vars("Alex").magiclock);
		// Magic is still 25000 after the last refusal, so a failed precondition costs nothing.
		assertEquals(25000, steve().magic);
	}
}
