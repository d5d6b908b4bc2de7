/*
 * Adds one biome, registered as "silent_plains" when the mod bus fires the biome registry event.
 * Generation settings holding only a configured surface builder are built first, then passed to a
 * Biome.Builder chain with rain, the PLAINS category, the floats 0.125, 0.05, 0.8 and 0.4, four
 * ambience integers and a mob-spawn info built with no entries added. Each firing builds a new
 * Biome, which setRegistryName names.
 */
package net.mcreator.tvlr.world.biome;

import net.mcreator.tvlr.TvlModElements;
import net.minecraft.block.Blocks;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@TvlModElements.ModElement.Tag
public class SilentPlainsBiome extends TvlModElements.ModElement {
	public SilentPlainsBiome(TvlModElements instance) {
		super(instance, 1150);
		// Without this subscription registerBiomes is never called.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerBiomes(RegistryEvent.Register<Biome> event) {
		// The surface builder takes three block states, the last two from one block.
		BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
				.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(),
						Blocks.field_150346_d.func_176223_P(), Blocks.field_150346_d.func_176223_P())));
		event.getRegistry().register(new Biome.Builder().func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.PLAINS).func_205421_a(0.125f)
				.func_205420_b(0.05f).func_205414_c(0.8f).func_205417_d(0.4f)
				.func_235097_a_(new BiomeAmbience.Builder().func_235239_a_(12638463).func_235246_b_(4159204).func_235248_c_(329011).func_242539_d(7972607)
						.func_235238_a_())
				.func_242458_a(new MobSpawnInfo.Builder().func_242577_b()).func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a()
				.setRegistryName("silent_plains"));
	}
}
