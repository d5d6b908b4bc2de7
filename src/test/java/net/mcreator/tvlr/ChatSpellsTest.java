/*
 * Tests the chat spells through the scripted Game: a caster's magic is set, items are put in hand
 * or blocks in place, the phrase is said, and then effects, health, positions, held items and the
 * remaining magic are checked. Costs are read from the difference between the magic set just
 * before a phrase and the magic left after it. This class also owns the static helpers that
 * ChatRitualsTest reuses: tagging a held item with an owner, counting entities in Steve's world,
 * counting occurrences in chat, formatting a position and asserting an effect's duration and
 * amplifier together.
 */
package net.mcreator.tvlr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.tvlr.entity.AmoralphaHelper2Entity;
import net.mcreator.tvlr.entity.AmoralphaHelperEntity;
import net.mcreator.tvlr.enchantment.PoweredEnchantment;
import net.mcreator.tvlr.potion.BleedingEffectPotionEffect;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Items;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;

/** The chat spells: a spellcaster says a phrase and meets its conditions. */
class ChatSpellsTest {
	/**
	 * A new Game for each test: Alex joins at 1 64 0, and Steve, a witch, is the speaker.
	 */
	private final Game game = new Game("join Steve", "join Alex 1 64 0", "as Steve", "/tvlbecomeawitch Steve");

	/** Steve's or another player's variables. */
	TvlModVariables.PlayerVariables vars(String name) {
		return game.vars(name);
	}

	/** Writes the owner tag on the item the player holds in that hand, as a filled blood bag has it. */
	static void owner(Game game, String holder, Hand hand, String owner) {
		// The blood spells take the target's name from this tag, so it must be written after the
		// item is given and while it is in that hand.
		game.player(holder).func_184586_b(hand).func_196082_o().func_74778_a("owner", owner);
	}

	/** How many entities of that class are in the player's world. */
	static long count(Game game, Class<?> type) {
		// Always searches the world of the player named Steve, so Steve must have joined; both
		// test classes join him first.
		return game.player("Steve").field_70170_p.entities().stream().filter(type::isInstance).count();
	}

	/** The effect on a player or entity (the runner's name for it), or null. */
	static EffectInstance effect(Game game, String target, Effect effect) {
		// target resolves a name to a player or an entity; the result is null when the effect is
		// absent.
		return game.target(target).func_70660_b(effect);
	}

	static String pos(Entity e) {
		// Plain double concatenation, so a player standing on block 10 63 10 reads "10.5 64.0
		// 10.5".
		return e.func_226277_ct_() + " " + e.func_226278_cu_() + " " + e.func_226281_cx_();
	}

	private static String motion(LivingEntity e) {
		Vector3d m = e.func_213322_ci();
		// Each component is rounded to a whole number, so small motions read as 0, though a
		// component of -0.3 prints as "-0".
		return String.format("%.0f %.0f %.0f", m.field_72450_a, m.field_72448_b, m.field_72449_c);
	}

	private void assertEffect(String target, Effect effect, int duration, int amplifier) {
		assertEffect(game, target, effect, duration, amplifier);
	}

	static void assertEffect(Game game, String target, Effect effect, int duration, int amplifier) {
		EffectInstance e = effect(game, target, effect);
		// A missing effect fails here with a readable message, before the next line reads from it.
		assertTrue(e != null, target + " has " + effect);
		// Duration and amplifier are compared as one string, such as "1000t x1", so a failure
		// shows both numbers at once; the effect is the message.
		assertEquals(duration + "t x" + amplifier, e.func_76459_b() + "t x" + e.func_76458_c(), String.valueOf(effect));
	}

