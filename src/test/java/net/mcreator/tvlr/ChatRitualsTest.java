/*
 * Drives chat rituals and named-caster spells through a Game fixture that runs commands and chat
 * lines in order and returns the text shown. Each test starts from Steve as a witch and Alex at 1
 * 64 0, then sets the time, places a pentagram or circle at 0 64 0, sets magic or player variables
 * directly and speaks an incantation. The checks then read magic paid, affinity, the pentagram's
 * powered flag, held items, spawned entities and chat lines. Helpers from ChatSpellsTest count
 * entities and text matches, mark a blood bag's owner and format positions.
 */
package net.mcreator.tvlr;

import static net.mcreator.tvlr.ChatSpellsTest.assertEffect;
import static net.mcreator.tvlr.ChatSpellsTest.count;
import static net.mcreator.tvlr.ChatSpellsTest.occurrences;
import static net.mcreator.tvlr.ChatSpellsTest.owner;
import static net.mcreator.tvlr.ChatSpellsTest.pos;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.tvlr.entity.HyacinthsMagicEnhancedWolvesEntity;
import net.mcreator.tvlr.item.BloodbagItem;
import net.mcreator.tvlr.item.CureItem;
import net.mcreator.tvlr.item.ImmortalitySerumItem;
import net.mcreator.tvlr.item.TomeOfHyacinthusItem;
import net.mcreator.tvlr.potion.AntiMagicPotionEffect;
import net.mcreator.tvlr.potion.EnchancedMagicPotionEffect;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.registries.ForgeRegistries;

/** The chat rituals: the pentagram, the moon and the night, named casters, linking. */
class ChatRitualsTest {
	/**
	 * JUnit makes a new test instance for each test method by default, so each test starts from
	 * this fresh game with Steve speaking.
	 */
	private final Game game = new Game("join Steve", "join Alex 1 64 0", "as Steve", "/tvlbecomeawitch Steve");

	TvlModVariables.PlayerVariables vars(String name) {
		return game.vars(name);
	}

	/** Midnight of that day; the moon is full on day 0, 8, 16 ... */
	private void midnight(int day) {
		// The 24000L literal keeps the product a long: day 100000 gives 2,400,000,000, past the
		// int limit. Day 8 gives 8 * 24000 + 18000 = 210000.
		game.server.func_241755_D_().setDayTime(day * 24000L + 18000);
	}

	private boolean powered() {
		// Reads the flag from the block entity at 0 64 0, so a pentagram must already stand there.
		return game.player("Steve").field_70170_p.func_175625_s(new BlockPos(0, 64, 0)).getTileData().func_74767_n("powered");
	}

	private int hearts() {
		return game.player("Steve").func_184614_ca().func_190916_E();
	}

	private static final String TENEBRIS = "Tenebris Virtutis Extra Naturam Matris", EGO = "Ego Do Tibi Sacra Mea Da Mihi Potestatem";

	@Test
	void expressionRitualsPowerThePentagramThenGrantExpressionToTheCommitted() {
		// Day 0 is a full-moon midnight and the pentagram is placed at Steve's spot, so every
		// condition for the chant holds.
		midnight(0);
		game.run("setblock 0 64 0 tvl:salt_pentagram", "give tvl:heart 3", "/tvlsetmagic Steve 100000");
		String shown = game.run(TENEBRIS);
		assertTrue(powered());
		// The chant costs 150000 and magic may go below zero: 100000 - 150000 = -50000.
		assertEquals(-50000, vars("Steve").magic);
		assertTrue(game.player("Steve").field_70170_p.func_72912_H().func_76061_m(), "thunder");
		assertEquals(4, occurrences(shown, "[Alex] <Steve>" + TENEBRIS));
		assertEquals(2 + 2 * 4, count(game, LightningBoltEntity.class), "two, then two for each entity near (two bolts and two players)");

		// Five ticks are enough for the bolts to be gone, as the zero count below shows.
		game.run("tick 5", "/tvlsetmagic Steve 500000");
		shown = game.run(EGO);
		// Without the kill counts the chant still takes 510000 (500000 - 510000 = -10000) and
		// reports a lack of commitment.
		assertTrue(shown.contains("[Steve] You haven't shown enough commitment"));
		assertEquals("Expression", vars("Steve").affinity);
		assertEquals(-10000, vars("Steve").magic);
		assertEquals(0, count(game, LightningBoltEntity.class));

		// Chained assignment puts 12 in all three kill counters at once.
		vars("Steve").killswolf = vars("Steve").killswitches = vars("Steve").killsvampires = 12;
		game.run("/tvlsetmagic Steve 500000");
		shown = game.run(EGO);
		assertTrue(shown.contains("[Steve] Steve has made the advancement [Indominable Will]"), shown);
		assertEquals(5, occurrences(shown, "[Alex] <Steve>" + EGO));
		assertEquals(0, hearts());
	}

