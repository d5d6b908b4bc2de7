/*
 * Drives a scripted Game through chat incantations that work only for one display name, or, for
 * the solar teleport, also for an Untamed caster. It checks positions, effect text, lightning
 * counts and magic left. witch() joins Alex at x 20 and then the caster, who stays the acting
 * player. Spells aimed at a person take their target from a held item: a renamed diamond or a
 * blood item from MoreChatSpellsTest.holdBlood. Each spell test is paired with one showing that
 * another name, or too little magic, leaves everything as it was.
 */
package net.mcreator.tvlr;

import static net.mcreator.tvlr.MoreChatSpellsTest.count;
import static net.mcreator.tvlr.MoreChatSpellsTest.holdBlood;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.tvlr.item.OrbOfRemembranceItem;
import net.mcreator.tvlr.potion.AntiMagicPotionEffect;
import net.mcreator.tvlr.potion.ProtectionBarrierPotionEffect;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.item.Items;
import net.minecraft.potion.Effect;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

/** The chat spells that work for one display name: Solartpspell (or the Untamed), StreakzzzSpells, Vo2eSpells and Vomitics. */
class MoreChatSpellsOfNamedCastersTest {
	/**
	 * Starts empty. witch() does the joining, so each test picks its caster's name.
	 */
	private final Game game = new Game();

	/** Joins a witch of that name and magic, of an affinity that gains no magic by itself, and Alex at x 20; later lines act as the witch. */
	private void witch(String name, int magic) {
		// Alex joins before the caster, so the caster is the acting player when the script ends.
		game.run("join Alex 20 64 0", "join " + name, "/tvlbecomeawitch " + name, "/tvlsetmagic " + name + " " + magic);
		game.vars(name).affinity = "Traditional";
	}

	private String effect(String target, Effect effect) {
		// String.valueOf turns a missing effect into "null", so the checks compare texts such as
		// "minecraft:blindness x2 200t" and fail plainly when the effect is absent.
		return String.valueOf(game.target(target).func_70660_b(effect));
	}

	private String pos(String target) {
		LivingEntity p = game.target(target);
		// The coordinates are doubles joined by spaces, as in "0.0 64.0 0.0", so equal strings
		// mean the same position.
		return p.func_226277_ct_() + " " + p.func_226278_cu_() + " " + p.func_226281_cx_();
	}

	/** The lightning bolts at that block. */
	private long bolts(int x, int y, int z) {
		// The casts truncate toward zero, so a bolt at x 20.7 counts for block 20 and one at x
		// -0.5 counts for block 0.
		return game.player("Alex").field_70170_p.entities().stream().filter(e -> e instanceof LightningBoltEntity && (int) e.func_226277_ct_() == x
				&& (int) e.func_226278_cu_() == y && (int) e.func_226281_cx_() == z).count();
	}

	/** Holds two diamonds named after the player to go to. */
	private void holdNamed(String caster, String name) {
		game.run("give minecraft:diamond 2");
		// The renamed stack names the player to teleport to.
		game.player(caster).func_184614_ca().func_200302_a(new StringTextComponent(name));
	}

	@Test
	void solarTeleportTakesTheCasterToThePlayerTheHeldItemNamesFreeByDayPaidByNight() {
		witch("ExampleCaster", 5000);
		holdNamed("ExampleCaster", "Alex");
		// By day the spell costs one diamond and no magic and lands on Alex's position.
		game.run("Solaris Vocant Solem Invenire Scopum Suum");
		assertEquals(pos("Alex"), pos("ExampleCaster"));
		assertEquals(1, count(game, "ExampleCaster", Items.field_151045_i));
		assertEquals(5000, game.vars("ExampleCaster").magic);
		game.run("walk 0 63 0");
		// Steve walks off to 0 63 0 before recasting, so the cooldown, not an arrival, blocks the
		// second cast.
		assertTrue(game.run("Solaris Vocant Solem Invenire Scopum Suum").contains("[ExampleCaster] Spell on cooldown"));
		// After 100 ticks the cooldown flag in persistent data is clear again.
		game.run("tick 100");
		assertFalse(game.player("ExampleCaster").getPersistentData().func_74767_n("coolddownlunatp"));

		((World) game.player("Alex").field_70170_p).setDayTime(14000);
		game.run("solaris vocant solem invenire scopum suum");
		assertEquals(pos("Alex"), pos("ExampleCaster"));
		assertEquals(0, game.vars("ExampleCaster").magic);
		assertTrue(game.run("/tvlsetmagic ExampleCaster 5000", "solaris vocant solem invenire scopum suum").contains("Spell on cooldown"));
	}

