/*
 * Spawns the mod's entities into a one-player game and checks their starting attributes, their
 * behaviour over ticks and on interaction, and their client renderers. Spawned entities are found
 * again by registry name through game.target, which throws IllegalArgumentException once none is
 * left; the despawn test relies on that. Random outcomes, such as Silas's answers and the
 * werewolf's pack and effect, are handled either with a bounded retry loop or by accepting any of
 * the listed results. Renderers are built straight from RenderingRegistry factories or queried
 * through the runner's "render" line.
 */
package net.mcreator.tvlr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.tvlr.entity.AmoralphaHelperEntity;
import net.mcreator.tvlr.entity.HyacinthsMagicEnhancedWolvesEntity;
import net.mcreator.tvlr.entity.SolaritiyWerewolfEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import standin.Runner;

class EntitiesTest {
	private final Game game = new Game("join Steve");

	@Test
	void everyEntitySpawnsWithItsAttributes() {
		// Every entity is spawned at 5 70 -2, and only x and z are compared. Every one must start
		// with 10 health, 10 maximum, and the same two attribute bases of 0.3 and 3.
		for (String name : List.of("amoralpha_helper", "amoralpha_helper_2", "hyacinths_magic_enhanced_wolves", "solaritiy_werewolf", "damon_salvatore",
				"elijah_mikaelson", "hope_mikaelson", "kathrine_petrova", "klaus_mikaelson", "rebekah_mikaelson", "stefan_salvatore", "vampire", "ameise",
				"silas", "werewolf_transfromed")) {
			assertTrue(game.run("spawn tvl:" + name + " 5 70 -2").contains("[Steve] Summoned new tvl:" + name));
			LivingEntity e = game.target("tvl:" + name);
			assertEquals(5, e.func_226277_ct_());
			assertEquals(-2, e.func_226281_cx_());
			assertEquals(10, e.func_110143_aJ(), name);
			assertEquals(10, e.func_110138_aP(), name);
			assertEquals(0.3, e.func_110148_a(Attributes.field_233821_d_).func_111125_b(), name);
			assertEquals(3, e.func_110148_a(Attributes.field_233823_f_).func_111125_b(), name);
		}
	}

	@Test
	void aVampireBurnsInDaylight() {
		// A vampire in the open by day falls from 10 health to 8 over two ticks and gets no
		// field_76428_l.
		game.run("spawn tvl:vampire 3 64 0", "tick 2");
		assertEquals(8, game.target("tvl:vampire").func_110143_aJ());
		assertFalse(game.target("tvl:vampire").func_70644_a(Effects.field_76428_l));
	}

	@Test
	void aVampireInShadeOrAtNightDoesNotBurnAndAtNightRegenerates() {
		// The red oak's trunk stands on the player's block, from y 64 up.
		game.run("/tvlspawnredoak", "spawn tvl:vampire 0 61 0", "tick 2");
		assertEquals(10, game.target("tvl:vampire").func_110143_aJ());
		assertFalse(game.target("tvl:vampire").func_70644_a(Effects.field_76428_l), "shade by day is no night");
		// Inside the red oak's trunk the vampire keeps all 10 health by day. After 12600 more
		// ticks, a second vampire spawned in the open keeps 10 health and gains field_76428_l.
		game.run("tick 12600", "spawn tvl:vampire 3 64 0", "tick");
		assertEquals(10, game.target("tvl:vampire").func_110143_aJ());
		assertTrue(game.target("tvl:vampire").func_70644_a(Effects.field_76428_l));
	}

	@Test
	void anUntamedAmoralphaHelperLeavesAfterItsHundredthTick() {
		// The helper must still be there after 100 ticks and gone after 101. Once it is gone,
		// game.target throws.
		game.run("spawn tvl:amoralpha_helper 2 64 0", "tick 100");
		assertNotNull(game.target("tvl:amoralpha_helper"));
		game.run("tick");
		assertThrows(IllegalArgumentException.class, () -> game.target("tvl:amoralpha_helper"));
	}

	@Test
	void ameiseTalksToThePlayerWhoRightClicksHer() {
		// Alex joins at 4 64 0 and "as Steve" returns control, so the interaction is Steve's.
		// Ameise must answer with exactly one line, ending in a line break matched by \R.
		game.run("join Alex 4 64 0", "as Steve", "spawn tvl:ameise 1 64 1");
		String shown = game.run("interact tvl:ameise");
		assertTrue(shown.matches("\\[Steve\\] <Ameise> .+\\R"), shown);
		assertEquals("", game.run("hit tvl:ameise", "interact Alex"), "only a right-click on her answers");
	}

