/*
 * Exercises the handlers that run on every player tick, using one human player: magic regeneration
 * and its caps, copied stats, aging, blood, witch level, affinities, channeling, the vampire's
 * rules and timers, and the sky events' client textures. Tests set variables directly on Steve's
 * PlayerVariables or on the world's MapVariables, run a given number of ticks, and compare the
 * results with worked numbers. witch() fixes a witch's random rolls, and night() moves the world
 * to night. Sky changes are followed by syncData and a tick before the client's textures are read.
 */
package net.mcreator.tvlr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.tvlr.potion.DarkMagicPotionEffect;
import net.mcreator.tvlr.potion.SunBlockPotionEffect;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;

/** The player tick handlers: magic, blood, witch level, affinity, channeling, the sky events, the vampire's rules. */
class GameEventsTest {
	private final Game game = new Game("join Steve", "/tvlbecomeahuman");

	private TvlModVariables.PlayerVariables steve() {
		return game.vars("Steve");
	}

	private ServerPlayerEntity player() {
		return game.player("Steve");
	}

	private EffectInstance effect(Effect effect) {
		return player().func_70660_b(effect);
	}

	/** Whether particles of that kind were spawned in the player's world since the runner last showed them. */
	private boolean spawned(IParticleData kind) {
		// The world is cast to ServerWorld to read its particle list. A test that needs a clean
		// slate runs the "particles" line first.
		return ((ServerWorld) player().field_70170_p).particles.stream().anyMatch(p -> p.type() == kind);
	}

	private TvlModVariables.MapVariables world() {
		return TvlModVariables.MapVariables.get(player().field_70170_p);
	}

	/** A witch whose rolls are set: not a siphoner (whose magic doesn't regenerate), of the Spirit affinity. */
	private void witch() {
		// The rolls are overwritten after becoming a witch, so the magic arithmetic in the tests
		// does not depend on what was rolled.
		game.run("/tvlbecomeawitch Steve");
		steve().siphoner = false;
		steve().magicregen = true;
		steve().affinity = "Spirit";
	}

	private void night() {
		// Day time 14000 is what the tests treat as night.
		player().field_70170_p.setDayTime(14000);
	}

	@Test
	void magicRegeneratesHalfAPointATickAndTheStatsAreCopied() {
		witch();
		// Worked numbers: the maximum is 101.2, magic starts at 100 and regeneration is 0.5 a
		// tick. Magic goes 100.5, 101, 101.5 and then stops, because it has passed the maximum.
		// Steve gets func_70606_j(15), which is copied into currenthp.
		game.run("/tvlsetmagic Steve 100", "/tvlsetmaxmagic 101.2");
		player().func_70606_j(15);
		game.run("tick 4");
		assertEquals(101.5, steve().magic, 1e-9, "100.5, 101, 101.5 (the last step passes the maximum), then no more");
		assertEquals(15, steve().currenthp);
		assertEquals(20, steve().currenthunger);
		assertEquals(300, steve().currentoxygen);
		assertEquals(20, steve().hp, "the aging handler copies the base values");
		assertEquals(1, steve().strength);
		// Changing the base attribute to 30 shows in hp only after a further tick.
		player().func_110148_a(Attributes.field_233818_a_).func_111128_a(30);
		game.run("tick");
		assertEquals(30, steve().hp);
	}

	@Test
	void aPlayerAgesAYearAfterAnHourOfTicks() {
		double age = steve().age;
		// Age is unchanged after 72000 ticks and one higher on the 72001st.
		game.run("tick 72000");
		assertEquals(age, steve().age);
		game.run("tick");
		assertEquals(age + 1, steve().age);
	}

	@Test
	void aCelestialEventRaisesMagicPastTheMaximum() {
		witch();
		game.run("/tvlsetmagic Steve 100");
		// With the celestial event active, magic rises one point a tick from 100: two ticks give
		// 102, and setting magiclock stops it there.
		world().celestialevent = true;
		game.run("tick 2");
		assertEquals(102, steve().magic, 1e-9, "one a tick at the maximum, up to 5000 over it");
		steve().magiclock = true;
		game.run("tick 2");
		assertEquals(102, steve().magic, 1e-9, "locked magic stays");
	}

	@Test
	void theCustomHealthBarTakesTheIconsTextureOnTheClient() {
		// /tvlshowsimplebar toggles. Run once, the hud shows icons.png swapped for custombar.png;
		// run again, no swap appears.
		assertTrue(game.run("/tvlshowsimplebar", "tick", "hud").contains("\n  minecraft:textures/gui/icons.png -> tvl:textures/screens/custombar.png\n"));
		assertFalse(game.run("/tvlshowsimplebar", "tick", "hud").contains("icons.png ->"));
	}