	@Test
	void amoralphaLocatesAndTeleportsToThePlayerNamedByTheHeldBucket() {
		// This caster name is one of the two that the amoralpha spells accept.
		String caster = "ExampleCasterOne";
		// "name Alex" gives the held water bucket the name Alex, and that name picks the target.
		game.run("as Alex", "walk 10 63 10", "join " + caster, "/tvlbecomeawitch " + caster, "/tvlsetmagic " + caster + " 2250", "give minecraft:water_bucket",
				"name Alex");
		// The phrase is lower case and accepted; locating costs 250, from 2250 to 2000.
		String shown = game.run("eard tadafuq almiah aleamal almiah li hadha alrajul");
		assertTrue(shown.contains("[" + caster + "] Alex Is Waiting At -10.5/64.0/10.5"), shown);
		assertEquals(2000, vars(caster).magic);
		// The water is placed at 0 64 0, where the caster stands, and teleporting from water costs
		// 1000.
		game.run("setblock 0 64 0 minecraft:water", "Tadafuq Almiah");
		assertEquals("10.5 64.0 10.5", pos(game.player(caster)), "in water, the caster goes to the target");
		assertEquals(1000, vars(caster).magic);
		// Back at the start and in rain, the teleport happens again with no cost.
		game.run("walk 0 63 0", "/weather rain", "Tadafuq Almiah");
		assertEquals("10.5 64.0 10.5", pos(game.player(caster)));
		assertEquals(1000, vars(caster).magic, "in the rain it is free");
	}

	@Test
	void amoralphaCursesSummonsHelpersAndTransmutesIronWithItsOwnBlood() {
		String caster = "ExampleCasterTwo";
		// 2000 magic, all of which the curse takes.
		game.run("join " + caster, "/tvlbecomeawitch " + caster, "/tvlsetmagic " + caster + " 2000", "give tvl:bloodbag");
		owner(game, caster, Hand.MAIN_HAND, "Alex");
		game.run("Dima Qadhira");
		assertEquals(0, vars(caster).magic);
		// Nothing happens after 49 ticks; the 50th tick applies four effects of 1000 ticks each.
		game.run("tick 49");
		assertTrue(effect(game, "Alex", Effects.field_76431_k) == null, "the curse waits 50 ticks");
		game.run("tick");
		for (Effect effect : new Effect[] { Effects.field_76431_k, Effects.field_82731_v, Effects.field_76440_q, Effects.field_76419_f })
			assertEffect("Alex", effect, 1000, 1);
		assertEquals(-200, game.player("Alex").func_70086_ai());

		// Said twice with 10000 magic: the first call spends 5000 and brings one helper of each
		// kind, and the second is refused.
		game.run("/tvlsetmagic " + caster + " 10000", "ruh tajlib alnaas", "ruh tajlib alnaas");
		assertEquals(1, count(game, AmoralphaHelperEntity.CustomEntity.class));
		assertEquals(1, count(game, AmoralphaHelper2Entity.CustomEntity.class));
		assertEquals(5000, vars(caster).magic, "helpers in reach refuse the second call");

		// Alex gets 75000 magic for the detection below. The caster uses an empty bag on
		// themselves, moves it from slot 2 to the off hand, then holds iron in slot 1 with a white
		// candle circle placed at 0 64 0.
		game.run("as Alex", "/tvlsetmagic Alex 75000", "as " + caster, "give tvl:empty_bloodbag", "use", "slot 2", "swap", "slot 1", "give minecraft:iron_ingot",
				"setblock 0 64 0 tvl:candle_circle_white");
		// Read before the spell so that the 50 taken from the maximum can be checked.
		double maxmagic = vars(caster).maxmagic;
		String shown = game.run("Phasmatos Ferrum In Aurum Dia Amon Mutare");
		// The transmutation takes the caster's 5000 down to 0.
		assertEquals(0, vars(caster).magic);
		assertEquals(maxmagic - 50, vars(caster).maxmagic);
		assertTrue(game.player(caster).func_184592_cb().func_190926_b(), "the blood is used up");
		assertEquals(Items.field_151045_i, game.player(caster).func_184614_ca().func_77973_b(), "the iron is gone, a diamond takes its place");
		// Alex, set to 75000 just before, is told of the casting; Steve is not.
		assertTrue(shown.contains("[Alex] " + caster + " Is Attempting To Practice Magic At 0.0/64.0/0.0"), "a strong witch nearby feels it");
		assertFalse(shown.contains("[Steve] " + caster + " Is Attempting"));
	}

