/*
 * Drives a scripted Game through the vampire ability keys and checks three things after each
 * press: the chat lines that run returns, Steve's player variables and the potion effects on him.
 * JUnit builds a new test instance for each test, and so a new game, so every test starts from the
 * set-up line with Steve at level 4 and nothing toggled. Tests that need another level write
 * vampirelevel straight into the live variables before pressing a key. Each power is also pressed
 * as Alex, and his exact refusal line is compared.
 */
package net.mcreator.tvlr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

/** Steve becomes an Original vampire (level 4) through the cheat menu; Alex stays human. */
class VampireKeysTest {
	/**
	 * Alex joins at 0 64 1, the spot where the detection test looks for particle bursts; Steve
	 * joins with no position given.
	 */
	private final Game game = new Game("join Alex 0 64 1", "join Steve", "key cheatmenuchange", "click 3", "click 6", "close");

	/**
	 * Returns the live variables, not a snapshot, so assigning a field here changes what the next
	 * key press reads.
	 */
	private TvlModVariables.PlayerVariables steve() {
		return game.vars("Steve");
	}

	private ServerPlayerEntity player() {
		return game.player("Steve");
	}

	/**
	 * Gives -1 when Steve lacks the effect, so an absent effect can't be mistaken for amplifier 0,
	 * the lowest level.
	 */
	private int amplifier(Effect effect) {
		EffectInstance instance = player().func_70660_b(effect);
		return instance == null ? -1 : instance.func_76458_c();
	}

	/** What Alex, a human, is told when he presses the key. */
	private String human(String key) {
		// Switches back to Steve after the key so later commands act as him; the whole output is
		// returned, so a test that compares it exactly also fails on any extra line.
		return game.run("as Alex", "key " + key, "as Steve");
	}

	@Test
	void feedingDrawsAndRetractsTheFangs() {
		assertEquals(4, steve().vampirelevel);
		assertTrue(game.run("key vampire_feeding").contains("[Steve] Your Fangs Have Been Drawn Out"));
		assertTrue(steve().feeding && steve().VampireFace);
		assertTrue(game.run("key vampire_feeding").contains("[Steve] Your Fangs Have Been Retracted"));
		assertFalse(steve().feeding || steve().VampireFace);
		assertEquals("[Alex] You Do Not Posses This Power\n", human("vampire_feeding"));
	}

	@Test
	void theFaceKeyShowsTheVampiresFace() {
		assertTrue(game.run("key vampire_face", "render Steve").contains("\n  Steve: ClassicPlayerRenderer, texture tvl:textures/entities/vampeyes1.png\n"));
	}

	@Test
	void forceFeedingReadiesTheBlood() {
		assertTrue(game.run("key vampire_force_feeding").contains("[Steve] Right Click To Force Your Blood Into Someone"));
		assertTrue(steve().ForceFeed);
		assertTrue(game.run("key vampire_force_feeding").contains("[Steve] Your Blood Has Clotted"));
		assertFalse(steve().ForceFeed);
		assertEquals("[Alex] You Lack This Skill\n", human("vampire_force_feeding"));
	}

	@Test
	void jumpSpeedAndStrengthToggleTheirEffectByLevel() {
		assertTrue(game.run("key vampire_jump", "key vampire_speed", "key vampire_strength").contains("[Steve] Jump On\n[Steve] Speed On\n[Steve] Strength On\n"));
		assertEquals(4, amplifier(Effects.field_76430_j));
		assertEquals(4, amplifier(Effects.field_76424_c));
		assertEquals(6, amplifier(Effects.field_76420_g));
		// Only the jump and speed removal lines are checked here; the empty effect list afterwards
		// shows that strength was removed too.
		String removed = game.run("key vampire_jump", "key vampire_speed", "key vampire_strength");
		assertTrue(removed.contains("[Steve] Jump Boost Removed") && removed.contains("[Steve] Speed Removed"), removed);
		assertTrue(player().func_70651_bq().isEmpty());
		// Each call returns one refusal line, so three calls must give exactly three copies.
		assertEquals("[Alex] You Do Not Posses This Power\n".repeat(3), human("vampire_jump") + human("vampire_speed") + human("vampire_strength"));
	}