	@Test
	void solarTeleportIsForTheUntamedOrTheNamedOnlyAndNotToTheCloakedByNight() {
		witch("Steve", 5000);
		holdNamed("Steve", "Alex");
		// A Traditional witch who is not the named caster cannot use it, and stays at 0 64 0.
		game.run("Solaris Vocant Solem Invenire Scopum Suum");
		assertEquals("0.0 64.0 0.0", pos("Steve"));

		game.vars("Steve").affinity = "Untamed";
		// Untamed, but Alex is cloaked at night: the caster does not move and keeps all 5000
		// magic.
		game.vars("Alex").cloaked = true;
		((World) game.player("Alex").field_70170_p).setDayTime(14000);
		game.run("Solaris Vocant Solem Invenire Scopum Suum");
		assertEquals("0.0 64.0 0.0", pos("Steve"));
		assertEquals(5000, game.vars("Steve").magic);
		game.vars("Alex").cloaked = false;
		// With the cooldown gone and Alex uncloaked, 4999 is less than the 5000 the night cast
		// took, so the caster stays put and both diamonds remain.
		assertFalse(game.run("tick 100", "/tvlsetmagic Steve 4999", "Solaris Vocant Solem Invenire Scopum Suum").contains("cooldown"));
		assertEquals("0.0 64.0 0.0", pos("Steve"));
		assertEquals(2, count(game, "Steve", Items.field_151045_i));
	}

	@Test
	void streakzzzGuardsAndCloaksTheCaster() {
		witch("ArcaneCaster", 13000);
		// Guarding and cloaking the caster, then ending the cloak, spend the whole 13000 between
		// them.
		game.run("Mors Praesidium");
		assertTrue(game.vars("ArcaneCaster").DeathProtection);
		game.run("Abscondam Meam Praesentiam");
		assertTrue(game.vars("ArcaneCaster").advancedcloaking);
		game.vars("ArcaneCaster").cloaked = true;
		// The nada form clears cloaked as well as advancedcloaking.
		game.run("abscondam meam praesentiam nada");
		assertFalse(game.vars("ArcaneCaster").advancedcloaking || game.vars("ArcaneCaster").cloaked);
		assertEquals(0, game.vars("ArcaneCaster").magic);
	}

	@Test
	void streakzzzCloaksAndReachesTheBloodsOwner() {
		witch("ArcaneCaster", 18000);
		holdBlood(game, "ArcaneCaster", Hand.MAIN_HAND, "Alex");
		// With Alex's blood held, cloaking and uncloaking Alex cost 8000 of 18000 together, and
		// the gate spell then moves the caster to Alex for 500.
		game.run("Abscondam Meam Du Praesentiam");
		assertTrue(game.vars("Alex").advancedcloaking);
		game.run("abscondam meam du praesentiam nada");
		assertFalse(game.vars("Alex").advancedcloaking);
		assertEquals(10000, game.vars("ArcaneCaster").magic);
		game.run("Ianuae per spatium illis");
		assertEquals(pos("Alex"), pos("ArcaneCaster"));
		assertEquals(9500, game.vars("ArcaneCaster").magic);
	}