	@Test
	void amoralphaRefusesOtherNamesCloakedTargetsAndCastersOutOfWater() {
		// Steve is not one of the named casters: even with magic, water and a bucket named Alex,
		// all three spells do nothing.
		game.run("/tvlsetmagic Steve 10000", "give minecraft:water_bucket", "setblock 0 64 0 minecraft:water");
		game.player("Steve").func_184614_ca().func_200302_a(new StringTextComponent("Alex"));
		String shown = game.run("Eard Tadafuq Almiah Aleamal Almiah Li Hadha Alrajul", "Tadafuq Almiah", "Ruh Tajlib Alnaas");
		assertFalse(shown.contains("Is Waiting At"));
		assertEquals(10000, vars("Steve").magic, "only the two named casters");
		assertEquals(0, count(game, AmoralphaHelperEntity.CustomEntity.class));

		String caster = "ExampleCasterOne";
		// Joining at 0 64 0 puts this caster in the water block placed earlier.
		game.run("join " + caster + " 0 64 0", "/tvlbecomeawitch " + caster, "/tvlsetmagic " + caster + " 10000", "give minecraft:water_bucket");
		game.player(caster).func_184614_ca().func_200302_a(new StringTextComponent("Alex"));
		// A cloaked Alex cannot be found. The water is then removed, so the uncloaked attempt
		// fails for lack of water, with no rain set.
		vars("Alex").cloaked = true;
		game.run("Tadafuq Almiah", "setblock 0 64 0 minecraft:air");
		vars("Alex").cloaked = false;
		game.run("Tadafuq Almiah");
		// The caster never moved and paid nothing.
		assertEquals("0.0 64.0 0.0", pos(game.player(caster)));
		assertEquals(10000, vars(caster).magic);
	}

	private static final String CURSE = "Hii Ni Laana Ya Moyo Kumtia Sumu Mwathiriwa Wangu";

	/**
	 * Three effects last 5000 ticks and one lasts 100, each with the amplifier shown.
	 */
	private void assertCursed() {
		assertEffect("Alex", Effects.field_76431_k, 5000, 2);
		assertEffect("Alex", Effects.field_76438_s, 5000, 2);
		assertEffect("Alex", Effects.field_76436_u, 5000, 1);
		assertEffect("Alex", Effects.field_76440_q, 100, 1);
	}

	@Test
	void curseAfflictsTheOwnerOfTheHeldBloodForItsProficiencyCost() {
		// Proficiency 1 lowers the cost to 5000, so 6000 leaves 1000.
		game.run("/tvlsetmagic Steve 6000", "give tvl:bloodbag");
		vars("Steve").MagicProficiency = 1;
		owner(game, "Steve", Hand.MAIN_HAND, "Alex");
		game.run(CURSE);
		assertCursed();
		assertEquals(1000, vars("Steve").magic, "10000 - 5000 x proficiency");
		// The blood bag is used up.
		assertTrue(game.player("Steve").func_184614_ca().func_190926_b());
	}

	@Test
	void deathSpellCursesAgainWithASecondBloodAndTenThousandMore() {
		// Two vampire bloods are held: 20000 - 5000 - 10000 = 5000.
		game.run("/tvlsetmagic Steve 20000", "give tvl:vampire_blood 2");
		vars("Steve").MagicProficiency = 1;
		owner(game, "Steve", Hand.MAIN_HAND, "Alex");
		game.run(CURSE);
		assertCursed();
		assertEquals(5000, vars("Steve").magic, "the curse's 5000 and the death spell's 10000");
		assertTrue(game.player("Steve").func_184614_ca().func_190926_b());
	}

