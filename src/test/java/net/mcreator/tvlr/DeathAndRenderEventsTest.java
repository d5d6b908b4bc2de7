/*
 * Drives a game with two human players through kills, deaths, respawns, bleeding and client render
 * queries, then checks Steve's player variables and the text the game showed. Every test builds a
 * new Game from the field initializer, so counters such as kills start fresh each time. After
 * setup, runner lines such as "hit Alex" and "/kill" act as Steve. Render checks compare the exact
 * list of drawn layers, so both which layers appear and their order matter.
 */
package net.mcreator.tvlr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.tvlr.item.SoulItem;
import net.mcreator.tvlr.potion.DecayingPotionEffect;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.item.ItemEntity;

/** Death, respawn, bleeding and the client's render events. */
class DeathAndRenderEventsTest {
	/**
	 * Both players join and become human in this order. The final "as Steve" line precedes every
	 * runner line the tests issue.
	 */
	private final Game game = new Game("join Steve", "/tvlbecomeahuman", "join Alex", "/tvlbecomeahuman", "as Steve");

	private TvlModVariables.PlayerVariables steve() {
		return game.vars("Steve");
	}

	/** Steve kills Alex with a blow. */
	private String killAlex() {
		// Alex gets func_70606_j(1) before the hit, so one "hit Alex" is enough to produce the
		// "Alex died" line that callers look for.
		game.player("Alex").func_70606_j(1);
		return game.run("hit Alex");
	}

	/**
	 * Counts only ItemEntity stacks whose item is SoulItem.block. A result of zero therefore means
	 * no soul was dropped, not that the kill dropped nothing at all.
	 */
	private long souls() {
		return game.player("Steve").field_70170_p.entities().stream()
				.filter(e -> e instanceof ItemEntity item && item.func_92059_d().func_77973_b() == SoulItem.block).count();
	}

	@Test
	void aPsychicsKillDropsASoulAndEveryKillCounts() {
		assertTrue(killAlex().contains("[Steve] Alex died"));
		assertEquals(0, souls(), "only a psychic's kill");
		assertEquals(1, steve().kills);
		// kills is read again after becoming a psychic, so the check only needs the second kill to
		// add exactly one, whatever the switch did to the count.
		game.run("/tvlbecomeapsychic");
		double kills = steve().kills;
		killAlex();
		assertTrue(game.run("items").contains("\n  1 tvl:soul at 0.00 64.00 0.00\n"));
		assertEquals(kills + 1, steve().kills);
	}

	@Test
	void aSpellcastersKillIsASacrifice() {
		// Worked numbers: with magic 100 and Sacrificial 9, one kill leaves magic at 170 and
		// maxmagic at 130. A second kill while magiclock is set leaves magic at 170.
		game.run("/tvlbecomeawitch Steve", "/tvlsetmagic Steve 100");
		steve().Sacrificial = 9;
		killAlex();
		assertEquals(170, steve().magic);
		assertEquals(130, steve().maxmagic);
		steve().magiclock = true;
		killAlex();
		assertEquals(170, steve().magic, "not with locked magic");
	}

	@Test
	void deathSavesTheStats() {
		// A base attribute value of 30 is set before /kill so that the saved sethp can be told
		// apart from the default. The other saved stats are a fresh player's: strength 1, attack
		// speed 4, armor 0.
		game.player("Steve").func_110148_a(Attributes.field_233818_a_).func_111128_a(30);
		assertTrue(game.run("/kill").contains("[Steve] Steve died"));
		assertEquals(30, steve().sethp);
		assertEquals(1, steve().setstrength);
		assertEquals(4, steve().setattkspd);
		assertEquals(0, steve().setarmor);
	}

	@Test
	void aWolfsFirstKillTriggersTheCurse() {
		// A tick runs after becoming a werewolf and before any kill. The first kill, of an
		// immortal Alex, must not set triggered. The next kill sets triggered and shows the
		// advancement. A third kill must not show it again.
		game.run("/tvlbecomeawerewolf", "tick");
		game.vars("Alex").immortal = true;
		killAlex();
		assertFalse(steve().triggered, "an immortal's death doesn't");
		game.vars("Alex").immortal = false;
		String shown = killAlex();
		assertTrue(steve().triggered);
		assertTrue(shown.contains("[Steve] Steve has made the advancement [") && shown.contains("[Steve] You Have Taken A Life"), shown);
		assertFalse(killAlex().contains("You Have Taken A Life"), "once");
	}

	@Test
	void theCurseMakesAVampireAHybridWhoseBodyDecays() {
		game.run("/tvlbecomeawerewolf", "tick");
		// A level 1 vampire with 100 blood becomes a level 3 Hybrid when the curse is triggered.
		// The decay timers count from that kill: nothing shows for 99 ticks, the 100th shows the
		// decay message and gives the potion, 500 more bring rapid decay, and 100 after that bring
		// death.
		steve().vampirelevel = 1;
		steve().blood = 100;
		killAlex();
		assertEquals("Hybrid", steve().species);
		assertEquals(3, steve().vampirelevel);
		assertTrue(steve().controlledtransformation);
		assertFalse(game.run("tick 99").contains("Decay"));
		assertTrue(game.run("tick").contains("[Steve] Your Body Begins To Decay"));
		assertTrue(steve().decaying);
		assertTrue(game.player("Steve").func_70644_a(DecayingPotionEffect.potion));
		assertTrue(game.run("tick 500").contains("[Steve] Your Body Begins To Rapidly Decay"));
		assertTrue(game.run("tick 100").contains("[Steve] Steve died"));
	}

