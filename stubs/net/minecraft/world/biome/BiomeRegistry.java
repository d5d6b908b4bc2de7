// Stand-in for the game: the game's own biomes that the mod names, each with the game's surface
// of grass block over dirt.
package net.minecraft.world.biome;

import java.util.List;

import net.minecraft.block.Blocks;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.registries.ForgeRegistries;

public class BiomeRegistry {
	public static final List<Biome> BIOMES = List.of("plains", "sunflower_plains", "forest", "flower_forest", "wooded_hills", "birch_forest",
			"birch_forest_hills", "dark_forest", "dark_forest_hills", "taiga", "taiga_hills", "taiga_mountains", "snowy_taiga",
			"snowy_taiga_hills", "snowy_taiga_mountains", "giant_tree_taiga", "giant_tree_taiga_hills", "giant_spruce_taiga",
			"giant_spruce_taiga_hills", "snowy_tundra", "snowy_mountains", "mountain_edge", "modified_gravelly_mountains").stream()
			.map(BiomeRegistry::register).toList();

	private static Biome register(String name) {
		// Each biome gets only a surface and no features, climate or spawns, unlike the game's own
		// versions of these biomes.
		Biome biome = new Biome(new BiomeGenerationSettings.Builder()
				.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(),
						Blocks.field_150346_d.func_176223_P(), Blocks.field_150346_d.func_176223_P())))
				.func_242508_a());
		ForgeRegistries.BIOMES.register(biome.setRegistryName("minecraft", name));
		return biome;
	}
}