	@Test
	void curseAndDeathSpellRefuseWithoutMagicOrBloodAndSpareTheImmune() {
		game.run("/tvlsetmagic Steve 9999", "give tvl:bloodbag 2");
		// Proficiency 0 keeps the full 10000 cost, one more than the 9999 set.
		vars("Steve").MagicProficiency = 0;
		owner(game, "Steve", Hand.MAIN_HAND, "Alex");
		game.run(CURSE);
		assertEquals(2, game.player("Steve").func_184614_ca().func_190916_E(), "proficiency 0 needs 10000");
		// Empty bags still carry no blood, even when tagged with an owner.
		game.run("/tvlsetmagic Steve 20000", "give tvl:empty_bloodbag 2");
		owner(game, "Steve", Hand.MAIN_HAND, "Alex");
		game.run(CURSE);
		assertEquals(2, game.player("Steve").func_184614_ca().func_190916_E(), "an empty bag isn't blood");
		game.run("give tvl:bloodbag 2");
		owner(game, "Steve", Hand.MAIN_HAND, "Alex");
		// An immune target takes nothing; the bags are spent, and the caster's 20000 is kept.
		vars("Alex").immunetomagic = true;
		game.run(CURSE);
		assertTrue(game.player("Steve").func_184614_ca().func_190926_b(), "the blood is spent all the same");
		assertEquals(20000, vars("Steve").magic);
		assertTrue(game.target("Alex").func_70651_bq().isEmpty());
	}

	@Test
	void darkObjectSpellsPowerTheHeldItemAndChantToThoseNear() {
		// Carl at 4 64 0 is out of earshot and Alex at 1 64 0 is not. Steve holds the daylight
		// ring, with the candle circle moved to the off hand.
		game.run("join Carl 4 64 0", "as Steve", "/tvlsetmagic Steve 6500", "give tvl:candle_circle_white", "swap", "give tvl:daylight_ring");
		// 6000 is midday; these spells need day.
		game.server.func_241755_D_().setDayTime(6000);
		// Costs 1500: 6500 - 1500 = 5000.
		game.run("Diem Circulum Creaturae");
		assertEquals(5000, vars("Steve").magic);
		assertEquals(1, EnchantmentHelper.func_77506_a(PoweredEnchantment.enchantment, game.player("Steve").func_184614_ca()));
		// After four ticks the chant has not come; it arrives on the fifth, four lines each for
		// Steve and Alex.
		String shown = game.run("tick 4");
		assertFalse(shown.contains("Diem"));
		shown = game.run("tick");
		for (String near : new String[] { "Steve", "Alex" })
			assertEquals(4, occurrences(shown, "[" + near + "] <Steve> Diem Circulum Creaturae"));
		assertFalse(shown.contains("[Carl]"));

		// The iron ingot goes to the main hand, and empowering it costs all 5000.
		game.run("/tvlsetmagic Steve 5000", "give minecraft:iron_ingot", "Bemagtig Hierdie Voorwerp Deur My Magie Te Gebruik");
		assertEquals(0, vars("Steve").magic);
		assertEquals(1, EnchantmentHelper.func_77506_a(PoweredEnchantment.enchantment, game.player("Steve").func_184614_ca()));
		shown = game.run("tick 5");
		// Its chant has two phrases, and Alex hears each one twice.
		assertEquals(2, occurrences(shown, "[Alex] <Steve> Die Natuur Gee My Dit"));
		assertEquals(2, occurrences(shown, "[Alex] <Steve> Bemagtig Hierdie Voorwerp Deur My Magie Te Gebruik Tedi Nogiv Vagggst"));

		// 4999 is one short, so nothing happens.
		game.run("/tvlsetmagic Steve 4999", "tetlautilli ika naualotl");
		assertEquals(4999, vars("Steve").magic, "it asks for 5000 magic");
		game.run("/tvlsetmagic Steve 7000", "tetlautilli ika naualotl");
		assertEquals(2000, vars("Steve").magic);
		// The item's "magic" tag holds 2500, half of the 5000 paid.
		assertEquals(2500, game.player("Steve").func_184614_ca().func_77978_p().func_74769_h("magic"));
		shown = game.run("tick 5");
		assertEquals(3, occurrences(shown, "[Alex] <Steve> Tetlautilli Ika Naualotl Mke Naru Mo Skllititi"));
	}