	@Test
	void streakzzzNullsMagicAndMovesEveryoneAround() {
		witch("ArcaneCaster", 2000);
		// Bob stands at 3 64 0 with 3000 magic and the vampire at 0 64 -3, both near the caster.
		// Alex at x 20 is out of reach.
		game.run("join Bob 3 64 0", "/tvlbecomeawitch Bob", "/tvlsetmagic Bob 3000", "as ArcaneCaster", "spawn tvl:vampire 0 64 -3", "Null Volt Lei Magie");
		// The null spell cuts Bob's magic to a tenth, 3000 to 300, and gives anti-magic to those
		// around but not to the caster.
		assertEquals(300, game.vars("Bob").magic);
		assertEquals("tvl:anti_magic x2 1000t", effect("Bob", AntiMagicPotionEffect.potion));
		assertEquals("tvl:anti_magic x2 1000t", effect("tvl:vampire", AntiMagicPotionEffect.potion));
		assertNull(game.player("Alex").func_70660_b(AntiMagicPotionEffect.potion), "Alex is out of reach");
		assertNull(game.player("ArcaneCaster").func_70660_b(AntiMagicPotionEffect.potion));
		game.run("Volt Lei Magie");
		// The plain form cuts a tenth again, 300 to 30.
		assertEquals(30, game.vars("Bob").magic, 1e-9);
		game.run("invadie gaia lum");
		// The first lift spell drops the vampire from 64 to 62. The second raises it to 72, while
		// the caster stays at 64 and all 2000 magic is spent.
		assertEquals("0.0 62.0 -3.0", pos("tvl:vampire"));
		game.run("Invadie Krozesu Lum");
		assertEquals("0.0 72.0 -3.0", pos("tvl:vampire"), "raised by both lifts");
		assertEquals("0.0 64.0 0.0", pos("ArcaneCaster"));
		assertEquals(0, game.vars("ArcaneCaster").magic);
	}

	@Test
	void streakzzzIsForArcaneCasterWithMagicAndBloodOnly() {
		witch("Steve", 20000);
		// Steve, a different name, casts nothing. ArcaneCaster fails to cloak at 3999, and at
		// 10000 the gate fails because dirt is held instead of blood.
		game.run("Mors Praesidium", "join ArcaneCaster", "/tvlbecomeawitch ArcaneCaster", "/tvlsetmagic ArcaneCaster 3999", "Abscondam Meam Praesentiam",
				"/tvlsetmagic ArcaneCaster 10000", "give minecraft:dirt", "Ianuae per spatium illis");
		assertFalse(game.vars("Steve").DeathProtection);
		assertFalse(game.vars("ArcaneCaster").advancedcloaking);
		assertEquals("0.0 64.0 0.0", pos("ArcaneCaster"));
		assertEquals(10000, game.vars("ArcaneCaster").magic);
	}

	@Test
	void vo2eProtectsAndCallsLightning() {
		witch("SpellUser", 16000);
		// The caster becomes protected, then with Alex's blood calls six bolts onto Alex's block
		// 20 64 0 and spends 14000 of 16000.
		game.run("Gi Meg Beskyttelse");
		assertTrue(game.vars("SpellUser").magicprotec);
		holdBlood(game, "SpellUser", Hand.MAIN_HAND, "Alex");
		game.run("Jeg Kaller P\u00e5 Du Lynet");
		assertEquals(6, bolts(20, 64, 0));
		assertEquals("minecraft:blindness x2 200t", effect("Alex", Effects.field_76440_q));
		assertEquals("minecraft:weakness x2 200t", effect("Alex", Effects.field_76437_t));
		assertEquals(2000, game.vars("SpellUser").magic);

		// Without the blood word, three bolts strike those around. Bob at 3 is struck, while the
		// caster and Alex are not.
		game.run("join Bob 3 64 0", "as SpellUser", "jeg kaller p\u00e5 lynet");
		assertEquals(3, bolts(3, 64, 0));
		assertEquals(6, bolts(20, 64, 0), "Alex is out of reach");
		assertEquals(0, bolts(0, 64, 0), "the caster is spared");
		assertEquals("minecraft:weakness x2 200t", effect("Bob", Effects.field_76437_t));

		// The blood is still held, so the deg form protects Alex and spends all 10000.
		game.run("/tvlsetmagic SpellUser 10000", "gi deg beskyttelse");
		assertTrue(game.vars("Alex").magicprotec);
		assertEquals(0, game.vars("SpellUser").magic);
	}

