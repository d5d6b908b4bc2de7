// Stand-in for Forge: a fluid's textures and physical attributes.
package net.minecraftforge.fluids;

import net.minecraft.item.Rarity;
import net.minecraft.util.ResourceLocation;

public class FluidAttributes {
	public static Builder builder(ResourceLocation stillTexture, ResourceLocation flowingTexture) {
		return new Builder();
	}

	public static class Builder {
		public int luminosity, density, viscosity, temperature;
		public Rarity rarity = Rarity.COMMON;

		public Builder luminosity(int value) {
			luminosity = value;
			return this;
		}

		public Builder density(int value) {
			density = value;
			return this;
		}

		public Builder viscosity(int value) {
			viscosity = value;
			return this;
		}

		public Builder temperature(int value) {
			temperature = value;
			return this;
		}

		public Builder rarity(Rarity value) {
			rarity = value;
			return this;
		}
	}
}
