// Stand-in for Forge: a fluid made from properties that name its forms, bucket and block (the
// stand-in's fluids don't flow, so none of them is read).
package net.minecraftforge.fluids;

import java.util.function.Supplier;

import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.fluid.FlowingFluid;
import net.minecraft.fluid.Fluid;
import net.minecraft.item.Item;

public abstract class ForgeFlowingFluid extends FlowingFluid {
	/**
	 * The properties are ignored here, unlike Forge, which takes the fluid's forms, attributes,
	 * bucket and block from them.
	 */
	protected ForgeFlowingFluid(Properties properties) {
	}

	public static class Properties {
		public Properties(Supplier<? extends Fluid> still, Supplier<? extends Fluid> flowing, FluidAttributes.Builder attributes) {
		}

		public Properties explosionResistance(float value) {
			return this;
		}

		public Properties tickRate(int value) {
			return this;
		}

		public Properties levelDecreasePerBlock(int value) {
			return this;
		}

		public Properties slopeFindDistance(int value) {
			return this;
		}

		public Properties bucket(Supplier<? extends Item> value) {
			return this;
		}

		public Properties block(Supplier<? extends FlowingFluidBlock> value) {
			return this;
		}
	}
}
