// Stand-in for Forge: the generation settings of a loading biome, open to additions.
package net.minecraftforge.common.world;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;

/**
 * Forge's builder copies each stage list; this keeps the lists the settings return.
 */
public class BiomeGenerationSettingsBuilder {
	private final List<List<Supplier<ConfiguredFeature<?, ?>>>> features;

	public BiomeGenerationSettingsBuilder(BiomeGenerationSettings settings) {
		this.features = settings.func_242498_c();
	}

	public List<Supplier<ConfiguredFeature<?, ?>>> getFeatures(GenerationStage.Decoration stage) {
		while (features.size() <= stage.ordinal())
			features.add(new ArrayList<>());
		return features.get(stage.ordinal());
	}
}
