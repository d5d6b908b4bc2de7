// Stand-in for the game: a biome with its generation settings (surface and features). As in the game,
// a biome is built only with all of its parameters; the stand-in keeps the generation settings alone.
package net.minecraft.world.biome;

import java.util.Objects;
import java.util.stream.Stream;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class Biome extends ForgeRegistryEntry<Biome> {
	private final BiomeGenerationSettings generationSettings;

	/**
	 * Unlike the game's private constructor, this one takes only the generation settings, so
	 * biomes can be made without the builder's checks.
	 */
	Biome(BiomeGenerationSettings generationSettings) {
		this.generationSettings = generationSettings;
	}

	public BiomeGenerationSettings func_242440_e() {
		return generationSettings;
	}

	/**
	 * The game's enum also has NONE and SNOW.
	 */
	public enum RainType {
		RAIN
	}

	/**
	 * The game's enum has many more categories, such as TAIGA.
	 */
	public enum Category {
		FOREST, PLAINS
	}

	public static class Builder {
		private RainType precipitation;
		private Category category;
		private Float depth, scale, temperature, downfall;
		private BiomeAmbience effects;
		private MobSpawnInfo mobSpawnSettings;
		private BiomeGenerationSettings generationSettings;

		public Builder func_205415_a(RainType precipitation) {
			this.precipitation = precipitation;
			return this;
		}

		public Builder func_205419_a(Category category) {
			this.category = category;
			return this;
		}

		public Builder func_205421_a(float depth) {
			this.depth = depth;
			return this;
		}

		public Builder func_205420_b(float scale) {
			this.scale = scale;
			return this;
		}

		public Builder func_205414_c(float temperature) {
			this.temperature = temperature;
			return this;
		}

		public Builder func_205417_d(float downfall) {
			this.downfall = downfall;
			return this;
		}

		public Builder func_235097_a_(BiomeAmbience effects) {
			this.effects = effects;
			return this;
		}

		public Builder func_242458_a(MobSpawnInfo mobSpawnSettings) {
			this.mobSpawnSettings = mobSpawnSettings;
			return this;
		}

		public Builder func_242457_a(BiomeGenerationSettings generationSettings) {
			this.generationSettings = generationSettings;
			return this;
		}

		public Biome func_242455_a() {
			if (Stream.of(precipitation, category, depth, scale, temperature, downfall, effects, mobSpawnSettings, generationSettings)
					.anyMatch(Objects::isNull))
				throw new IllegalStateException("A biome needs its rain, category, depth, scale, temperature, downfall, effects, spawns and generation");
			return new Biome(generationSettings);
		}
	}
}