	@Test
	void cleansingRitualsGiveBackTheTraditionalAffinity() {
		midnight(8);
		vars("Alex").affinity = "Expression";
		// Powers the pentagram with the first test's steps, then funds the cleansing chant, which
		// costs 220000.
		game.run("setblock 0 64 0 tvl:salt_pentagram", "give tvl:heart 3", "/tvlsetmagic Steve 100000", TENEBRIS, "tick 5", "/tvlsetmagic Steve 120000");
		String shown = game.run("Tolle Tenebras Ex Me");
		assertEquals("Traditional", vars("Steve").affinity);
		assertEquals(-100000, vars("Steve").magic);
		assertEquals(5, occurrences(shown, "[Alex] <Steve>" + EGO));
		assertTrue(powered());

		// Both need fresh magic: the caster pays 350000 for each of the two players and Alex pays
		// 350000, so Steve ends at 200000 - 700000 = -500000 and Alex at 1000 - 350000 = -349000.
		game.run("tick 5", "as Alex", "/tvlsetmagic Alex 1000", "as Steve", "/tvlsetmagic Steve 200000");
		shown = game.run("dispelle hanc tenebras ex hoc regno");
		assertFalse(powered());
		assertEquals(200000 - 2 * 350000, vars("Steve").magic, "the caster pays for each player");
		assertEquals("Traditional", vars("Alex").affinity);
		assertEquals(1000 - 350000, vars("Alex").magic);
		assertEquals(4, occurrences(shown, "[Alex] <Steve>" + TENEBRIS));
		assertFalse(shown.contains("[Steve] <Steve>" + TENEBRIS));
	}

	@Test
	void expressionRitualsTakeTheHeartButDoNothingOffTheFullMoonNightOrPentagram() {
		// Nine hearts for the eight chants below: each one takes a heart even though none has any
		// effect, leaving 9 - 8 = 1.
		game.run("setblock 0 64 0 tvl:salt_pentagram", "give tvl:heart 9", "/tvlsetmagic Steve 1000000");
		// Day 1 is off the full moon; the time 6000 set below is daytime, off the night.
		midnight(1);
		game.run(TENEBRIS, "Tolle Tenebras Ex Me", "Dispelle Hanc Tenebras Ex Hoc Regno");
		game.server.func_241755_D_().setDayTime(6000);
		game.run(TENEBRIS);
		midnight(0);
		game.run(EGO, "Tolle Tenebras Ex Me", "Dispelle Hanc Tenebras Ex Hoc Regno");
		assertFalse(powered());
		// This walk takes Steve off the pentagram for the last chant.
		game.run("walk 3 63 3", TENEBRIS);
		assertEquals(1, hearts());
		assertEquals(1000000, vars("Steve").magic);
		assertEquals(0, count(game, LightningBoltEntity.class));
		assertFalse(powered());
		assertEquals("", vars("Alex").affinity);
	}
	@Test
	void hyacinthsSpellsMakeTheTomeProtectFromDeathAndEnhanceMagic() {
		// Only this caster name works, as Steve's Chthon in a later test shows.
		String caster = "ExamplePlayer";
		game.run("join " + caster, "/tvlbecomeawitch " + caster, "give minecraft:book", "Chthon");
		assertEquals(TomeOfHyacinthusItem.block, game.player(caster).func_184614_ca().func_77973_b(), "the book gives way to the tome");
		// Duro Pelu Emi costs 5100 (6100 - 5100 = 1000) and uses up the skull held.
		game.run("/tvlsetmagic " + caster + " 6100", "give minecraft:skeleton_skull", "Duro Pelu Emi");
		assertTrue(vars(caster).DeathProtection);
		assertEquals(1000, vars(caster).magic);
		assertTrue(game.player(caster).func_184614_ca().func_190926_b());
		// The circle is placed where the caster stands; this spell leaves magic at 1000.
		game.run("setblock 0 64 0 tvl:salt_circle", "mo lero imole osupa");
		assertEffect(game, caster, EnchancedMagicPotionEffect.potion, 1000, 1);
		assertEquals(1000, vars(caster).magic);
	}