	@Test
	void vo2eIsForSpellUserWithMagicAndSparesTheProtected() {
		witch("Steve", 20000);
		// Steve, a different name, gains no protection. At 3999 the lightning call is refused and
		// costs nothing.
		game.run("Gi Meg Beskyttelse", "join SpellUser", "/tvlbecomeawitch SpellUser", "/tvlsetmagic SpellUser 3999", "Jeg Kaller P\u00e5 Du Lynet");
		assertFalse(game.vars("Steve").magicprotec);
		assertEquals(3999, game.vars("SpellUser").magic);
		// A protected Alex draws no bolts or effects, yet the cast still takes the 4000.
		game.vars("Alex").magicprotec = true;
		holdBlood(game, "SpellUser", Hand.MAIN_HAND, "Alex");
		game.run("/tvlsetmagic SpellUser 4000", "Jeg Kaller P\u00e5 Du Lynet");
		assertEquals(0, bolts(20, 64, 0));
		assertNull(game.player("Alex").func_70660_b(Effects.field_76440_q));
		assertEquals(0, game.vars("SpellUser").magic, "the magic is spent all the same");
	}

	/** ExamplePlayer, a witch of 10000 magic, stands in a salt circle holding Alex's blood. */
	private void inASaltCircle() {
		witch("ExamplePlayer", 10000);
		// The salt circle is set at 0 64 0, where the caster stands.
		game.run("setblock 0 64 0 tvl:salt_circle");
		holdBlood(game, "ExamplePlayer", Hand.MAIN_HAND, "Alex");
	}

	@Test
	void vomiticsLinksTheCasterToAnImmortal() {
		inASaltCircle();
		game.vars("Alex").immortal = true;
		// Linking sets linked on both and points each one's ChannelingImmortality at the other,
		// without spending magic.
		game.run("Hi Nehm Nadh Tas");
		assertTrue(game.vars("ExamplePlayer").linked && game.vars("Alex").linked);
		assertEquals("Alex", game.vars("ExamplePlayer").ChannelingImmortality);
		assertEquals("ExamplePlayer", game.vars("Alex").ChannelingImmortality);
		assertEquals(10000, game.vars("ExamplePlayer").magic);
		// Alex's link is checked before the caster's. With both linked the refusal names Alex, and
		// once Alex's flag is cleared it names the caster.
		assertTrue(game.run("hi nehm nadh tas").contains("[ExamplePlayer] Alex Is Already Linked"));
		game.vars("Alex").linked = false;
		assertTrue(game.run("hi nehm nadh tas").contains("[ExamplePlayer] You Are Already Linked"));
	}

	@Test
	void vomiticsLinksNoneButAnImmortalFromTheCircle() {
		inASaltCircle();
		// A mortal target is refused.
		assertTrue(game.run("Hi Nehm Nadh Tas").contains("[ExamplePlayer] Alex Is Not Immortal"));
		game.vars("Alex").immortal = true;
		// Without the circle the link fails, and with it back, 9999 magic also fails. Neither
		// player ends up linked.
		game.run("setblock 0 64 0 minecraft:air", "Hi Nehm Nadh Tas", "setblock 0 64 0 tvl:salt_circle", "/tvlsetmagic ExamplePlayer 9999", "Hi Nehm Nadh Tas");
		assertFalse(game.vars("ExamplePlayer").linked || game.vars("Alex").linked);
	}

	@Test
	void vomiticsRaisesAndDropsABarrierWithAHeart() {
		witch("ExamplePlayer", 5000);
		// With a heart held, the barrier costs 3000 of 5000.
		game.run("give tvl:heart", "Drowah Ahm Hdha Almakan");
		assertEquals("tvl:protection_barrier x2 3000t", effect("ExamplePlayer", ProtectionBarrierPotionEffect.potion));
		assertEquals(2000, game.vars("ExamplePlayer").magic);
		// Casting again takes the barrier down. The 2000 left is too little for a third cast to
		// raise it.
		game.run("drowah ahm hdha almakan");
		assertNull(game.player("ExamplePlayer").func_70660_b(ProtectionBarrierPotionEffect.potion));
		game.run("drowah ahm hdha almakan");
		assertNull(game.player("ExamplePlayer").func_70660_b(ProtectionBarrierPotionEffect.potion), "5000 magic is needed");
	}

