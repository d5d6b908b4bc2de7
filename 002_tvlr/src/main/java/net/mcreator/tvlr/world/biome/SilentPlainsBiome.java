/*
 * Registers one Biome named silent_plains when Forge fires the Biome registry event.
 * registerBiomes only hears that event because the constructor puts the instance on the mod event
 * bus first.
 */
package net.mcreator.tvlr.world.biome;

import net.mcreator.tvlr.TvlModElements;
import net.minecraft.block.Blocks;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@TvlModElements.ModElement.Tag
public class SilentPlainsBiome extends TvlModElements.ModElement {
	public SilentPlainsBiome(TvlModElements instance) {
		// 1150 is passed as it stands to the ModElement constructor.
		super(instance, 1150);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	/**
	 * The settings builder gets a surface builder made from three block states, and its built
	 * result is placed in Biome.Builder. The finished biome is registered under the name passed to
	 * setRegistryName.
	 */
	@SubscribeEvent
	public void registerBiomes(RegistryEvent.Register<Biome> event) {
		BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
				.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(),
						Blocks.field_150346_d.func_176223_P(), Blocks.field_150346_d.func_176223_P())));
		event.getRegistry().register(new Biome.Builder().func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a()
				.setRegistryName("silent_plains"));
	}
}