	@Test
	void hyacinthsBloodSpellsDrainVisitAndHuntTheOwner() {
		String caster = "ExamplePlayer";
		// Alex waits at 10 63 10 with 1000 magic; the caster holds three bags marked as Alex's
		// blood.
		game.run("as Alex", "/tvlbecomeawitch Alex", "/tvlsetmagic Alex 1000", "walk 10 63 10", "join " + caster, "/tvlbecomeawitch " + caster,
				"/tvlsetmagic " + caster + " 5000", "give tvl:bloodbag 3");
		owner(game, caster, Hand.MAIN_HAND, "Alex");
		game.run("O O Ni Le Soro");
		assertEffect(game, "Alex", AntiMagicPotionEffect.potion, 40, 1);
		// A tenth of 1000 is 100, leaving 900.
		assertEquals(900, vars("Alex").magic, "a tenth of the target's most");

		// Mo Ri sends the caster to the blood owner's position; with the drain before it, 1500 has
		// been paid (5000 - 3500).
		game.run("setblock 0 64 0 tvl:salt_circle", "Mo Ri");
		assertEquals("10.5 64.0 10.5", pos(game.player(caster)));
		assertTrue(vars(caster).magiclock);
		assertEquals(3500, vars(caster).magic);
		// The 200th tick, not the 199th, brings the caster back to 0 64 0 and lifts the lock.
		game.run("tick 199");
		assertEquals("10.5 64.0 10.5", pos(game.player(caster)));
		game.run("tick");
		assertEquals("0.0 64.0 0.0", pos(game.player(caster)), "back after 200 ticks");
		assertFalse(vars(caster).magiclock);

		// Egun Aja uses the 200 energy and 1500 magic set here, leaving both at 0.
		vars(caster).energy = 200;
		game.run("/tvlsetmagic " + caster + " 1500", "Egun Aja");
		assertEquals(5, count(game, HyacinthsMagicEnhancedWolvesEntity.CustomEntity.class));
		assertEquals("10.5 64.0 10.5", pos(game.player("Alex").field_70170_p.entities().stream().filter(HyacinthsMagicEnhancedWolvesEntity.CustomEntity.class::isInstance).findFirst().get()));
		assertEffect(game, "Alex", Effects.field_76431_k, 200, 1);
		assertEffect(game, "Alex", Effects.field_76440_q, 200, 1);
		assertEquals(0, vars(caster).magic);
		assertEquals(0, vars(caster).energy);
		assertEquals(2, game.player(caster).func_184614_ca().func_190916_E());
	}

