/*
 * Drives a scripted game through the mod's items and checks the player variables, held stacks,
 * item tags and effects that each item changes. Script lines act as the last player to join until
 * an "as" line switches to another player. run returns the text the script printed, which the
 * tests search for chat lines. Helpers read Steve's variables and held stack, count an item across
 * the inventory, and move a held stack from one player's hand to another's. Several tests set
 * variables or tags directly between script steps to reach a branch without the steps that would
 * lead there.
 */
package net.mcreator.tvlr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.tvlr.enchantment.PoweredEnchantment;
import net.mcreator.tvlr.item.BloodbagItem;
import net.mcreator.tvlr.potion.DecayingPotionEffect;
import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.Hand;

/** The mod's items: given, used, dropped and carried, each running its procedure. */
class ItemsTest {
	/**
	 * A fresh game for each test, since JUnit creates a new instance per test method; Steve is the
	 * acting player until someone else joins.
	 */
	private final Game game = new Game("join Steve");

	private TvlModVariables.PlayerVariables steve() {
		return game.vars("Steve");
	}

	/**
	 * Read anew on each call, so it shows whatever the last script step left in the hand,
	 * including an empty stack once the item is used up.
	 */
	private ItemStack held() {
		return game.player("Steve").func_184614_ca();
	}

	/** How many of the item the player carries. */
	static int count(ServerPlayerEntity player, Item item) {
		// Sums the sizes of every stack in that inventory list whose item is the same object as
		// the one asked for, so split stacks add up.
		return player.field_71071_by.field_70462_a.stream().filter(s -> s.func_77973_b() == item).mapToInt(ItemStack::func_190916_E).sum();
	}

	/** Hands the held stack to another player, as passing it over would. */
	private ItemStack pass(String from, String to) {
		// The stack is read before the sender's hand is cleared. The same object then goes into
		// the receiver's hand and is returned, so the caller can keep inspecting a bowl as it
		// moves between players.
		ItemStack stack = game.player(from).func_184614_ca();
		game.player(from).func_184611_a(Hand.MAIN_HAND, ItemStack.field_190927_a);
		game.player(to).func_184611_a(Hand.MAIN_HAND, stack);
		return stack;
	}

	@Test
	void everyPlainItemCanBeGivenAndHeld() {
		// Seventeen plain items. Each is given as two, the data dump must list exactly that held
		// count, and the item name is the failure message.
		for (String name : List.of("ash", "bennett_blood", "black_book", "bowl_of_blood", "daylight_ring", "doppelganger_blood", "hollow_grimoire",
				"immortality_ring", "knos_knott", "kol_and_davina_grimoire", "locator_spell_map", "lock_and_lace_of_nullification",
				"orb_of_remembrance", "paragon_diamond", "solaritiy_grimoire", "soul", "tomb_location"))
			assertTrue(game.run("give tvl:" + name + " 2", "data").contains("\n  held: 2 tvl:" + name + "\n"), name);
	}

	@Test
	void aHumanWhoDrinksAVampiresBloodbagTakesInVampireBlood() {
		// An Original fills a bag with its own blood, is cured back to a human and drinks it.
		game.run("/tvlbecomeahuman", "give tvl:immortality_serum", "use", "give tvl:empty_bloodbag", "use");
		// Filling puts the bag at inventory index 1 rather than in the hand, so it is read there;
		// its tag records vampire blood and names the filler as sireline.
		ItemStack bag = game.player("Steve").field_71071_by.func_70301_a(1);
		assertTrue(bag.func_77978_p().func_74767_n("vampireblood"));
		assertEquals("Steve", bag.func_77978_p().func_74779_i("sireline"));
		// The cure turns Steve human before "slot 2" switches to the filled bag, so the drink
		// below is a human drinking an Original's blood.
		game.run("give tvl:cure", "use", "slot 2");
		String shown = game.run("use");
		assertTrue(shown.contains("[Steve] You Feel Energized"), shown);
		// tempsire takes the name stored as sireline in the bag.
		assertEquals("Steve", steve().tempsire);
		EffectInstance regeneration = game.player("Steve").func_70660_b(Effects.field_76428_l);
		assertTrue(regeneration.func_76458_c() >= 1, "regeneration II, or the Original's stronger one");
		assertTrue(game.player("Steve").func_70644_a(Effects.field_76431_k), "nausea for a mortal");
		assertTrue(held().func_190926_b(), "the bag is drunk");
	}