	@Test
	void respawningWithVampireBloodStartsTheTransition() {
		// The first /kill runs with vinsystem false and must show no transition. The second runs
		// with vinsystem set; on respawn it must show both messages, set transition and magiclock,
		// and clear vinsystem and magicregen.
		assertFalse(game.run("/kill").contains("Transition"));
		assertFalse(steve().transition);
		steve().vinsystem = true;
		String shown = game.run("/kill");
		assertTrue(shown.contains("[Steve] You Are In Transition Now\n[Steve] Feed or You Will Die"), shown);
		assertTrue(steve().transition && steve().magiclock);
		assertFalse(steve().vinsystem || steve().magicregen);
	}

	@Test
	void aBadlyHurtOrBleedingPlayerBleeds() {
		assertEquals("particles:\n", game.run("tick", "particles"));
		game.player("Steve").func_70606_j(4);
		// Bursts are counted as the number of "tvl:redblood at " pieces minus one. The player gets
		// func_70606_j(4) for three bursts, then func_70606_j(5) for none. The bleeding effect on
		// its own shows a single x80 entry at the player's spot after two ticks.
		assertEquals(3, game.run("tick", "particles").split("tvl:redblood at ").length - 1, "three bursts a tick for a player at a fifth of health");
		game.player("Steve").func_70606_j(5);
		assertEquals("particles:\n", game.run("tick", "particles"));
		assertTrue(game.run("effect tvl:bleeding_effect 5", "tick 2", "particles").contains("\n  tvl:redblood at 0.00 64.00 0.00 x80\n"));
	}

	/**
	 * This is the line for an unchanged player drawn by PlayerRenderer with the default skin.
	 * Expected outputs include it wherever the player itself must still be drawn.
	 */
	private static final String PLAIN = "  Steve: PlayerRenderer, texture minecraft:textures/entity/steve.png\n";

	@Test
	void aTransformedWolfIsDrawnAsAWolf() {
		// A tick runs between each variable change and the render query. wolfcolour 3 shows up as
		// the wolfbrown texture, but only while tvl:transformed is active. When it is, the wolf
		// line replaces PLAIN in both slots. The 600 ticks afterwards outlast the 30 given to the
		// effect.
		steve().wolfbite = true;
		game.run("tick");
		String bite = "  Steve: ClassicPlayerRenderer, texture tvl:textures/entities/wolfbite.png\n";
		assertEquals("render Steve:\n" + bite + PLAIN + bite, game.run("render Steve"), "the bite is drawn before and after the player");
		steve().wolfbite = false;
		steve().wolfcolour = 3;
		game.run("tick");
		assertEquals("render Steve:\n" + PLAIN, game.run("render Steve"), "only while transformed");
		String wolf = "  Steve: KleidersPlayerRenderer, model Modelwolf, texture tvl:textures/entities/wolfbrown.png\n";
		assertEquals("render Steve:\n" + wolf + wolf, game.run("effect tvl:transformed 30", "render Steve"), "the wolf takes the player's place");
		assertEquals("render Steve:\n" + PLAIN, game.run("tick 600", "render Steve"), "the effect ends on the client too");
	}

	@Test
	void theFaceLayers() {
		// blackmagic 74 adds no layer, while 75 adds the overload layer. With vampire level 1 and
		// chest_open active, the layers come in the order overload, vampeyes1, openchest.
		// startsWith leaves any later layers unchecked.
		steve().blackmagic = 74;
		steve().VampireFace = true;
		game.run("tick");
		assertEquals("render Steve:\n" + PLAIN, game.run("render Steve"));
		steve().blackmagic = 75;
		steve().vampirelevel = 1;
		steve().blood = 100;
		game.run("tick");
		assertTrue(game.run("effect tvl:chest_open 5", "render Steve").startsWith("render Steve:\n  Steve: ClassicPlayerRenderer, texture tvl:textures/entities/blackmagicoverload.png\n"
				+ "  Steve: ClassicPlayerRenderer, texture tvl:textures/entities/vampeyes1.png\n  Steve: ClassicPlayerRenderer, texture tvl:textures/entities/openchest.png\n"));
		// Two more players show that the eye texture depends on the variables: a level 1 vampire
		// with VampireFace gets solareyes, and the Expression affinity gets expressioneyes.
		game.run("join Nightwarden");
		game.vars("Nightwarden").vampirelevel = 1;
		game.vars("Nightwarden").VampireFace = true;
		game.run("join Emberlight");
		game.vars("Emberlight").affinity = "Expression";
		game.run("tick");
		assertTrue(game.run("render Nightwarden").startsWith("render Nightwarden:\n  Nightwarden: ClassicPlayerRenderer, texture tvl:textures/entities/solareyes.png\n"));
		assertTrue(game.run("render Emberlight").startsWith("render Emberlight:\n  Emberlight: ClassicPlayerRenderer, texture tvl:textures/entities/expressioneyes.png\n"));
	}
}