	@Test
	void vomiticsSickensTheBloodsOwnerByTheCastersVampireLevel() {
		inASaltCircle();
		// At vampire level 0 and 1000 magic, Alex gets the four effects, wither longer than the
		// rest, and all the magic is spent.
		game.run("/tvlsetmagic ExamplePlayer 1000", "Sa-mir Mar Maw");
		assertEquals("minecraft:blindness x2 150t", effect("Alex", Effects.field_76440_q));
		assertEquals("minecraft:mining_fatigue x2 150t", effect("Alex", Effects.field_76419_f));
		assertEquals("minecraft:nausea x2 150t", effect("Alex", Effects.field_76431_k));
		assertEquals("minecraft:wither x2 300t", effect("Alex", Effects.field_82731_v));
		assertEquals(0, game.vars("ExamplePlayer").magic);

		game.vars("ExamplePlayer").vampirelevel = 3;
		// At level 3 the cast drains Alex's value read through func_71024_bL to 0 and spends all
		// 5000.
		game.run("/tvlsetmagic ExamplePlayer 5000", "sa-mir mar maw");
		assertEquals("minecraft:wither x2 300t", effect("Alex", Effects.field_82731_v), "the longer wither of the first cast stays");
		assertEquals(0, game.player("Alex").func_71024_bL().func_75116_a());
		assertEquals(0, game.vars("ExamplePlayer").magic);

		game.vars("ExamplePlayer").vampirelevel = 1;
		// At level 1 nothing is spent. At level 0 against a target immune to magic, nothing is
		// spent either.
		game.run("/tvlsetmagic ExamplePlayer 5000", "Sa-mir Mar Maw");
		assertEquals(5000, game.vars("ExamplePlayer").magic, "levels 1 and 2 do nothing");
		game.vars("ExamplePlayer").vampirelevel = 0;
		game.vars("Alex").immunetomagic = true;
		game.run("Sa-mir Mar Maw");
		assertEquals(5000, game.vars("ExamplePlayer").magic);
	}

	@Test
	void vomiticsGivesAnOrbAndLiftsThoseAround() {
		witch("ExamplePlayer", 2500);
		// Bob at 3 64 0 and the vampire at 0 64 3 are in reach. The gift spell puts one orb in the
		// caster's inventory.
		game.run("join Bob 3 64 0", "as ExamplePlayer", "spawn tvl:vampire 0 64 3", "Per Hanc Lucem Da Mihi Onerariam Donationem");
		assertEquals(1, count(game, "ExamplePlayer", OrbOfRemembranceItem.block));
		// The lift gives those around levitation at amplifier 4 for 100 ticks, sparing the caster
		// and the distant Alex, and the two spells spend all 2500.
		game.run("drownah iei sa hei");
		assertEquals("minecraft:levitation x4 100t", effect("Bob", Effects.field_188424_y));
		assertEquals("minecraft:levitation x4 100t", effect("tvl:vampire", Effects.field_188424_y));
		assertNull(game.player("ExamplePlayer").func_70660_b(Effects.field_188424_y));
		assertNull(game.player("Alex").func_70660_b(Effects.field_188424_y));
		assertEquals(0, game.vars("ExamplePlayer").magic);
	}

	@Test
	void vomiticsIsForExamplePlayerWithMagicOnly() {
		witch("Steve", 20000);
		// Steve, a different name, tries all three spells. ExamplePlayer at 1499 then tries the
		// lift, so Steve keeps all 20000 with no barrier, orb or levitation.
		game.run("give tvl:heart", "Drowah Ahm Hdha Almakan", "Per Hanc Lucem Da Mihi Onerariam Donationem", "join ExamplePlayer 3 64 0",
				"/tvlbecomeawitch ExamplePlayer", "/tvlsetmagic ExamplePlayer 1499", "as Steve", "Drownah Iei Sa Hei", "as ExamplePlayer", "Drownah Iei Sa Hei");
		assertNull(game.player("Steve").func_70660_b(ProtectionBarrierPotionEffect.potion));
		assertEquals(0, count(game, "Steve", OrbOfRemembranceItem.block));
		assertNull(game.player("Steve").func_70660_b(Effects.field_188424_y));
		assertEquals(20000, game.vars("Steve").magic);
	}
}