	@Test
	void aBloodbagWithoutVampireBloodOnlySickens() {
		// A plain bag has no vampireblood flag, so there is no energized message, no vinsystem
		// flag and no regeneration, only the field_76431_k effect.
		String shown = game.run("give tvl:bloodbag", "use");
		assertFalse(shown.contains("Energized"), shown);
		assertFalse(steve().vinsystem);
		assertTrue(game.player("Steve").func_70644_a(Effects.field_76431_k));
		assertFalse(game.player("Steve").func_70644_a(Effects.field_76428_l));
	}

	@Test
	void aBloodbagRefillsTheDrinkersBlood() {
		steve().blood = 100;
		game.run("give tvl:bloodbag", "use");
		// Worked numbers: from 100, a plain bag adds 50 and 32 drinking ticks add 0.05 each,
		// giving 100 + 50 + 1.6 = 151.6.
		assertEquals(150 + 32 * 0.05, steve().blood, 1e-6, "and a human's 0.05 a tick while drinking");
		steve().blood = 100;
		game.run("give tvl:bloodbag");
		// The flag is written straight into the held bag's tag, so this drink takes the
		// vampire-blood branch: 100 + 35 + 1.6 = 136.6.
		held().func_196082_o().func_74757_a("vampireblood", true);
		game.run("use");
		assertEquals(135 + 32 * 0.05, steve().blood, 1e-6, "a vampire's blood gives less");
	}

	@Test
	void doppelgangerBloodEndsTheDecay() {
		// Hitting the spawned doppelganger with the empty bag yields the bag that "slot 2" then
		// selects. The decaying flag is set alongside the effect because the drink must clear
		// both.
		game.run("spawn tvl:kathrine_petrova 1 64 0", "give tvl:empty_bloodbag", "hit tvl:kathrine_petrova", "effect tvl:decaying 30");
		steve().decaying = true;
		game.run("slot 2", "use");
		assertFalse(steve().decaying);
		assertFalse(game.player("Steve").func_70644_a(DecayingPotionEffect.potion));
	}

	@Test
	void anEmptyBloodbagIsFilledFromThePlayersOwnBloodUntilTooLittleIsLeft() {
		game.run("give tvl:empty_bloodbag", "use");
		// The value read through func_71024_bL is 15 after one fill and 0 after four, and a fifth
		// fill is refused.
		assertEquals(15, game.player("Steve").func_71024_bL().func_75116_a());
		ItemStack bag = game.player("Steve").field_71071_by.func_70301_a(1);
		// The display name and owner tag come from the filler, and a human's blood leaves
		// vampireblood false.
		assertEquals("Steve's Blood", bag.func_200301_q().getString());
		assertEquals("Steve", bag.func_77978_p().func_74779_i("owner"));
		assertFalse(bag.func_77978_p().func_74767_n("vampireblood"), "a human's blood");
		game.run("use", "use", "use");
		assertEquals(0, game.player("Steve").func_71024_bL().func_75116_a());
		String shown = game.run("use");
		assertTrue(shown.contains("[Steve] You Do Not Have Enough Blood To Fill This Bag"), shown);
		// Four filled bags, one per successful fill, counted across the whole inventory.
		assertEquals(4, count(game.player("Steve"), BloodbagItem.block));
		assertEquals(2, held().func_190916_E(), "the refusal hands over one more empty bag");
	}

	@Test
	void theCureMakesAnOriginalHumanAgain() {
		// The serum comes first, so the cure below acts on an immortal Original rather than a
		// mortal.
		game.run("/tvlbecomeahuman", "give tvl:immortality_serum", "use");
		assertTrue(steve().immortal);
		// Besides setting cured, the cure undoes the serum: immortal becomes false, vampirelevel 0
		// and species Human.
		game.run("give tvl:cure", "use");
		assertTrue(steve().cured);
		assertFalse(steve().immortal);
		assertEquals(0, steve().vampirelevel);
		assertEquals("Human", steve().species);
	}

