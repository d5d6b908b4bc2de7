/*
 * Checks the mod's effects, blocks and registrations on a fresh Game holding only Steve. Each test
 * gives an effect or places a block, walks or ticks the world, then reads player variables, active
 * effects, block ids at positions, dropped items or motion. The last tests cover placing every
 * listed block, creative-tab membership and the salt pentagram's stored data.
 */
package net.mcreator.tvlr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.tvlr.block.BloodFluidBlock;
import net.mcreator.tvlr.itemgroup.TVLItemGroup;
import net.mcreator.tvlr.particle.RedbloodParticle;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.registries.ForgeRegistries;

class EffectsAndBlocksTest {
	private final Game game = new Game("join Steve");

	private TvlModVariables.PlayerVariables steve() {
		return game.vars("Steve");
	}

	private boolean has(Effect effect) {
		return game.player("Steve").func_70644_a(effect);
	}

	private String block(int x, int y, int z) {
		// String.valueOf turns a null registry name into "null" instead of throwing.
		return String.valueOf(game.player("Steve").field_70170_p.func_180495_p(new BlockPos(x, y, z)).func_177230_c().getRegistryName());
	}

	@Test
	void brokenDriedWoodLeavesThreeAshToPickUp() {
		game.run("setblock 0 64 3 tvl:dried_wood", "break 0 64 3");
		assertEquals("minecraft:air", block(0, 64, 3));
		// Three ash drop at the block's centre, 0.50 64.50 3.50, and pickup moves them all into
		// Steve's main hand.
		assertEquals("items:\n  3 tvl:ash at 0.50 64.50 3.50\n", game.run("items"));
		game.run("walk 0 63 3", "pickup");
		assertEquals("items:\n", game.run("items"));
		assertEquals("3 tvl:ash", game.player("Steve").func_184614_ca().toString());
	}

	@Test
	void antiMagicDrainsMagicEachTick() {
		game.run("/tvlsetmagic Steve 100", "effect tvl:anti_magic 10", "tick 40");
		// 100 - 60 = 40 over 40 ticks: one magic drained per tick.
		assertEquals(60, steve().magic);
	}

	@Test
	void bleedingSlowsAndTurnsWaterToBlood() {
		game.run("setblock 0 64 0 minecraft:water", "effect tvl:bleeding_effect 10", "tick");
		assertTrue(has(Effects.field_76421_d));
		assertEquals("tvl:blood_fluid", block(0, 64, 0));
	}

	@Test
	void darkAndEnchanceMagicAndTransformedGiveTheirEffects() {
		game.run("effect tvl:dark_magic 10", "tick");
		assertTrue(has(Effects.field_76428_l) && has(Effects.field_76422_e) && has(Effects.field_76420_g) && has(Effects.field_76443_y));
		game.run("effect minecraft:regeneration 0", "effect tvl:enchance_magic 10", "tick");
		assertTrue(has(Effects.field_76428_l));
		game.run("effect tvl:transformed 10", "tick");
		assertTrue(has(Effects.field_76424_c) && has(Effects.field_76429_m));
	}

	@Test
	void decayingTakesRegenerationAway() {
		game.run("effect minecraft:regeneration 100", "effect tvl:decaying 10", "tick");
		assertFalse(has(Effects.field_76428_l));
	}

	@Test
	void magicBoostsWorkOnlyForSpellcasters() {
		game.run("/tvlsetmagic Steve 0", "effect tvl:enchanced_magic 10", "effect tvl:power_of_100_witches 10", "tick 20");
		assertEquals(0, steve().magic, "a human gains nothing");
		game.run("/tvlbecomeawitch Steve", "/tvlsetmagic Steve 0");
		steve().magicregen = false; // the witch's own regeneration and affinity are left out of the count
		steve().affinity = "Spirit";
		game.run("tick 20");
		// 10.85 per tick over 20 ticks is 217, compared within 1e-6 because 10.85 has no exact
		// binary form.
		assertEquals(20 * 10.85, steve().magic, 1e-6);
		assertFalse(steve().magiclock);
	}

	@Test
	void harvestWitchRunsOnceWhenGiven() {
		game.run("/tvlbecomeawitch Steve");
		String shown = game.run("effect tvl:harvest_witch 10", "tick 5");
		// Limit -1 keeps trailing empty parts, so parts minus one counts the message even when it
		// ends the text.
		assertEquals(1, shown.split("Your Magic Has Been Significantly Amplified", -1).length - 1);
		assertEquals(steve().MagicPotency, steve().magicpotencyinitial);
	}