	@Test
	void levelsElevenToFourteenHaveTheirOwnSpeedAndStrength() {
		// The next key press reads this level, so speed and strength take the values for levels
		// eleven to fourteen.
		steve().vampirelevel = 12;
		game.run("key vampire_speed", "key vampire_strength");
		assertEquals(6, amplifier(Effects.field_76424_c));
		assertEquals(8, amplifier(Effects.field_76420_g));
	}

	@Test
	void theOldestVampiresJumpHighest() {
		steve().vampirelevel = 1;
		game.run("key vampire_jump");
		assertEquals(2, amplifier(Effects.field_76430_j));
		// Jump is still on from the level 1 press, so the first press at level 15 removes it and
		// the second applies it again with that level's amplifier, 7.
		steve().vampirelevel = 15;
		game.run("key vampire_jump", "key vampire_jump");
		assertEquals(7, amplifier(Effects.field_76430_j));
	}

	@Test
	void theFaceKeyRevealsAndHidesTheTrueFace() {
		assertTrue(game.run("key vampire_face").contains("[Steve] Your True Face Is Revealed"));
		assertTrue(steve().VampireFace);
		assertTrue(game.run("key vampire_face").contains("[Steve] Your True Face Is Hidden"));
		assertFalse(steve().VampireFace);
		assertEquals("[Alex] You Do Not Possess This Power\n", human("vampire_face"));
	}

	@Test
	void heartRipAndNeckSnapReadyTheRightClick() {
		assertTrue(game.run("key vampire_heart_rip", "key vampire_neck_snap").contains("[Steve] Right-Click To Heart Rip\n[Steve] Right-Click To Neck-Snap\n"));
		assertTrue(steve().heartrio && steve().neksnap);
		assertTrue(game.run("key vampire_heart_rip", "key vampire_neck_snap").contains("[Steve] Heart-Rip Off\n[Steve] Neck-Snap Off\n"));
		assertFalse(steve().heartrio || steve().neksnap);
		assertEquals("[Alex] You Do Not Posses This Power\n".repeat(2), human("vampire_heart_rip") + human("vampire_neck_snap"));
	}

	@Test
	void detectionShowsTheCreaturesNearby() {
		String shown = game.run("key vampire_detection", "particles");
		// Splitting on the marker and taking one off the piece count gives how many times it
		// occurs; the position is Alex's join spot, so any bursts on Steve are not counted.
		assertEquals(4, shown.split("\n  minecraft:enchant at 0.00 64.00 1.00 ").length - 1, "four bursts on Alex, none on Steve: " + shown);
		// Nine rounds with the first already counted above leaves eight more in forty ticks, five
		// apart, of four bursts each: 8 × 4 = 32.
		assertEquals(32, game.run("tick 40", "particles").split("\n  minecraft:enchant at ").length - 1, "nine rounds, five ticks apart");
		assertEquals("[Alex] You Do Not Posses This Power\n", human("vampire_detection"));
	}

	@Test
	void regenerationHealsForBloodAndCuresAilments() {
		// Poison and slowness are applied first so the test can see regeneration cure them.
		game.run("effect minecraft:poison 30", "effect minecraft:slowness 30");
		assertTrue(game.run("key regeneration").contains("[Steve] Regen"));
		// The press costs blood: this reads 19 afterwards, while regeneration sits at amplifier 6
		// and both ailments are gone (-1).
		assertEquals(19, player().func_71024_bL().func_75116_a());
		assertEquals(6, amplifier(Effects.field_76428_l));
		assertEquals(-1, amplifier(Effects.field_76436_u));
		assertEquals(-1, amplifier(Effects.field_76421_d));
		// Emptying the value makes the next press refuse with the low-blood line instead of
		// healing.
		player().func_71024_bL().func_75114_a(0);
		assertTrue(game.run("key regeneration").contains("[Steve] You Are Too Low On Blood"));
		assertEquals("[Alex] You Do Not Posses This Power\n", human("regeneration"));
	}
}