	@Test
	void theCureOnAMortalOnlyMarksThemCured() {
		// On a witch the cure only sets cured, and species stays Witch.
		game.run("/tvlbecomeawitch Steve", "give tvl:cure", "use");
		assertTrue(steve().cured);
		assertEquals("Witch", steve().species);
	}

	@Test
	void theAnticureUndoesTheCure() {
		// Anticure used after cure leaves cured false.
		game.run("give tvl:cure", "use", "give tvl:anticure", "use");
		assertFalse(steve().cured);
	}

	@Test
	void theHeartIsEatenAndDoesNothingElse() {
		game.run("/tvlbecomeahuman", "give tvl:heart 2", "use");
		// Two hearts are given and one is eaten; no effect of any kind follows.
		assertEquals(1, held().func_190916_E());
		assertTrue(game.player("Steve").func_70651_bq().isEmpty());
	}

	@Test
	void theImmortalitySerumMakesAHumanAnOriginalOnce() {
		String shown = game.run("/tvlbecomeahuman", "give tvl:immortality_serum", "use");
		// The first dose makes a human an immortal Original at vampirelevel 4. A second dose only
		// answers that it has no effect: no Original message and no change to the level.
		assertTrue(shown.contains("[Steve] You Are Now An Original"), shown);
		assertEquals("Original Vampire", steve().species);
		assertEquals(4, steve().vampirelevel);
		assertTrue(steve().immortal);
		shown = game.run("give tvl:immortality_serum", "use");
		assertTrue(shown.contains("[Steve] This Power Has No Effect On You"), shown);
		assertFalse(shown.contains("Original"), shown);
		assertEquals(4, steve().vampirelevel);
	}

	@Test
	void theSerumMakesAWerewitchATribridAndStirsTheWorld() {
		// The werewitch state needs ticks to settle, as the cheat-menu test also shows with tick
		// 20. maxmagic is read afterwards, so the serum's +20000 is measured from it.
		game.run("/tvlbecomeawerewitch", "tick 20");
		double maxmagic = steve().maxmagic;
		// These values belong to the world, not the player; the serum sets NexusVortiPower to
		// 50000 and TribridEvent to 6000 there.
		TvlModVariables.MapVariables map = TvlModVariables.MapVariables.get(game.server.func_241755_D_());
		String shown = game.run("give tvl:immortality_serum", "use");
		assertTrue(shown.contains("[Steve] A Tribrid Was Born"), shown);
		assertEquals("Tribrid", steve().species);
		assertEquals(7, steve().vampirelevel);
		assertEquals(maxmagic + 20000, steve().maxmagic);
		assertEquals(50000, map.NexusVortiPower);
		assertEquals(6000, map.TribridEvent);
	}

	@Test
	void theSerumTakesAWitchsMagicButNotASiphoners() {
		game.run("/tvlbecomeawitch Steve");
		steve().siphoner = false; // one witch in a hundred is born a siphoner
		game.run("give tvl:immortality_serum", "use");
		assertEquals("Original Vampire", steve().species);
		assertTrue(steve().magiclock);
		// A separate game, so the siphoner starts clean. A siphoner witch becomes an Original
		// Heretic at level 5 with magic left unlocked, while the plain witch above had magiclock
		// set.
		Game other = new Game("join Steve", "/tvlbecomeawitch Steve", "/tvlbecomeasiphoner", "give tvl:immortality_serum", "use");
		assertEquals("Original Heretic", other.vars("Steve").species);
		assertEquals(5, other.vars("Steve").vampirelevel);
		assertFalse(other.vars("Steve").magiclock);
	}

