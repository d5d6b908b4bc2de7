/*
 * Tests the mod's commands through the scripted Game, with Steve as the only player unless a test
 * adds one. Each test runs commands, sometimes ticks, and reads Steve's variables or the chat that
 * run returns. It also checks that bad input leaves the variables as they were, and that values
 * reach the client copy and outlast a respawn.
 */
package net.mcreator.tvlr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.tvlr.block.RedOakLeavesBlock;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;

class CommandsTest {
	/**
	 * Only Steve joins, and he starts as no kind at all.
	 */
	private final Game game = new Game("join Steve");

	private TvlModVariables.PlayerVariables steve() {
		return game.vars("Steve");
	}

	@Test
	void becomeAHumanResetsAndGrantsTheAdvancement() {
		// Steve is made a witch first, so the reset inside becoming human has an affinity to
		// clear.
		game.run("/tvlbecomeawitch Steve");
		String shown = game.run("/tvlbecomeahuman");
		assertTrue(steve().human);
		assertEquals("Human", steve().species);
		assertEquals("", steve().affinity, "the reset runs first");
		assertFalse(steve().family.isEmpty(), "a family beside the bloodline");
		assertEquals(500, steve().blood);
		// Age is drawn between 14 and 35, both included.
		assertTrue(steve().age >= 14 && steve().age <= 35);
		assertTrue(shown.contains("[Steve] Steve has made the advancement [Human]"), shown);
	}

	@Test
	void becomeAWitch() {
		game.run("/tvlbecomeawitch Steve");
		assertEquals("Witch", steve().species);
		assertTrue(steve().witch && steve().spellcaster);
		// maxmagic starts at 500 or more.
		assertTrue(steve().maxmagic >= 500);
	}

	@Test
	void becomeAWerewolf() {
		// Blood is emptied first, so 500 after one tick shows that becoming a werewolf fills it.
		steve().blood = 0;
		game.run("/tvlbecomeawerewolf", "tick");
		assertTrue(steve().werewolf);
		assertTrue(steve().spawned);
		assertFalse(steve().family.isEmpty());
		assertEquals(500, steve().blood, 0.1);
		assertFalse(steve().driedup);
	}

	@Test
	void aNewPlayerHasAFullMeasureOfBloodAndIsNotHeldStill() {
		// Twenty ticks of play, with /tvlshowblood turning on the bar that "hud" prints.
		String hud = game.run("tick 20", "/tvlshowblood", "hud");
		assertFalse(hud.contains("Dried Up"), hud);
		assertEquals(500, steve().blood, 1);
		assertFalse(game.player("Steve").func_70644_a(Effects.field_76421_d));
	}

	@Test
	void theCheatMenuWerewitchWaitsTwentyTicks() {
		// 19 ticks are one short; the 20th applies the kind.
		game.run("/tvlbecomeawerewitch", "tick 19");
		assertFalse(steve().werewitch);
		game.run("tick 1");
		assertTrue(steve().werewitch);
	}

	@Test
	void becomeAWerewitchHandsOnTheWorld() {
		// The command without the tvl prefix applies at once, with no wait.
		game.run("/becomeawerewitch");
		assertTrue(steve().werewitch);
	}

	@Test
	void becomeAPsychic() {
		game.run("/tvlbecomeapsychic");
		assertTrue(steve().psychic);
		assertEquals(500, steve().blood);
	}

	@Test
	void aSiphonerMustFirstBeASpellcaster() {
		// Before Steve is a witch, the command refuses and sets nothing.
		assertTrue(game.run("/tvlbecomeasiphoner").contains("You Must First Be A Witch Or Werewitch"));
		assertFalse(steve().siphoner);
		game.run("/tvlbecomeawitch Steve", "/tvlbecomeasiphoner");
		assertTrue(steve().siphoner);
		// A new siphoner does not regenerate magic.
		assertFalse(steve().magicregen);
	}

	@Test
	void becomeADoppelganger() {
		game.run("/tvlbecomeadoppelganger");
		assertTrue(steve().doppelganger);
	}

	@Test
	void randomizeGivesOneOfTheKinds() {
		String shown = game.run("/tvlrandomize Steve");
		// The kind is random, so any of the three outcomes is accepted.
		assertTrue(steve().spawned || steve().doppelganger || shown.contains("You Must First Be A Witch"), shown);
	}

	@Test
	void resetClearsTheKind() {
		game.run("/tvlbecomeawitch Steve", "/reset Steve");
		assertFalse(steve().supernatural);
		assertEquals("", steve().species);
		assertEquals("", steve().affinity);
	}