	@Test
	void hyacinthsSpellsRefuseOtherNamesStrongerTargetsTheCloakedAndOutsideTheCircle() {
		game.run("give minecraft:book", "Chthon");
		assertEquals(Items.field_151122_aG, game.player("Steve").func_184614_ca().func_77973_b(), "only the named caster");
		String caster = "ExamplePlayer";
		game.run("as Alex", "/tvlbecomeawitch Alex", "/tvlsetmagic Alex 5000", "walk 10 63 10", "join " + caster, "/tvlbecomeawitch " + caster,
				"/tvlsetmagic " + caster + " 5000", "give tvl:bloodbag 3");
		owner(game, caster, Hand.MAIN_HAND, "Alex");
		// These first attempts face a target with as much magic as the caster, no circle yet and
		// no energy set.
		game.run("O O Ni Le Soro", "Mo Ri", "Egun Aja", "setblock 0 64 0 tvl:salt_circle");
		// The second Mo Ri is inside the circle but against a cloaked target.
		vars("Alex").cloaked = true;
		game.run("Mo Ri");
		assertEquals(5000, vars("Alex").magic, "the caster must have more than the target");
		assertEquals(5000, vars(caster).magic);
		assertEquals("0.0 64.0 0.0", pos(game.player(caster)));
		assertEquals(0, count(game, HyacinthsMagicEnhancedWolvesEntity.CustomEntity.class), "Egun Aja needs 200 energy");
		// Refused spells spend no bags: all three remain.
		assertEquals(3, game.player(caster).func_184614_ca().func_190916_E());
	}

	private static final String IMMORTALITY = "ex sanguine et cineribus surgam nec umquam cadam";
	private static final String[] INGREDIENTS = { "minecraft:glass_bottle", "tvl:doppelganger_blood", "tvl:white_oak_log", "tvl:bennett_blood", "minecraft:golden_apple" };

	/**
	 * Puts ingredient i in slot i + 1, so gather(3) fills slots 1 to 3 with the bottle,
	 * doppelganger blood and white oak log; n above 5 throws ArrayIndexOutOfBoundsException.
	 */
	private void gather(int n) {
		for (int i = 0; i < n; i++)
			game.run("slot " + (i + 1), "give " + INGREDIENTS[i]);
	}

	private boolean has(Item item) {
		return game.player("Steve").field_71071_by.func_70431_c(new ItemStack(item));
	}

	@Test
	void immortalityRitualTradesTheIngredientsForTheSerumAndTheCure() {
		// Day 16 is a full moon; the ritual takes all 250000 magic, leaving 0, and adds 500 black
		// magic.
		midnight(16);
		gather(5);
		game.run("setblock 0 64 0 tvl:blood_pentagram", "/tvlsetmagic Steve 250000", IMMORTALITY);
		assertTrue(has(ImmortalitySerumItem.block) && has(CureItem.block));
		for (String ingredient : INGREDIENTS)
			assertFalse(has(ForgeRegistries.ITEMS.getValue(new ResourceLocation(ingredient))), ingredient);
		assertEquals(0, vars("Steve").magic);
		assertEquals(500, vars("Steve").blackmagic);
	}

	@Test
	void immortalityRitualTakesABennettsBloodBagForTheBennettBlood() {
		midnight(16);
		gather(3);
		game.run("slot 4", "give tvl:bloodbag");
		// The bloodline tag Bennett lets this bag stand in for tvl:bennett_blood in slot 4.
		game.player("Steve").func_184614_ca().func_196082_o().func_74778_a("bloodline", "Bennett");
		game.run("slot 5", "give minecraft:golden_apple", "setblock 0 64 0 tvl:blood_pentagram", "/tvlsetmagic Steve 250000", IMMORTALITY);
		assertTrue(has(ImmortalitySerumItem.block));
		assertFalse(has(BloodbagItem.block));
	}

	@Test
	void immortalityRitualRefusesByDayOffTheFullMoonOrPentagramOrWithoutAnIngredient() {
		// With four items the golden apple is missing, so the full-moon chants in either case are
		// refused.
		gather(4);
		game.run("setblock 0 64 0 tvl:blood_pentagram", "/tvlsetmagic Steve 250000");
		midnight(0);
		game.run(IMMORTALITY, "Ex Sanguine Et Cineribus Surgam Nec Umquam Cadam");
		// gather(5) supplies every ingredient, so the later refusals come only from the time, the
		// moon or the position.
		gather(5);
		game.server.func_241755_D_().setDayTime(6000);
		game.run(IMMORTALITY);
		midnight(1);
		game.run(IMMORTALITY);
		midnight(0);
		game.run("walk 3 63 3", IMMORTALITY);
		assertFalse(has(ImmortalitySerumItem.block));
		assertEquals(250000, vars("Steve").magic);
		assertTrue(has(Items.field_151153_ao));
	}