	@Test
	void vervainPoisonsVampiresByLevelAndSparesHumans() {
		game.run("/tvlbecomeahuman", "give tvl:immortality_serum", "use", "effect minecraft:regeneration 30", "give tvl:vervain_item", "use");
		ServerPlayerEntity steve = game.player("Steve");
		// An Original at vampirelevel 4 gets all five of these effects, each at amplifier 1.
		for (Effect vervain : new Effect[] { Effects.field_82731_v, Effects.field_76436_u, Effects.field_76437_t, Effects.field_76440_q,
				Effects.field_76421_d })
			assertEquals(1, steve.func_70660_b(vervain).func_76458_c());
		// Bob, the last to join, is the one made human. Alex is given vampirelevel 2 directly and
		// gets three of the effects.
		game.run("join Alex", "join Bob", "/tvlbecomeahuman");
		game.vars("Alex").vampirelevel = 2;
		game.run("as Alex", "give tvl:vervain_item", "use", "as Bob", "give tvl:vervain_item", "use");
		ServerPlayerEntity alex = game.player("Alex");
		assertTrue(alex.func_70644_a(Effects.field_76421_d) && alex.func_70644_a(Effects.field_82731_v) && alex.func_70644_a(Effects.field_76440_q));
		assertTrue(game.player("Bob").func_70651_bq().isEmpty(), "a human");
	}

	@Test
	void wolfsbanePoisonsWerewolvesOnly() {
		// A human gets nothing from wolfsbane; a werewolf gets field_82731_v and field_76440_q.
		game.run("/tvlbecomeahuman", "give tvl:wolfsbane_item", "use");
		assertTrue(game.player("Steve").func_70651_bq().isEmpty());
		game.run("join Alex", "/tvlbecomeawerewolf", "give tvl:wolfsbane_item", "use");
		assertTrue(game.player("Alex").func_70644_a(Effects.field_82731_v) && game.player("Alex").func_70644_a(Effects.field_76440_q));
		game.run("join Bob", "/tvlbecomeawerewolf");
		// A werewolf given vampirelevel 6 counts as a hybrid: field_76436_u and field_76437_t
		// instead of field_82731_v.
		game.vars("Bob").vampirelevel = 6;
		game.run("give tvl:wolfsbane_item", "use");
		assertTrue(game.player("Bob").func_70644_a(Effects.field_76436_u) && game.player("Bob").func_70644_a(Effects.field_76437_t), "a hybrid");
		assertFalse(game.player("Bob").func_70644_a(Effects.field_82731_v), "a hybrid");
	}

	@Test
	void theTalismanDrawsMagicFromAnyOtherHolderEachTick() {
		// From 12 magic, three ticks of holding leave 2 on Steve and 10 in the talisman's magic
		// tag. Sneaking and using it changes nothing for him.
		game.run("/tvlsetmagic Steve 12", "give tvl:amoralpha_talisment", "tick 3");
		assertEquals(2, steve().magic);
		assertEquals(10, held().func_77978_p().func_74769_h("magic"));
		game.run("sneak", "use");
		assertEquals(2, steve().magic, "only Brindlecrest may use it");
	}

	@Test
	void brindlecrestStoresAndTakesBackMagicWithTheTalisman() {
		// Sneak-use moves 100 of Brindlecrest's 1000 into the tag, and use without sneaking moves
		// it back: 900/100, then 1000/0.
		game.run("join Brindlecrest", "/tvlsetmagic Brindlecrest 1000", "give tvl:amoralpha_talisment", "sneak");
		String shown = game.run("use");
		assertEquals(900, game.vars("Brindlecrest").magic);
		assertEquals(100, game.player("Brindlecrest").func_184614_ca().func_77978_p().func_74769_h("magic"));
		assertTrue(shown.contains("Added To Pendant"), shown);
		game.run("sneak off", "use");
		assertEquals(1000, game.vars("Brindlecrest").magic);
		assertEquals(0, game.player("Brindlecrest").func_184614_ca().func_77978_p().func_74769_h("magic"));
	}

	@Test
	void theTalismanRefusesABodyThatIsAlreadyTooPowerful() {
		// With 100 stored, magic of 30000 against maxmagic of 5000 makes the take-back refused,
		// leaving both 30000 and the stored 100 unchanged.
		game.run("join Brindlecrest", "/tvlsetmagic Brindlecrest 1000", "give tvl:amoralpha_talisment", "sneak", "use", "sneak off", "/tvlsetmagic Brindlecrest 30000", "/tvlsetmaxmagic 5000");
		String shown = game.run("use");
		assertTrue(shown.contains("[Brindlecrest] The Pendant Cannot Transfer Anymore Magic As Your Body Has Become Too Powerful"), shown);
		assertEquals(30000, game.vars("Brindlecrest").magic);
		assertEquals(100, game.player("Brindlecrest").func_184614_ca().func_77978_p().func_74769_h("magic"));
	}