	@Test
	void aCommandActsOnThePlayerItNames() {
		// Commands act on the named player, not the speaker. Bob never joined, so the last command
		// errs and sets nothing.
		String shown = game.run("join Alex", "as Steve", "/tvlbecomeawitch Alex", "/tvlsetmagic Alex 77", "/tvlsetmagic Bob 5");
		assertTrue(game.vars("Alex").supernatural && !steve().supernatural);
		assertEquals(77, game.vars("Alex").magic);
		assertEquals(0, steve().magic);
		assertTrue(shown.contains("[Steve] No player was found"), shown);
		// /reset Alex clears Alex and leaves Steve's new kind.
		game.run("/tvlbecomeawitch Steve", "/reset Alex");
		assertTrue(steve().supernatural && !game.vars("Alex").supernatural);
	}

	@Test
	void setAffinityPicksAnAffinity() {
		game.run("/tvlsetaffinity");
		assertTrue(List.of("Black Magic", "Expression", "Spirit", "Traditional", "Traveler", "Untamed", "Ancestral").contains(steve().affinity),
				steve().affinity);
	}

	@Test
	void setCommandsWriteTheirArgument() {
		// The bloodline is quoted so that its space stays inside one argument.
		game.run("/tvlsetage Steve 30", "/tvlsetbloodline \"Bennett Line\"", "/tvlsetpack Alpha", "/tvlsetkills Steve 3", "/tvlsetmagic Steve 77",
				"/tvlsetmaxmagic 900");
		assertEquals(30, steve().age);
		assertEquals("Bennett Line", steve().bloodline);
		assertEquals("Alpha", steve().pack);
		assertEquals(3, steve().kills);
		assertEquals(77, steve().magic);
		assertEquals(900, steve().maxmagic);
		// Fill sets magic to the maxmagic of 900 set above.
		game.run("/tvlfillmagic Steve");
		assertEquals(900, steve().magic);
	}

	@Test
	void showCommandsToggle() {
		// Each show command flips its flag, and a second call flips it back.
		game.run("/tvlshowblood", "/tvlshowmagic", "/tvlshowsimplebar");
		assertTrue(steve().showblood && steve().showmagic && steve().showcustomhp);
		game.run("/tvlshowblood");
		assertFalse(steve().showblood);
	}

	@Test
	void anUnknownNameInAVerbAnswersWithOneErrorLine() {
		// Each answer is exactly one line, ending in a newline.
		assertEquals("error: unknown tvl:nothing\n", game.run("give tvl:nothing"));
		assertEquals("error: unknown tvl:nothing\n", game.run("spawn tvl:nothing"));
		assertEquals("error: no dimension tvl:nothing\n", game.run("travel tvl:nothing"));
		assertEquals("error: no profession nothing\n", game.run("trades nothing"));
	}

	@Test
	void spawnRedOakGrowsATree() {
		game.run("/tvlspawnredoak");
		// The tree stands at 0 64 0, with leaves at 1 67 1.
		assertEquals(Blocks.field_196617_K, game.server.func_241755_D_().func_180495_p(new BlockPos(0, 64, 0)).func_177230_c());
		assertEquals(RedOakLeavesBlock.block, game.server.func_241755_D_().func_180495_p(new BlockPos(1, 67, 1)).func_177230_c());
	}

	@Test
	void badCommandsAnswerWithAnErrorAndChangeNothing() {
		assertTrue(game.run("/tvlnothing").contains("[Steve] Unknown or incomplete command"));
		assertTrue(game.run("/tvlsetage Steve").contains("[Steve] Unknown or incomplete command"));
		// "abc" and "NaN" fail as doubles. "1e3" is read only up to the "1", and the parser then
		// wants the argument to end at the "e".
		assertTrue(game.run("/tvlsetage Steve abc").contains("Expected double"));
		assertTrue(game.run("/tvlsetage Steve NaN").contains("Expected double"));
		assertTrue(game.run("/tvlsetage Steve 1e3").contains("Expected whitespace to end one argument"));
		assertTrue(game.run("/tvlsetage Steve 1.2.3").contains("Invalid double '1.2.3'"));
		assertTrue(game.run("/tvlsetmagic St!ve 5").contains("Invalid name or UUID"));
		// None of the bad commands changed age or magic.
		assertEquals(0, steve().age);
		assertEquals(0, steve().magic);
	}

	@Test
	void variablesReachTheClientAndSurviveRespawn() {
		game.run("/tvlsetmagic Steve 42");
		// The client player's capability copy holds the same 42.
		assertEquals(42, Minecraft.func_71410_x().field_71439_g.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).magic);
		// 100 damage kills Steve; one tick later he is back at 20 health with his magic kept.
		game.player("Steve").func_70097_a(DamageSource.field_76377_j, 100);
		game.run("tick");
		assertEquals(20, game.player("Steve").func_110143_aJ());
		assertEquals(42, steve().magic);
	}
}