	/**
	 * owner only marks the main-hand bag, so the off-hand owner's bag is marked first and swapped
	 * away before the second bag is given and marked.
	 */
	private void bloodOf(String mainOwner, String offOwner) {
		game.run("give tvl:bloodbag");
		owner(game, "Steve", Hand.MAIN_HAND, offOwner);
		game.run("swap", "give tvl:bloodbag");
		owner(game, "Steve", Hand.MAIN_HAND, mainOwner);
	}

	@Test
	void linkingAndChannelingSpellsJoinTheOwnersOfBothBloods() {
		// Bob joins at 2 64 0 and 'as Steve' makes Steve the speaker again; his 5000 magic is
		// asked for, not spent.
		game.run("join Bob 2 64 0", "as Steve", "/tvlsetmagic Steve 5000");
		bloodOf("Bob", "Alex");
		String shown = game.run("Phasmatos Tribum Melan Veras Raddiam Onu Pavadus Ponemus");
		assertTrue(vars("Bob").linked && vars("Alex").linked);
		assertEquals("Alex Bob", vars("Bob").linkedto + " " + vars("Alex").linkedto);
		assertTrue(shown.contains("[Bob] You Are Now Linked") && shown.contains("[Alex] You Are Now Linked"));
		assertTrue(game.player("Steve").func_184614_ca().func_190926_b() && game.player("Steve").func_184592_cb().func_190926_b(), "both bloods are spent");
		bloodOf("Bob", "Alex");
		shown = game.run("Phasmatos Tribum Melan Veras Raddiam Onu Pavadus Ponemus");
		assertTrue(shown.contains("[Bob] Bob Is Already Linked") && shown.contains("[Alex] Alex Is Already Linked"));

		bloodOf("Bob", "Alex");
		shown = game.run("Med Dette Seglet Cum Soluta Nobis Sammen");
		assertTrue(vars("Bob").channeling && vars("Alex").channeling);
		assertEquals("Alex Bob", vars("Bob").channelingmagic + " " + vars("Alex").channelingmagic);
		assertEquals(1, game.player("Steve").func_184614_ca().func_190916_E(), "no blood is spent");
		// The lower-case repeat still matches, so chant matching ignores case.
		shown = game.run("med dette seglet cum soluta nobis sammen");
		assertTrue(shown.contains("[Bob] Bob Is Already Channeling") && shown.contains("[Alex] Alex Is Already Channeling"));
		assertEquals(5000, vars("Steve").magic, "they ask for magic and take none");
	}

	@Test
	void channelingImmortalityLinksTheCasterToAnImmortalOwner() {
		game.run("/tvlsetmagic Steve 35000", "give tvl:bloodbag 3");
		owner(game, "Steve", Hand.MAIN_HAND, "Alex");
		String arveno = "Med Arveno Som Et Svar Med Arveno Som Et Svar";
		vars("Steve").Dark = 9;
		assertTrue(game.run(arveno).contains("[Steve] This Spell Is Too Complex For You, Dark Magic Level 10 Is Needed"));
		vars("Steve").Dark = 10;
		assertTrue(game.run(arveno).contains("[Steve] Alex Is Not Immortal"));
		vars("Alex").immortal = true;
		game.run(arveno);
		assertEquals("Alex Steve", vars("Steve").ChannelingImmortality + " " + vars("Alex").ChannelingImmortality);
		assertTrue(vars("Steve").linked && vars("Alex").linked);
		assertTrue(game.run(arveno).contains("[Steve] Alex Is Already Linked"), "the last blood still names its owner");
		// Three calls at Dark 10 spend the three bags: 3 - 3 = 0.
		assertTrue(game.player("Steve").func_184614_ca().func_190926_b(), "each call past the level check spends a blood");
	}
}