	@Test
	void theWitchLevelFollowsTheMaximum() {
		game.run("/tvlbecomeawitch Steve");
		// Each entry is the maximum followed by the expected level. The pairs mark the edges: 3500
		// is still Low, 3501 and 10000 are Mid, and 10001 is High.
		String[] levels = { "3500 Low Level", "3501 Mid Level", "10000 Mid Level", "10001 High Level" };
		for (String level : levels) {
			game.run("/tvlsetmaxmagic " + level.split(" ")[0], "tick");
			assertEquals(level.substring(level.indexOf(' ') + 1), steve().witchlevel, level);
		}
	}

	@Test
	void untamedAndBlackMagicAffinitiesRegenerateOverTheMaximum() {
		witch();
		game.run("/tvlsetmagic Steve 100");
		// The Untamed affinity adds 1.5 a tick, taking 100 to 103 over two ticks, and brings
		// blackmagic from 50 to 0.
		steve().affinity = "Untamed";
		steve().blackmagic = 50;
		game.run("tick 2");
		assertEquals(103, steve().magic, 1e-9);
		assertEquals(0, steve().blackmagic);
		steve().affinity = "Black Magic";
		// Starting the Black Magic affinity at 5099.5, two ticks reach only 5100.5, the cap the
		// message describes. Afterwards, Untamed with magiclock set leaves magic there.
		steve().magic = 5099.5;
		game.run("tick 2");
		assertEquals(5100.5, steve().magic, 1e-9, "one a tick up to 5000 over the maximum");
		steve().affinity = "Untamed";
		steve().magiclock = true;
		game.run("tick 2");
		assertEquals(5100.5, steve().magic, 1e-9, "locked magic stays");
	}

	@Test
	void bloodDrainsAndDriesUp() {
		game.run("tick 3");
		assertEquals(500, steve().blood, 1e-6, "a human's blood stays full");
		steve().blood = 100;
		// A human's blood rises 0.05 a tick below 500, so 100 becomes 101 after 20 ticks.
		game.run("tick 20");
		assertEquals(101, steve().blood, 1e-6, "and rises 0.05 a tick below 500");
		night();
		// At night, a level 1 vampire loses 0.0505 a tick, so 100 becomes 98.99 after 20 ticks.
		// Level 4 loses 0.0005 a tick, leaving 99.99.
		steve().vampirelevel = 1;
		steve().blood = 100;
		game.run("tick 20");
		assertEquals(100 - 20 * 0.0505, steve().blood, 1e-6);
		assertEquals(25, player().func_71024_bL().func_75116_a(), "a vampire's hunger is kept full");
		steve().vampirelevel = 4;
		steve().blood = 100;
		game.run("tick 20");
		assertEquals(100 - 20 * 0.0005, steve().blood, 1e-6);
		game.run("join Alex");
		// Alex's blood at -1 must set driedup within two ticks and give field_76421_d at amplifier
		// 224.
		game.vars("Alex").blood = -1;
		game.run("tick 2");
		assertTrue(game.vars("Alex").driedup, "a player drained below nothing dries up");
		assertEquals(224, game.player("Alex").func_70660_b(Effects.field_76421_d).func_76458_c(), "and is held still");
	}

	@Test
	void aVampireWithBloodIsNoLongerDriedUpButAHumanStays() {
		// A human's driedup stays set, and a vampire with 50 blood has it cleared on the next
		// tick.
		steve().driedup = true;
		game.run("tick");
		assertTrue(steve().driedup, "only a vampire's blood clears it");
		steve().vampirelevel = 1;
		steve().blood = 50;
		game.run("tick");
		assertFalse(steve().driedup);
	}

	@Test
	void vampireEffectsByLevelAndTheNamedPlayers() {
		night();
		steve().vampirelevel = 7;
		steve().blood = 100;
		// The two named players join before the tick, so all effects are handed out in the same
		// tick. Each named player gets field_188425_z at amplifier 4, and Steve gets none.
		game.run("join ExamplePlayer", "join SamplePlayer", "tick");
		assertEquals(5, effect(Effects.field_76428_l).func_76458_c(), "the stronger regeneration holds");
		assertEquals(4, effect(Effects.field_76429_m).func_76458_c());
		assertEquals(3, effect(Effects.field_76443_y).func_76458_c());
		for (String name : new String[] { "ExamplePlayer", "SamplePlayer" })
			assertEquals(4, game.player(name).func_70660_b(Effects.field_188425_z).func_76458_c(), name);
		assertNull(effect(Effects.field_188425_z));
	}