	@Test
	void darkObjectSpellsRefuseAtNightOrWithoutACandle() {
		game.run("/tvlsetmagic Steve 10000", "give tvl:candle_circle_white", "swap", "give tvl:daylight_ring");
		// 18000 is midnight, so both spells refuse; the swap between them tries the item from the
		// other hand as well.
		game.server.func_241755_D_().setDayTime(18000);
		game.run("Diem Circulum Creaturae", "swap", "Bemagtig Hierdie Voorwerp Deur My Magie Te Gebruik");
		assertEquals(10000, vars("Steve").magic);
		assertFalse(game.player("Steve").func_184614_ca().func_77948_v() || game.player("Steve").func_184592_cb().func_77948_v());
		assertFalse(game.run("tick 5").contains("<Steve>"), "no chant");
		// Alex is human and holds iron, and no tag is written to it at all.
		game.run("as Alex", "give minecraft:iron_ingot", "tetlautilli ika naualotl");
		assertTrue(game.player("Alex").func_184614_ca().func_77978_p() == null, "a human casts nothing");
	}

	/**
	 * Eleven phrases, each adding one enchantment, in the same order as the expected list in the
	 * test; the second phrase is all lower case.
	 */
	private static final String[] ENCHANTING = { "Phasmatos Et Acerbitatem", "phasmatos et incorruptio", "Phasmatos Et Spoliatio", "Phasmatos Et Infinitum",
			"Phasmatos Et Ignis Tactus", "Phasmatos Et Reparantes", "Phasmatos Et Fortuna", "Phasmatos Et Spinae", "Phasmatos Et Pluma Procidens",
			"Phasmatos Et Ignis Praesidium", "Phasmatos Et Effiti" };

	@Test
	void enchantingSpellsInTheCandleCircleAddEachEnchantmentOnce() {
		game.run("/tvlsetmagic Steve 6000", "give minecraft:diamond", "setblock 0 64 0 tvl:candle_circle_white");
		game.run(ENCHANTING);
		Enchantment[] expected = { Enchantments.field_185302_k, Enchantments.field_185307_s, Enchantments.field_185304_p, Enchantments.field_185312_x,
				Enchantments.field_77334_n, Enchantments.field_185296_A, Enchantments.field_185308_t, Enchantments.field_92091_k, Enchantments.field_180309_e,
				Enchantments.field_77329_d, Enchantments.field_185305_q };
		for (Enchantment enchantment : expected)
			assertEquals(1, EnchantmentHelper.func_77506_a(enchantment, game.player("Steve").func_184614_ca()), String.valueOf(enchantment.getRegistryName()));
		// 6000 - 11 * 500 = 500, so each enchantment costs 500.
		assertEquals(500, vars("Steve").magic);
		// A repeat is refused with a message and costs nothing.
		assertTrue(game.run("Phasmatos Et Spinae").contains("[Steve] Max Enchantment Reached"));
		assertEquals(500, vars("Steve").magic);
	}

	@Test
	void enchantingSpellsRefuseOutsideTheCircleOrBelowTheirCost() {
		// 499 is one under the cost. With 5000 the caster then walks to 5 63 5, outside the
		// circle, and fails again.
		game.run("/tvlsetmagic Steve 499", "give minecraft:diamond", "setblock 0 64 0 tvl:candle_circle_white", "Phasmatos Et Acerbitatem");
		game.run("/tvlsetmagic Steve 5000", "walk 5 63 5", "Phasmatos Et Acerbitatem");
		assertFalse(game.player("Steve").func_184614_ca().func_77948_v());
		assertEquals(5000, vars("Steve").magic);
	}

	/**
	 * Splits on the part quoted as a literal, so brackets and "<" need no escaping. The limit -1
	 * keeps trailing empty pieces, so "abab" split on "ab" gives three pieces and a count of 2;
	 * the default limit would drop them and give -1.
	 */
	static int occurrences(String text, String part) {
		return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
	}

	@Test
	void basicSelfSpellsGiveTheCasterTheirEffect() {
		// Five self spells starting from 1150 leave 0, so together they cost 1150.
		game.run("/tvlsetmagic Steve 1150", "Velox Vo Sanitatem", "watqu en mijn longen", "Laisse Mou Leviter", "Jambes Plus Rapides", "snagu za mene");
		for (Effect effect : new Effect[] { Effects.field_76428_l, Effects.field_76427_o, Effects.field_76430_j, Effects.field_76424_c, Effects.field_76420_g })
			assertEffect("Steve", effect, 500, 1);
		assertEquals(0, vars("Steve").magic);
		// Only the caster gets the effect.
		assertTrue(effect(game, "Alex", Effects.field_76424_c) == null);
	}