	@Test
	void inBrindlecrestsHandsTheTalismanSetsHisMagicAndPaysToUnlockIt() {
		// One tick in Brindlecrest's hand sets proficiency 10 and potency 15. With 600 stored and
		// magic locked, the next tick unlocks it and leaves 100, so unlocking costs 500 from the
		// tag.
		game.run("join Brindlecrest", "/tvlbecomeawitch Brindlecrest", "give tvl:amoralpha_talisment", "tick");
		assertEquals(10, game.vars("Brindlecrest").MagicProficiency);
		assertEquals(15, game.vars("Brindlecrest").MagicPotency);
		game.vars("Brindlecrest").magiclock = true;
		game.player("Brindlecrest").func_184614_ca().func_196082_o().func_74780_a("magic", 600);
		game.run("tick");
		assertFalse(game.vars("Brindlecrest").magiclock);
		assertEquals(100, game.player("Brindlecrest").func_184614_ca().func_77978_p().func_74769_h("magic"));
	}

	@Test
	void aDroppedTalismanLiesInTheWorldAndDrawsNoMore() {
		// From 500, two ticks in hand draw 10. After the drop, two more ticks change neither the
		// player's 490 nor the 10 in the dropped item's tag.
		game.run("/tvlsetmagic Steve 500", "give tvl:amoralpha_talisment", "tick 2", "drop", "tick 2");
		assertTrue(held().func_190926_b());
		// The first ItemEntity in the world is the dropped talisman; orElseThrow fails the test if
		// there is none.
		ItemEntity dropped = (ItemEntity) game.player("Steve").field_70170_p.entities().stream().filter(e -> e instanceof ItemEntity).findFirst()
				.orElseThrow();
		assertEquals(10, dropped.func_92059_d().func_77978_p().func_74769_h("magic"));
		assertEquals(490, steve().magic);
	}

	@Test
	void aPoweredMoonlightRingGivesItsNewOwnerControlOfTheChange() {
		// Without PoweredEnchantment the ring does nothing. Once enchanted, one tick grants
		// controlled transformation, writes Steve as owner and leaves controlbefore false.
		game.run("give tvl:moonlight_ring", "tick");
		assertFalse(steve().controlledtransformation, "an unpowered ring");
		held().func_77966_a(PoweredEnchantment.enchantment, 1);
		game.run("tick");
		assertTrue(steve().controlledtransformation);
		assertEquals("Steve", held().func_77978_p().func_74779_i("owner"));
		assertFalse(held().func_77978_p().func_74767_n("controlbefore"));
	}

	@Test
	void theTomeFeedsOnlyItsOwnerMagicAndSight() {
		// Steve gets nothing from the tome, while ExamplePlayer gets 30 magic over three ticks and
		// both effects.
		game.run("give tvl:tome_of_hyacinthus", "tick 3");
		assertEquals(0, steve().magic);
		game.run("join ExamplePlayer", "give tvl:tome_of_hyacinthus", "tick 3");
		assertEquals(30, game.vars("ExamplePlayer").magic);
		assertTrue(game.player("ExamplePlayer").func_70644_a(Effects.field_76439_r));
		assertTrue(game.player("ExamplePlayer").func_70644_a(Effects.field_76426_n));
	}

	@Test
	void vampireBloodInAnInventoryIsMarkedEachTick() {
		// One tick in an inventory writes vampireblood true and bloodline Mikaelson into the
		// stack's tag.
		game.run("give tvl:vampire_blood", "tick");
		assertTrue(held().func_77978_p().func_74767_n("vampireblood"));
		assertEquals("Mikaelson", held().func_77978_p().func_74779_i("bloodline"));
	}

	@Test
	void theAncientGrimoireIsReadOnceAndGrowsAWitchsPower() {
		// One of the two copies is used up, the Spellcaster advancement is granted, and maxmagic
		// rises from 500 into a range of 550 to 700, checked as a range rather than one value.
		String shown = game.run("/tvlbecomeawitch Steve", "/tvlsetmaxmagic 500", "give tvl:grimoire_1 2", "use");
		assertTrue(shown.contains("[Steve] You Feel Your Power Growing"), shown);
		assertTrue(shown.contains("[Steve] Steve has made the advancement [Spellcaster]"), shown);
		assertEquals(1, held().func_190916_E());
		assertTrue(steve().maxmagic >= 550 && steve().maxmagic <= 700, "" + steve().maxmagic);
	}

