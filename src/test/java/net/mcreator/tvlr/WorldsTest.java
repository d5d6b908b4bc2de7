/*
 * Checks what the mod adds to world generation and trading, by running commands in a one-player
 * Game and by reading Minecraft and Forge registries and private fields. Travel is tried into each
 * of five dimensions, the two carvers and each dimension's sky effect are inspected as start-up
 * left them, every biome is searched for the two structure features, and the trade lists of four
 * traders are compared by their text.
 */
package net.mcreator.tvlr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import net.minecraft.block.Blocks;
import net.minecraft.client.world.DimensionRenderInfo;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.carver.WorldCarver;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;
import net.minecraftforge.registries.ForgeRegistries;

class WorldsTest {
	private final Game game = new Game("join Steve");

	@Test
	void travelToEachDimension() {
		// All five trips happen in one game, each starting from wherever the last one left Steve;
		// the data output must name the new dimension and contain no error.
		for (String dimension : List.of("otherside", "dimension_of_containment", "ascendant", "ancestral_plane", "limbo")) {
			String shown = game.run("travel tvl:" + dimension, "data");
			assertFalse(shown.contains("error"), shown);
			assertTrue(shown.contains("dimension tvl:" + dimension), shown);
		}
	}

	@Test
	void startUpWidensBothCarversAndRegistersEachSkyEffect() {
		Set<?> grassDirtStone = Set.of(Blocks.field_150348_b, Blocks.field_196658_i, Blocks.field_150346_d);
		// Both carvers must hold exactly these three blocks in their private set, read by
		// reflection; a missing or extra block fails the equality.
		for (WorldCarver carver : List.of(WorldCarver.field_222709_a, WorldCarver.field_222711_c))
			assertEquals(grassDirtStone, ObfuscationReflectionHelper.getPrivateValue(WorldCarver.class, carver, "field_222718_j"));
		// The field is static, so the instance passed is null; the map is keyed by dimension id.
		Map<ResourceLocation, DimensionRenderInfo> effects = ObfuscationReflectionHelper.getPrivateValue(DimensionRenderInfo.class, null,
				"field_239208_a_");
		// The expected red part of each dimension's fog colour, compared to within 1e-9.
		Map<String, Double> fogRed = Map.of("otherside", 0.2, "dimension_of_containment", 0.6, "ascendant", 0.06, "ancestral_plane", 0.129411764706,
				"limbo", 0.137254901961);
		fogRed.forEach((dimension, red) -> {
			DimensionRenderInfo effect = effects.get(new ResourceLocation("tvl", dimension));
			// Passing a colour of (1, 1, 1) at 0 and taking the x component gives the red that the
			// effect returns.
			assertEquals(red, effect.func_230494_a_(new Vector3d(1, 1, 1), 0).field_72450_a, 1e-9, dimension);
			// The second call must be true for every dimension except ascendant.
			assertEquals(!dimension.equals("ascendant"), effect.func_230493_a_(0, 0), dimension);
		});
	}

	@Test
	void theStructuresAreAddedToTheBiomesTheyNameOnly() {
		Set<String> named = Set.of("tvl:big_oak_forest", "tvl:lush_forest", "tvl:old_growth_forest", "tvl:silent_plains", "tvl:tall_forest",
				"minecraft:giant_tree_taiga", "minecraft:giant_tree_taiga_hills", "minecraft:giant_spruce_taiga", "minecraft:giant_spruce_taiga_hills",
				"minecraft:snowy_taiga", "minecraft:snowy_taiga_hills", "minecraft:snowy_taiga_mountains", "minecraft:taiga", "minecraft:taiga_hills",
				"minecraft:taiga_mountains");
		for (String structure : List.of("tvl:altar", "tvl:white_oak_spawn")) {
			// Each structure must exist both as a configured feature and in Forge's feature
			// registry under the same id.
			ConfiguredFeature<?, ?> feature = WorldGenRegistries.field_243653_e.func_82594_a(new ResourceLocation(structure));
			assertNotNull(feature, structure);
			assertTrue(ForgeRegistries.FEATURES.containsKey(new ResourceLocation(structure)));
			for (Biome biome : ForgeRegistries.BIOMES) {
				List<List<Supplier<ConfiguredFeature<?, ?>>>> features = biome.func_242440_e().func_242498_c();
				int stage = GenerationStage.Decoration.SURFACE_STRUCTURES.ordinal();
				// A biome may list fewer stages than SURFACE_STRUCTURES needs, and the size check
				// then counts it as absent rather than failing on the index; suppliers are
				// compared by identity with the registered instance, so an equal copy would not
				// count.
				boolean has = features.size() > stage && features.get(stage).stream().anyMatch(s -> s.get() == feature);
				// Presence must match the named set both ways: the feature missing from a named
				// biome, or found in any other biome, fails.
				assertEquals(named.contains(biome.getRegistryName().toString()), has, structure + " in " + biome.getRegistryName());
			}
		}
	}

	@Test
	void tradesAreListedWithTheirPrices() {
		// The butcher list is compared whole, so order, counts, uses, xp and multipliers must all
		// match, and no trade may appear at level 3 or 5.
		assertEquals("""
				butcher level 1: 1 minecraft:emerald -> 1 tvl:bowl_of_blood (10 uses, 5 xp, price multiplier 0.05)
				butcher level 2: 5 minecraft:emerald -> 1 tvl:bloodbag (10 uses, 5 xp, price multiplier 0.05)
				butcher level 4: 5 minecraft:emerald + 1 minecraft:gold_ingot -> 1 tvl:heart (50 uses, 10 xp, price multiplier 0.05)
				""", game.run("trades butcher"));
		String librarian = game.run("trades librarian");
		assertTrue(librarian.contains("librarian level 1: 20 minecraft:book + 5 minecraft:emerald -> 1 tvl:black_book"), librarian);
		assertTrue(librarian.contains("librarian level 5: 25 minecraft:diamond -> 1 tvl:solaritiy_grimoire (1 uses, 500 xp"), librarian);
		// Four lines in all, two of them checked by content.
		assertEquals(4, librarian.lines().count());
		String cartographer = game.run("trades cartographer");
		assertTrue(cartographer.contains("cartographer level 5: 5 tvl:paragon_diamond -> 1 tvl:tomb_location"), cartographer);
		String wandering = game.run("trades wandering");
		// Eight wandering trades, two of them checked by content.
		assertEquals(8, wandering.lines().count(), wandering);
		assertTrue(wandering.contains("wandering trader: 50 minecraft:diamond + 1 tvl:grimoire_1 -> 1 tvl:hollow_grimoire"), wandering);
		assertTrue(wandering.contains("3 minecraft:diamond -> 1 tvl:orb_of_remembrance"), wandering);
		// Per the assertion message, an item that is not registered would show as empty in a
		// listing.
		assertFalse((librarian + cartographer + wandering).contains("empty"), "every traded item is registered");
	}
}