	@Test
	void channelingDrawsOnThePartnersMagicAndImmortality() {
		game.run("join Alex", "/tvlbecomeahuman", "as Steve");
		// Worked numbers: Steve's magic and maximum are both 100, and Alex's maximum is 50. With
		// only Steve channeling, magic stays 100. With both channeling, it rises one a tick to 110
		// after 10 ticks, then stops at 150, the sum of both maximums.
		steve().magic = steve().maxmagic = 100;
		game.vars("Alex").maxmagic = 50;
		steve().channelingmagic = "Alex";
		steve().channeling = true;
		game.run("tick 10");
		assertEquals(100, steve().magic, "the partner must channel too");
		game.vars("Alex").channeling = true;
		game.run("tick 10");
		assertEquals(110, steve().magic);
		game.run("tick 60");
		assertEquals(150, steve().magic, "up to both maximums");
		// ChannelingImmortality copies Alex's field_76429_m at amplifier 1 onto Steve within one
		// tick.
		steve().ChannelingImmortality = "Alex";
		game.player("Alex").func_195064_c(new EffectInstance(Effects.field_76429_m, 200, 1));
		game.run("tick");
		assertEquals(1, effect(Effects.field_76429_m).func_76458_c());
	}
	@Test
	void theSunBurnsALevelOneVampireUnlessTheSunBlockOrARoofShields() {
		// A level 1 vampire in daylight drops from 20 health to 14 over three ticks, two a tick,
		// and spawns both particle kinds. Sun block stops the damage and gives field_76428_l at
		// amplifier 2. After the sun block is removed, a plank at y 80 or nightfall keeps health
		// at 14.
		steve().vampirelevel = 1;
		steve().blood = 100;
		game.run("tick 3");
		assertEquals(14, player().func_110143_aJ(), "two a tick in the sun");
		assertTrue(spawned(ParticleTypes.field_197631_x) && spawned(ParticleTypes.field_197601_L));
		game.run("effect tvl:sun_block 30", "tick 3");
		assertEquals(14, player().func_110143_aJ());
		assertEquals(2, effect(Effects.field_76428_l).func_76458_c());
		player().func_195063_d(SunBlockPotionEffect.potion);
		game.run("setblock 0 80 0 tvl:dried_plank", "tick 3");
		assertEquals(14, player().func_110143_aJ(), "under a roof");
		game.run("setblock 0 80 0 minecraft:air");
		night();
		game.run("tick 3");
		assertEquals(14, player().func_110143_aJ(), "at night");
	}

	@Test
	void theSunSparesOlderVampiresAndSpellcasters() {
		steve().vampirelevel = 4;
		steve().blood = 100;
		// Level 4 takes no damage but still spawns field_197631_x.
		game.run("tick 3");
		assertEquals(20, player().func_110143_aJ(), "only level one burns");
		assertTrue(spawned(ParticleTypes.field_197631_x), "older vampires still smoke");
		// Running the "particles" line clears the earlier smoke, so the spellcaster check sees
		// only new particles.
		game.run("particles");
		steve().vampirelevel = 1;
		// A level 1 spellcaster takes no damage, spawns no smoke and gets field_76428_l at
		// amplifier 2.
		steve().spellcaster = true;
		game.run("tick 3");
		assertEquals(20, player().func_110143_aJ());
		assertFalse(spawned(ParticleTypes.field_197631_x));
		assertEquals(2, effect(Effects.field_76428_l).func_76458_c(), "a heretic has the tier's effects whatever the sky");
	}

	@Test
	void knockoutTransitionAndCureTimers() {
		steve().knockedout = true;
		// kotimer 399 still holds the knockout for one tick, with amplifiers 224 and 127. At 400
		// the knockout ends and the timer resets to 0. vtimer clears vinsystem in the same way, on
		// reaching 24000.
		steve().kotimer = 399;
		game.run("tick");
		assertTrue(steve().knockedout);
		assertEquals(224, effect(Effects.field_76421_d).func_76458_c());
		assertEquals(127, effect(Effects.field_76430_j).func_76458_c());
		game.run("tick");
		assertFalse(steve().knockedout, "at 400 ticks");
		assertEquals(0, steve().kotimer);
		steve().vinsystem = true;
		steve().vtimer = 23999;
		game.run("tick");
		assertTrue(steve().vinsystem);
		game.run("tick");
		assertFalse(steve().vinsystem, "vampire blood leaves the system after 24000 ticks");
		// cured clears vinsystem, immortal and transition on the next tick, and cured itself stays
		// set.
		steve().cured = steve().vinsystem = steve().immortal = steve().transition = true;
		game.run("tick");
		assertFalse(steve().vinsystem || steve().immortal || steve().transition);
		assertTrue(steve().cured);
	}