	@Test
	void basicAreaSpellsStrikeOthersInRangeButNotTheCasterOrTheImmune() {
		// Bob at -1 64 0 is in range but immune, and Carl at 4 64 0 is out of range.
		game.run("join Bob -1 64 0", "join Carl 4 64 0", "as Steve");
		vars("Bob").immunetomagic = true;
		// Costs 200: 1200 down to 1000.
		game.run("/tvlsetmagic Steve 1200", "Phasmatos Ossox");
		assertEquals(1000, vars("Steve").magic);
		// Health 15 out of 20 means 5 damage with 1000 magic left.
		assertEquals(15, game.target("Alex").func_110143_aJ(), "1000 magic left deals 5");
		assertEffect("Alex", Effects.field_76421_d, 120, 4);
		// The caster, the immune player and the distant player keep full health and get no
		// slowness.
		for (String untouched : new String[] { "Steve", "Bob", "Carl" }) {
			assertEquals(20, game.target(untouched).func_110143_aJ(), untouched);
			assertTrue(effect(game, untouched, Effects.field_76421_d) == null, untouched);
		}
	}

	@Test
	void basicAreaSpellsGiveTheirEffects() {
		// Fetched once; the same entity object is checked for fire and health throughout the test.
		LivingEntity alex = game.target("Alex");
		game.run("/tvlsetmagic Steve 100", "Motus");
		assertTrue(game.run("data Alex").contains(", motion 0.00 1.00 -8.00\n"), "from Alex at 1 64 0 to the blocks 0, 1.5 and -8 looks from the eyes");
		game.run("/tvlsetmagic Steve 100", "Phasmatos Incendia");
		assertTrue(alex.func_70027_ad());
		game.run("/tvlsetmagic Steve 1000", "phasmatos vis interitus");
		assertEffect("Alex", Effects.field_76436_u, 120, 2);
		assertEffect("Alex", Effects.field_82731_v, 120, 2);
		game.run("/tvlsetmagic Steve 750", "Spiritus Subsisto Meretrix");
		assertEffect("Alex", Effects.field_76421_d, 120, 255);
		// 600 down to 100 left, which deals 0.9 damage.
		game.run("/tvlsetmagic Steve 600", "Asinta Mulaf Hinto");
		assertEffect("Alex", Effects.field_76431_k, 120, 4);
		assertEffect("Alex", Effects.field_76437_t, 120, 1);
		assertEffect("Alex", Effects.field_76421_d, 120, 255); // the stronger slowness of the spell before stays
		assertEquals(20 - 0.9, alex.func_110143_aJ(), 1e-4, "100 magic left deals 0.9");
		// 450 leaves the 100 checked below, so Garuna costs 350 and again deals 0.9, bringing
		// health to 18.2.
		game.run("/tvlsetmagic Steve 450", "Garuna Ca Urtzea");
		assertEffect("Alex", BleedingEffectPotionEffect.potion, 120, 1);
		assertEquals(20 - 1.8, alex.func_110143_aJ(), 1e-4);
		assertEquals(100, vars("Steve").magic);
	}

	@Test
	void basicSpellsRefuseWithoutMagicOrAsHumanOrLockedOrMisspelt() {
		// 99 is one short for Motus. "MOTUS" and "Motus " with a trailing space do not match, so
		// phrases are compared exactly.
		game.run("/tvlsetmagic Steve 99", "Motus", "/tvlsetmagic Steve 1000", "MOTUS", "Motus ");
		assertEquals("0 0 0", motion(game.target("Alex")));
		assertEquals(1000, vars("Steve").magic);
		// A locked caster casts nothing.
		vars("Steve").magiclock = true;
		game.run("Jambes Plus Rapides");
		// As a human, Alex is refused and keeps 1000 magic.
		game.run("as Alex", "/tvlsetmagic Alex 1000", "Jambes Plus Rapides");
		assertTrue(effect(game, "Steve", Effects.field_76424_c) == null);
		assertTrue(effect(game, "Alex", Effects.field_76424_c) == null, "a human casts nothing");
		assertEquals(1000, vars("Alex").magic);
		assertFalse(vars("Alex").spellcaster);
	}
}
