/*
 * Defines a blood fluid as a source/flowing pair, the block it places and a bucket item. The
 * constructor hooks FluidRegisterHandler onto the mod event bus. initElements builds the shared
 * properties and both fluid instances and queues suppliers for the block and the bucket. The Fluid
 * registry event later registers still and flowing. block and bucket are filled by @ObjectHolder
 * after registration, so the properties reach them only through suppliers. clientLoad gives both
 * fluids the same render layer.
 */
package net.mcreator.tvlr.block;

import net.mcreator.tvlr.TvlModElements;
import net.mcreator.tvlr.itemgroup.TVLItemGroup;
import net.mcreator.tvlr.particle.RedbloodParticle;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.FlowingFluidBlock;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.fluid.FlowingFluid;
import net.minecraft.fluid.Fluid;
import net.minecraft.fluid.FluidState;
import net.minecraft.item.BucketItem;
import net.minecraft.item.Item;
import net.minecraft.item.Items;
import net.minecraft.item.Rarity;
import net.minecraft.particles.IParticleData;
import net.minecraft.state.StateContainer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fluids.FluidAttributes;
import net.minecraftforge.fluids.ForgeFlowingFluid;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@TvlModElements.ModElement.Tag
public class BloodFluidBlock extends TvlModElements.ModElement {
	@ObjectHolder("tvl:blood_fluid")
	public static final FlowingFluidBlock block = null;
	@ObjectHolder("tvl:blood_fluid_bucket")
	public static final Item bucket = null;
	/**
	 * Assigned in initElements; they stay null until then.
	 */
	public static FlowingFluid flowing = null;
	public static FlowingFluid still = null;
	private ForgeFlowingFluid.Properties fluidproperties = null;
	public BloodFluidBlock(TvlModElements instance) {
		super(instance, 490);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FluidRegisterHandler());
	}
	private static class FluidRegisterHandler {
		@SubscribeEvent
		public void registerFluids(RegistryEvent.Register<Fluid> event) {
			// Relies on initElements having already assigned still and flowing; before that both
			// fields are null.
			event.getRegistry().register(still);
			event.getRegistry().register(flowing);
		}
	}
	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(still, RenderType.func_228645_f_());
		RenderTypeLookup.setRenderLayer(flowing, RenderType.func_228645_f_());
	}

	@Override
	public void initElements() {
		// Every lambda defers its read, because still and flowing are assigned only on the next
		// two lines and block and bucket only after registration. The attributes are set to
		// luminosity 0, density 1000, viscosity 1005 and temperature 274, with tickRate 4,
		// levelDecreasePerBlock 1 and slopeFindDistance 4.
		fluidproperties = new ForgeFlowingFluid.Properties(() -> still, () -> flowing,
				FluidAttributes.builder(new ResourceLocation("tvl:blocks/stillblood"), new ResourceLocation("tvl:blocks/flowingblood")).luminosity(0).density(1000).viscosity(1005).temperature(274).rarity(Rarity.COMMON)).explosionResistance(100f)
						.tickRate(4).levelDecreasePerBlock(1).slopeFindDistance(4).bucket(() -> bucket).block(() -> block);
		// Both variants share one properties object, so each finds the other through the same
		// suppliers.
		still = (FlowingFluid) new CustomFlowingFluid.Source(fluidproperties).setRegistryName("blood_fluid");
		flowing = (FlowingFluid) new CustomFlowingFluid.Flowing(fluidproperties).setRegistryName("blood_fluid_flowing");
		// The block supplier reads still when it runs, so it has to be invoked after initElements.
		elements.blocks.add(() -> new FlowingFluidBlock(still,
				AbstractBlock.Properties.func_200949_a(Material.field_151586_h, MaterialColor.field_151662_n).func_200943_b(100f).func_235838_a_(s -> 0)) {
		}.setRegistryName("blood_fluid"));
		elements.items
				.add(() -> new BucketItem(still, new Item.Properties().func_200919_a(Items.field_151133_ar).func_200917_a(1).func_200916_a(TVLItemGroup.tab).func_208103_a(Rarity.COMMON))
						.setRegistryName("blood_fluid_bucket"));
	}

	/**
	 * Common base: func_204521_c returns RedbloodParticle.particle for both variants on the
	 * client.
	 */
	public static abstract class CustomFlowingFluid extends ForgeFlowingFluid {
		public CustomFlowingFluid(ForgeFlowingFluid.Properties properties) {
			super(properties);
		}

		@OnlyIn(Dist.CLIENT)
		@Override
		public IParticleData func_204521_c() {
			return RedbloodParticle.particle;
		}

		public static class Source extends CustomFlowingFluid {
			public Source(ForgeFlowingFluid.Properties properties) {
				super(properties);
			}

			/**
			 * A source reports 8 from func_207192_d and true from func_207193_c, whatever the
			 * state.
			 */
			public int func_207192_d(FluidState state) {
				return 8;
			}

			public boolean func_207193_c(FluidState state) {
				return true;
			}
		}

		public static class Flowing extends CustomFlowingFluid {
			public Flowing(ForgeFlowingFluid.Properties properties) {
				super(properties);
			}

			/**
			 * Adds field_207210_b to the flowing fluid's state so that func_207192_d below can
			 * read it back from each state.
			 */
			protected void func_207184_a(StateContainer.Builder<Fluid, FluidState> builder) {
				super.func_207184_a(builder);
				builder.func_206894_a(field_207210_b);
			}

			public int func_207192_d(FluidState state) {
				return state.func_177229_b(field_207210_b);
			}

			/**
			 * A flowing state always answers false here, the opposite of Source.
			 */
			public boolean func_207193_c(FluidState state) {
				return false;
			}
		}
	}
}