	@Test
	void hittingSilasRunsItsHurtProcedureWithThePlayerAsSource() {
		// Each hit picks one of Silas's answers at random; three of them fall on whoever hit him.
		ServerPlayerEntity steve = game.player("Steve");
		// Each pass spawns a new Silas and hits it. The loop stops at the first change to Steve:
		// health other than 20, func_70027_ad true, or any active effect. It gives up after 30
		// passes. Runner.data(steve) is used as the failure message.
		for (int i = 0; i < 30 && steve.func_110143_aJ() == 20 && !steve.func_70027_ad() && steve.func_70651_bq().isEmpty(); i++)
			game.run("spawn tvl:silas 3 64 0", "hit tvl:silas");
		boolean cursed = steve.func_70644_a(Effects.field_76436_u) && steve.func_70644_a(Effects.field_76437_t) && steve.func_70644_a(Effects.field_76431_k);
		assertTrue(steve.func_110143_aJ() == 1 || steve.func_70027_ad() || cursed, Runner.data(steve));
		// A single hit takes Silas from 10 health to 9.
		assertEquals(9, game.target("tvl:silas").func_110143_aJ());
	}

	@Test
	void aTransformedWerewolfGetsAnEffectAndAPackWhenItSpawns() {
		game.run("spawn tvl:werewolf_transfromed");
		LivingEntity wolf = game.target("tvl:werewolf_transfromed");
		// The pack must be one of the seven listed names, and exactly one effect must be active,
		// drawn from the five listed, with a duration of Integer.MAX_VALUE.
		assertTrue(List.of("Crescent", "Deep Water", "Malraux", "BasRoq", "Barry", "Poldark", "Paxon").contains(wolf.getPersistentData().func_74779_i("pack")));
		assertEquals(1, wolf.func_70651_bq().size());
		EffectInstance effect = wolf.func_70651_bq().iterator().next();
		assertTrue(List.of(Effects.field_76424_c, Effects.field_76420_g, Effects.field_76430_j, Effects.field_76428_l, Effects.field_76429_m)
				.contains(effect.func_188419_a()));
		assertEquals(Integer.MAX_VALUE, effect.func_76459_b());
	}

	@Test
	void theThreeRenderersAreRegisteredForTheirEntities() {
		// The entities are spawned first because texture() finds them through game.target, which
		// throws if none exists.
		game.run("spawn tvl:amoralpha_helper", "spawn tvl:hyacinths_magic_enhanced_wolves", "spawn tvl:solaritiy_werewolf");
		assertEquals("tvl:textures/entities/wolfblackandwhite.png", texture(AmoralphaHelperEntity.entity, "tvl:amoralpha_helper"));
		assertEquals("tvl:textures/entities/wolfblackandwhite.png", texture(HyacinthsMagicEnhancedWolvesEntity.entity, "tvl:hyacinths_magic_enhanced_wolves"));
		assertEquals("tvl:textures/entities/wolfblackandwhite_1_1.png", texture(SolaritiyWerewolfEntity.entity, "tvl:solaritiy_werewolf"));
	}

	@Test
	void everyEntityTypeOfTheModHasARenderer() {
		// Only entity types whose registry name's func_110624_b is "tvl" are checked, and each
		// must have a renderer factory.
		for (EntityType<?> type : ForgeRegistries.ENTITIES)
			if (type.getRegistryName().func_110624_b().equals("tvl"))
				assertNotNull(RenderingRegistry.factory(type), String.valueOf(type.getRegistryName()));
	}

	@Test
	void renderDrawsAMobOrASpellInFlightWithItsRenderer() {
		game.run("spawn tvl:klaus_mikaelson 3 64 3");
		// Each render line has the form "name: renderer, model, texture".
		assertEquals("render tvl:klaus_mikaelson:\n  tvl:klaus_mikaelson: KlausMikaelsonRenderer, model BipedModel, texture tvl:textures/entities/klaus_mikaelson.png\n",
				game.run("render tvl:klaus_mikaelson"));
		game.run("spawn tvl:amoralpha_helper_2 3 64 3");
		assertTrue(game.run("render tvl:amoralpha_helper_2").contains(": AmoralphaHelper2Renderer, model Modelwolf, texture tvl:textures/entities/amoralpha_helper_2.png\n"));
		// A witch with 1000 magic pressing incendiakey puts a tvl:incendia in flight, which is
		// drawn by SpriteRenderer with its item stack. A dropped diamond's item entity must report
		// that it has no renderer.
		game.run("/tvlbecomeawitch Steve", "/tvlsetmagic Steve 1000", "key incendiakey");
		assertEquals("render tvl:incendia:\n  tvl:incendia: SpriteRenderer, item 1 tvl:incendia, texture minecraft:textures/atlas/blocks.png\n", game.run("render tvl:incendia"));
		assertEquals("no renderer for minecraft:item\n", game.run("give minecraft:diamond", "drop", "render minecraft:item"));
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	private String texture(EntityType<?> type, String name) {
		EntityRenderer renderer = RenderingRegistry.factory(type).createRenderFor(new EntityRendererManager());
		return String.valueOf(renderer.func_110775_a(game.target(name)));
	}
}
