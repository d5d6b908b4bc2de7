// Stand-in for Forge: a fluid made from properties that name its forms, bucket and block.
package net.minecraftforge.fluids;

import java.util.function.Supplier;

import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.FlowingFluid;
import net.minecraft.fluid.FluidState;
import net.minecraft.item.Item;
import net.minecraft.state.StateContainer;

public abstract class ForgeFlowingFluid extends FlowingFluid {
	protected final Properties properties;

	protected ForgeFlowingFluid(Properties properties) {
		this.properties = properties;
	}

	@Override
	protected void func_207184_a(StateContainer.Builder<Fluid, FluidState> builder) {
		super.func_207184_a(builder);
	}

	public Item bucket() {
		return properties.bucket.get();
	}

	public FlowingFluidBlock block() {
		return properties.block.get();
	}

	public static class Properties {
		final Supplier<? extends Fluid> still, flowing;
		final FluidAttributes.Builder attributes;
		Supplier<? extends Item> bucket = () -> null;
		Supplier<? extends FlowingFluidBlock> block = () -> null;
		public float explosionResistance;
		public int tickRate, levelDecreasePerBlock, slopeFindDistance;

		public Properties(Supplier<? extends Fluid> still, Supplier<? extends Fluid> flowing, FluidAttributes.Builder attributes) {
			this.still = still;
			this.flowing = flowing;
			this.attributes = attributes;
		}

		public Properties explosionResistance(float value) {
			explosionResistance = value;
			return this;
		}

		public Properties tickRate(int value) {
			tickRate = value;
			return this;
		}

		public Properties levelDecreasePerBlock(int value) {
			levelDecreasePerBlock = value;
			return this;
		}

		public Properties slopeFindDistance(int value) {
			slopeFindDistance = value;
			return this;
		}

		public Properties bucket(Supplier<? extends Item> value) {
			bucket = value;
			return this;
		}

		public Properties block(Supplier<? extends FlowingFluidBlock> value) {
			block = value;
			return this;
		}
	}
}