	@Test
	void aGrimoirePageIsReadOnceAndGrowsTheReadersPower() {
		// Steve is no witch here, so the page lifts maxmagic from 500 into 535 to 600 without an
		// advancement, and the single page is used up.
		String shown = game.run("/tvlsetmaxmagic 500", "give tvl:grimoire_page", "use");
		assertTrue(shown.contains("[Steve] You Feel Your Power Growing"), shown);
		assertFalse(shown.contains("advancement"), "not a spellcaster");
		assertTrue(held().func_190926_b());
		assertTrue(steve().maxmagic >= 535 && steve().maxmagic <= 600, "" + steve().maxmagic);
	}

	@Test
	void theSiphonStripsTheOffHandsEnchantmentsIntoMagic() {
		// With an empty off hand nothing happens. A two-item stack carrying two enchantments then
		// loses all of them, drops to one item and brings magic from 0 to 1000.
		game.run("give tvl:siphon", "use");
		assertEquals(0, steve().magic, "nothing in the off hand");
		ItemStack sword = new ItemStack(Items.field_151045_i, 2);
		sword.func_77966_a(Enchantments.field_185302_k, 3);
		sword.func_77966_a(PoweredEnchantment.enchantment, 1);
		game.player("Steve").func_184611_a(Hand.OFF_HAND, sword);
		String shown = game.run("use");
		assertTrue(shown.contains("[Steve] You Have Siphoned The Enchantments Off Of This Item."), shown);
		assertFalse(sword.func_77948_v());
		assertEquals(1, sword.func_190916_E());
		assertEquals(1000, steve().magic);
	}

	@Test
	void theCovenBowlGathersNamesAndItsLeaderFormsTheCoven() {
		// Steve writes his name into the bowl and drops it, and Alex, two blocks away, picks it
		// up. Alex's own uses and his sneak-use only tell him to pass it to the leader, and no
		// coven forms.
		game.run("join Alex 2 64 0", "as Steve", "give tvl:coven_bowl", "use", "drop", "as Alex", "pickup");
		ItemStack bowl = game.player("Alex").func_184614_ca();
		String shown = game.run("use", "use", "sneak", "use");
		assertTrue(shown.contains("[Alex] Pass The Bowl To The Leader"), shown);
		assertEquals("", game.vars("Alex").coven);
		// Back in the leader's hand, sneak-use forms the coven for the names in the bowl, named
		// after the bowl's display name. Alex fills member1 only, despite using it twice.
		pass("Alex", "Steve");
		shown = game.run("as Steve", "sneak", "use");
		assertTrue(shown.contains("[Alex] \u00A75 You Have Formed A Coven Called "), shown);
		for (String name : List.of("Steve", "Alex")) {
			assertEquals(bowl.func_200301_q().getString(), game.vars(name).coven);
			assertEquals("Steve", game.vars(name).leader);
			assertEquals("Alex", game.vars(name).member1);
			assertEquals("", game.vars(name).member2, "a name takes one slot");
		}
	}

	@Test
	void theFamilyBowlMakesSiblingsOfTheNamesNearbyAndEmptiesItself() {
		// Alex stands 30 blocks away. Steve's family lists him as sibling2, but Alex's own family
		// stays empty because he is too far, and the bowl's tag key 2 is cleared.
		game.run("join Alex 30 64 0", "as Steve", "give tvl:family_bowl", "use");
		pass("Steve", "Alex");
		game.run("as Alex", "use");
		pass("Alex", "Steve");
		String shown = game.run("as Steve", "sneak", "use");
		assertTrue(shown.contains("[Steve] \u00A75 You Have Formed A Family Called "), shown);
		assertEquals(held().func_200301_q().getString(), steve().family);
		assertEquals("Steve", steve().sibling1);
		assertEquals("Alex", steve().sibling2);
		assertEquals("", game.vars("Alex").family, "too far away");
		assertEquals("", held().func_77978_p().func_74779_i("2"));
	}
}
