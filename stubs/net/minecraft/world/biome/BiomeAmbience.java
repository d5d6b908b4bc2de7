// Stand-in for the game: a biome's colours. As in the game, it is built only with its fog, water,
// water fog and sky colours; the stand-in draws nothing, so it keeps none.
package net.minecraft.world.biome;

import java.util.Objects;
import java.util.stream.Stream;

public class BiomeAmbience {
	public static class Builder {
		private Integer fogColor, waterColor, waterFogColor, skyColor;

		public Builder func_235239_a_(int fogColor) {
			this.fogColor = fogColor;
			return this;
		}

		public Builder func_235246_b_(int waterColor) {
			this.waterColor = waterColor;
			return this;
		}

		public Builder func_235248_c_(int waterFogColor) {
			this.waterFogColor = waterFogColor;
			return this;
		}

		public Builder func_242539_d(int skyColor) {
			this.skyColor = skyColor;
			return this;
		}

		public BiomeAmbience func_235238_a_() {
			if (Stream.of(fogColor, waterColor, waterFogColor, skyColor).anyMatch(Objects::isNull))
				throw new IllegalStateException("A biome's ambience needs its fog, water, water fog and sky colours");
			return new BiomeAmbience();
		}
	}
}