	@Test
	void theHollowLendsMagicUntilItEnds() {
		// The effect, given with 1, is gone before 20 ticks pass; while it lasts Steve is a false
		// spellcaster holding 200 magic.
		game.run("effect tvl:the_hollow 1", "tick 10");
		assertTrue(steve().spellcaster && steve().falsespellcaster);
		assertEquals(200, steve().magic);
		game.run("tick 10");
		assertFalse(game.player("Steve").func_70644_a(ForgeRegistries.POTIONS.getValue(new ResourceLocation("tvl:the_hollow"))));
		assertTrue(steve().magiclock);
		assertFalse(steve().spellcaster);
	}

	@Test
	void motusThrowsOtherPlayersBack() {
		// '/tvlbecomeahuman' runs as Alex, then 'as Steve' makes Steve the one the effect goes to.
		game.run("join Alex 2 64 0", "/tvlbecomeahuman", "as Steve");
		ServerPlayerEntity alex = game.player("Alex");
		// Alex starts at 0.2 on x; ending at exactly -3 rather than 0.2 - 3 = -2.8 shows one throw
		// set the motion instead of adding to it.
		alex.func_213293_j(0.2, 0, 0);
		game.run("effect tvl:motus_effect 10", "tick");
		Vector3d motion = alex.func_213322_ci();
		assertEquals(-3, motion.func_82615_a(), 1e-9, "thrown back once, though all three boxes hold Alex");
		assertEquals(0, game.player("Steve").func_213322_ci().func_82615_a(), "the caster is left alone");
	}

	@Test
	void natureEmpowedGrowsGrass() {
		game.run("setblock 1 64 0 minecraft:grass_block", "effect tvl:nature_empowed 10", "tick");
		assertEquals("minecraft:grass", block(1, 65, 0));
	}

	@Test
	void tarLocksMagicUnlessTheAffinityIsExpression() {
		game.run("setblock 3 63 3 tvl:tar", "walk 3 63 3");
		assertTrue(steve().magiclock);
		assertTrue(has(Effects.field_76440_q));
		// Overwrites whatever affinity the command chose, so the check depends only on Expression.
		game.run("join Alex", "/tvlsetaffinity");
		game.vars("Alex").affinity = "Expression";
		game.run("walk 3 63 3");
		assertFalse(game.vars("Alex").magiclock);
	}

	@Test
	void vervainWeakensOnlyVampires() {
		game.run("setblock 5 63 5 tvl:vervain", "walk 5 63 5");
		assertFalse(has(Effects.field_76437_t), "a human walks on it freely");
		// A vampire level of 1 is enough for the weakening effects.
		steve().vampirelevel = 1;
		game.run("walk 5 63 5");
		assertTrue(has(Effects.field_76437_t) && has(Effects.field_76431_k));
	}

	@Test
	void blocksArePlacedAndTheirItemsAreInTheTab() {
		// Every name is placed at the same spot 7 64 7, each overwriting the last; the name
		// argument tells which one failed.
		for (String name : new String[] { "blood_fluid", "coffin_of_dirt", "crow_circle", "herb_circle", "dried_leaves", "dried_plank", "dried_wood",
				"red_oak_fence", "red_oak_fence_gate", "red_oak_leaves", "red_oak_pressure_plate", "blood_pentagram", "candle_circle_white", "salt_circle",
				"salt_pentagram", "mudgolem", "white_oak_log", "tar", "vervain" }) {
			assertTrue(game.run("setblock 7 64 7 tvl:" + name, "block 7 64 7").contains("7 64 7: tvl:" + name), name);
			// blood_fluid is skipped here; its bucket item is checked after the loop.
			if (!name.equals("blood_fluid"))
				assertEquals(TVLItemGroup.tab, ForgeRegistries.ITEMS.getValue(new ResourceLocation("tvl", name)).func_77640_w(), name);
		}
		assertEquals(TVLItemGroup.tab, BloodFluidBlock.bucket.func_77640_w());
		// The pattern-matching instanceof yields null for any other fluid class, so a wrong type
		// fails the assertion instead of throwing.
		assertEquals(RedbloodParticle.particle, BloodFluidBlock.still instanceof BloodFluidBlock.CustomFlowingFluid f ? f.func_204521_c() : null);
	}

	@Test
	void theSaltPentagramKeepsItsPoweredFlag() {
		game.run("setblock 0 64 0 tvl:salt_pentagram");
		var world = game.player("Steve").field_70170_p;
		// The flag is set directly on the block entity's data, then the same block is set again
		// over it.
		world.func_175625_s(new BlockPos(0, 64, 0)).getTileData().func_74757_a("powered", true);
		game.run("setblock 0 64 0 tvl:salt_pentagram");
		assertTrue(world.func_175625_s(new BlockPos(0, 64, 0)).getTileData().func_74767_n("powered"), "placing the same block keeps its data");
		game.run("setblock 0 64 0 minecraft:air");
		// Air leaves no block entity, so the lookup gives null.
		assertNull(world.func_175625_s(new BlockPos(0, 64, 0)));
	}
}