	@Test
	void aVampireDiesWithAKilledSireUnlessTheLineIsBroken() {
		night();
		game.run("join Alex", "as Steve");
		steve().vampirelevel = 1;
		steve().blood = 100;
		steve().sireline = "Alex";
		// A dead sire with a broken line spares the vampire. Once the line is no longer broken,
		// the vampire dies, reset is set and sireline is emptied.
		game.vars("Alex").deadsireline = game.vars("Alex").brokensireline = true;
		assertFalse(game.run("tick").contains("died"));
		game.vars("Alex").brokensireline = false;
		String shown = game.run("tick");
		assertTrue(shown.contains("[Steve] Your Sire Was Killed\n[Steve] Due To Your Failure To Unlink Yourself From Them\n"
				+ "[Steve] You Have Also Fallen With Them\n[Steve] Steve died"), shown);
		assertTrue(steve().reset);
		assertEquals("", steve().sireline);
		// When sireline is set again and otherside is true, the vampire dies once more and dead is
		// set.
		steve().sireline = "Alex";
		world().otherside = true;
		assertTrue(game.run("tick").contains("[Steve] Steve died"));
		assertTrue(steve().dead, "on the other side the vampire is marked dead");
	}

	@Test
	void blackMagicOverloadHurtsOrGrows() {
		// Worked numbers: blackmagic 200 with Dark 8 gains 10 a tick, reaching 220 after two
		// ticks, and gives the dark magic potion at amplifier 1. Setting immortal stops the
		// growth.
		steve().blackmagic = 200;
		steve().Dark = 8;
		game.run("tick 2");
		assertEquals(220, steve().blackmagic);
		assertEquals(1, effect(DarkMagicPotionEffect.potion).func_76458_c());
		steve().immortal = true;
		game.run("tick 2");
		assertEquals(220, steve().blackmagic, "the immortal are spared");
		steve().immortal = false;
		steve().Dark = 0;
		boolean died = false, grew = false;
		// With Dark 0, each tick either kills Steve, leaving blackmagic at 200, or grows it to
		// 210. blackmagic is reset to 200 before every tick. The loop runs until both outcomes
		// have been seen, up to 300 ticks.
		for (int i = 0; i < 300 && !(died && grew); i++) {
			steve().blackmagic = 200;
			boolean death = game.run("tick").contains("Steve died");
			assertEquals(death ? 200 : 210, steve().blackmagic, "damage ten times the health, or growth");
			died |= death;
			grew |= !death;
		}
		assertTrue(died && grew);
	}

	@Test
	void theSkyEventsSwapTheClientsTextures() {
		TvlModVariables.MapVariables sky = world();
		TextureManager textures = Minecraft.func_71410_x().func_110434_K();
		sky.TribridEvent = 1;
		sky.syncData(player().field_70170_p);
		game.run("tick");
		// Each swap string names the vanilla environment texture and then the tvl screen texture
		// that replaces it.
		for (String swap : new String[] { "clouds b", "rain bloodrain", "snow bloodsnow" })
			assertEquals(new ResourceLocation("tvl:textures/screens/" + swap.split(" ")[1] + ".png"),
					textures.func_229267_b_(new ResourceLocation("minecraft:textures/environment/" + swap.split(" ")[0] + ".png")).source);
		sky.TribridEvent = 0;
		sky.bloodmoon = true;
		sky.syncData(player().field_70170_p);
		ResourceLocation moon = new ResourceLocation("minecraft:textures/environment/moon_phases.png");
		game.run("tick");
		// The blood moon swaps moon_phases.png; clearing it restores the game's own texture after
		// a synced tick.
		assertEquals(new ResourceLocation("tvl:textures/screens/moon_phases.png"), textures.func_229267_b_(moon).source);
		sky.bloodmoon = false;
		sky.syncData(player().field_70170_p);
		game.run("tick");
		assertEquals(moon, textures.func_229267_b_(moon).source, "the game's own again");
	}
}
