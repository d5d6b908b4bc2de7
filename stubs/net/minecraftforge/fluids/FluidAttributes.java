// Stand-in for Forge: a fluid's textures and physical attributes (none of them is read).
package net.minecraftforge.fluids;

import net.minecraft.item.Rarity;
import net.minecraft.util.ResourceLocation;

public class FluidAttributes {
	public static Builder builder(ResourceLocation stillTexture, ResourceLocation flowingTexture) {
		return new Builder();
	}

	public static class Builder {
		public Builder luminosity(int value) {
			return this;
		}

		public Builder density(int value) {
			return this;
		}

		public Builder viscosity(int value) {
			return this;
		}

		public Builder temperature(int value) {
			return this;
		}

		public Builder rarity(Rarity value) {
			return this;
		}
	}
}
