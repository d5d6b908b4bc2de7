/*
 * Checks the mod's screens and heads-up display through the scripted game. Key lines open screens,
 * click lines press buttons by index, and the screen and hud lines return the open screen or the
 * overlay as text. Assertions cover both that text and the player variables the buttons change, so
 * both layout and button effects are pinned down.
 */
package net.mcreator.tvlr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ScreensTest {
	private final Game game = new Game("join Steve");

	private TvlModVariables.PlayerVariables steve() {
		return game.vars("Steve");
	}

	/**
	 * Text of the open screen; it starts with the screen's name, which the startsWith checks rely
	 * on.
	 */
	private String screen() {
		return game.run("screen");
	}

	@Test
	void thePlayerPageShowsThePlayersValues() {
		// Age 30.7 is shown as 30, and buttons appear inline beside rows, such as button 1 after
		// the bloodline.
		game.run("/tvlbecomeawitch Steve", "/tvlsetbloodline Bennett", "/tvlsetpack Alpha", "/tvlsetage Steve 30.7", "/tvlsetkills Steve 3",
				"/tvlsetmaxmagic 900", "key playerpage");
		String shown = screen();
		assertTrue(shown.startsWith("screen Playerpage:"), shown);
		assertTrue(shown.contains("\n  Pack  Alpha\n"), shown);
		assertTrue(shown.contains("\n  Bloodline  Bennett  [1: Show Magic]\n"), shown);
		assertTrue(shown.contains("\n  Species  Witch\n"), shown);
		assertTrue(shown.contains("\n  Age  30  [2: Show Health]\n"), shown);
		assertTrue(shown.contains("\n  Magic  900\n"), shown);
		assertTrue(shown.contains("\n  Kills  3\n"), shown);
	}

	@Test
	void eachKeyOpensItsScreen() {
		// The screen is closed before the next key because keys do nothing while a screen is open.
		assertTrue(game.run("key cheatmenuchange", "screen").contains("[19: Fill]  [20: Drain]"));
		game.run("close");
		assertTrue(game.run("key rickpg1", "screen").contains("image tvl:textures/screens/rickpg1.png 290x214"));
	}

	@Test
	void theBooksOpenOnRightClick() {
		game.run("give tvl:tome_of_hyacinthus", "use");
		assertTrue(screen().contains("image tvl:textures/screens/hyp1.png"));
		game.run("close", "give tvl:black_book", "use");
		assertTrue(screen().contains("image tvl:textures/screens/blackmagicbook9.png"));
	}

	@Test
	void thePlayerPageButtonsToggleAndFlip() {
		// Buttons 0 to 2 switch on showblood, showmagic and showcustomhp. Button 3 turns familypvp
		// on and says so, and 4 pressed twice leaves covenpvp off. Button 5 opens a page with the
		// black magic value, and 0 there returns to the player page.
		game.run("key playerpage", "click 0", "click 1", "click 2");
		assertTrue(steve().showblood && steve().showmagic && steve().showcustomhp);
		assertTrue(game.run("click 3").contains("[Steve] on"));
		assertTrue(steve().familypvp);
		game.run("click 4", "click 4");
		assertFalse(steve().covenpvp);
		game.run("click 5");
		assertTrue(screen().contains("Black Magic  0"));
		game.run("click 0");
		assertTrue(screen().startsWith("screen Playerpage:"));
	}

	@Test
	void theCheatMenuButtonsChangeThePlayer() {
		game.run("key cheatmenuchange", "click 2");
		assertEquals("Witch", steve().species);
		double magic = steve().magic, age = steve().age;
		// Together these presses raise magic by 111100 and age by 1. Button 20 then drains blood
		// to 0, and 19 fills it to 500.
		game.run("click 11", "click 12", "click 13", "click 14", "click 16", "click 16", "click 17");
		assertEquals(magic + 111100, steve().magic);
		assertEquals(age + 1, steve().age);
		game.run("click 20");
		assertEquals(0, steve().blood);
		game.run("click 19");
		assertEquals(500, steve().blood);
		game.run("click 7");
		assertTrue(steve().siphoner);
		game.run("click 6");
		assertEquals("Original Heretic", steve().species, "a siphoner turns heretic");
		game.run("click 3");
		assertEquals("Human", steve().species);
		game.run("click 4");
		assertTrue(steve().werewolf);
		game.run("click 8");
		assertTrue(steve().psychic);
		game.run("click 9");
		assertTrue(steve().doppelganger);
		// The werewitch flag is only set once ticks have run after the click.
		game.run("click 1", "tick 20");
		assertTrue(steve().werewitch);
	}

	@Test
	void theBookPagesTurn() {
		game.run("give tvl:tome_of_hyacinthus", "use", "click 0");
		assertTrue(screen().contains("hyp2.png"));
		game.run("click 0");
		assertTrue(screen().contains("hyp1.png"));
	}

	@Test
	void theHudShowsEachOverlayWhileItsConditionHolds() {
		// With nothing enabled the hud is only its header; /tvlshowblood toggles the blood line on
		// and off.
		assertEquals("hud:\n", game.run("hud"));
		game.run("/tvlshowblood");
		assertTrue(game.run("hud").contains("Blood 500"));
		game.run("/tvlshowblood");
		assertFalse(game.run("hud").contains("Blood"));
		game.run("/tvlbecomeawitch Steve", "/tvlshowmagic");
		assertTrue(game.run("hud").contains("Magic " + (int) steve().magic + " / " + (int) steve().maxmagic));
		game.run("/tvlbecomeapsychic");
		assertTrue(game.run("hud").contains("Psychic Energy " + (int) steve().energy + " / " + (int) steve().energymax));
		steve().driedup = true;
		steve().knockedout = true;
		// These two flags are set directly rather than by commands, so they are synced to the
		// player before the hud is read.
		steve().syncPlayerVariables(game.player("Steve"));
		String hud = game.run("hud");
		assertTrue(hud.contains("Dried Up") && hud.contains("Knocked Out"), hud);
	}

	@Test
	void aScreenShowsTheServersValuesAfterAButton() {
		game.run("key cheatmenuchange", "click 16", "click 16");
		assertTrue(screen().contains("\n  2\n"), "the button runs on both sides, and the server's value wins");
	}

	@Test
	void keysDoNothingWhileAScreenIsOpen() {
		game.run("key cheatmenuchange", "key playerpage");
		assertTrue(screen().startsWith("screen Cheatmenuchange:"));
	}

	@Test
	void headingsAndMissingPagesDoNothing() {
		game.run("key cheatmenuchange");
		TvlModVariables.PlayerVariables before = steve();
		// The variables are written to a string before the clicks, so the comparison cannot follow
		// the object as it changes. Headings 0, 5, 10, 15 and 18 must leave that string identical.
		String nbt = TvlModVariables.PLAYER_VARIABLES_CAPABILITY.getStorage().writeNBT(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, before, null).toString();
		game.run("click 0", "click 5", "click 10", "click 15", "click 18");
		assertEquals(nbt, TvlModVariables.PLAYER_VARIABLES_CAPABILITY.getStorage().writeNBT(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, steve(), null).toString());
		// On the black book, buttons with no page behind them leave the ninth page open.
		game.run("close", "give tvl:black_book", "use", "click 0", "click 1");
		assertTrue(screen().startsWith("screen Blackbookpage9:"));
	}

	@Test
	void theOriginalSerumLocksAWitchsMagicAndWorksOnce() {
		game.run("/tvlbecomeawitch Steve", "/tvlshowmagic");
		steve().siphoner = false; // one witch in a hundred is born a siphoner, whom the serum makes a heretic
		// Button 6 acts as the serum: magic is locked, the magic bar hides, vampirelevel becomes
		// 4, and a second press is refused.
		game.run("key cheatmenuchange", "click 6");
		assertTrue(steve().magiclock);
		assertFalse(game.run("hud").contains("Magic"), "a locked witch's magic bar hides");
		assertEquals(4, steve().vampirelevel);
		assertTrue(game.run("click 6").contains("[Steve] This Power Has No Effect On You"));
	}
}
