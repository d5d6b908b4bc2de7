/*
 * Registers a world-generation feature that, with a 1-in-1000 chance per call, stamps the
 * tvl:altar template onto the surface of a chunk. It only places in the overworld, tvl:ascendant
 * or tvl:dimension_of_containment. A handler attaches the feature to a fixed list of forest and
 * taiga biomes. Registration runs on the mod event bus and stores the feature and its configured
 * form in static fields. addFeatureToBiomes, on the default bus, hands each matching biome a
 * supplier that reads configuredFeature later, so registration must finish before chunks generate.
 */
package net.mcreator.tvlr.world.structure;

import java.util.Random;

import net.minecraft.util.Mirror;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.Heightmap;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.IFeatureConfig;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.template.BlockIgnoreStructureProcessor;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;
import net.minecraft.world.gen.placement.IPlacementConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AltarStructure {
	/**
	 * Both fields stay null until registerFeature runs, and nothing else writes them.
	 */
	private static Feature<NoFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public static void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			feature = new Feature<NoFeatureConfig>(NoFeatureConfig.field_236558_a_) {
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random random, BlockPos pos, NoFeatureConfig config) {
					// Shifting right then left by 4 clears the low four bits, which gives the
					// chunk's corner: x = 37 becomes 32, and x = -5 becomes -16.
					int chunkX = pos.func_177958_n() >> 4 << 4;
					int chunkZ = pos.func_177952_p() >> 4 << 4;
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					// Keys are compared by reference with ==, which relies on RegistryKey handing
					// back one shared instance per registry and name. Any dimension not listed
					// returns false and places nothing.
					if (dimensionType == World.field_234918_g_)
						dimensionCriteria = true;
					if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("tvl:ascendant")))
						dimensionCriteria = true;
					if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("tvl:dimension_of_containment")))
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					// After the +1 the roll runs from 1 to 1000000, and 1000 of those values pass,
					// which is a 0.1% chance per call.
					if (random.nextInt(1000000) + 1 <= 1000) {
						// nextInt(1) always returns 0, so count is always 1 and the loop runs
						// once.
						int count = random.nextInt(1) + 1;
						for (int a = 0; a < count; a++) {
							int x = chunkX + random.nextInt(16);
							int z = chunkZ + random.nextInt(16);
							// The heightmap value is one above the highest counted block, so y - 1
							// puts the template origin on that top block and sinks the template's
							// bottom layer into the ground.
							int y = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, x, z);
							y = y - 1;
							Rotation rotation = Rotation.NONE;
							Mirror mirror = Mirror.NONE;
							BlockPos spawnTo = new BlockPos(x + 0, y + 0, z + 0);
							int i = spawnTo.func_177958_n(), j = spawnTo.func_177956_o(), k = spawnTo.func_177952_p();
							Template template = world.func_201672_e().func_184163_y()
									.func_200220_a(new ResourceLocation("tvl", "altar"));
							// A missing template ends the whole call with false before any block
							// is placed.
							if (template == null)
								return false;
							// Rotation and mirror stay fixed at NONE. The processor drops
							// structure blocks saved in the template, so only the build itself is
							// placed.
							template.func_237144_a_(world, spawnTo, new PlacementSettings().func_186220_a(rotation).func_189950_a(random).func_186214_a(mirror)
									.func_215222_a(BlockIgnoreStructureProcessor.field_215204_a).func_186218_a(null).func_186222_a(false), random);
						}
					}
					// Returns true whenever the dimension matches, even when the roll failed and
					// nothing was placed.
					return true;
				}
			};
			// Uses the empty feature config and a placement that takes no config. That placement
			// decides the positions passed to generate.
			configuredFeature = feature.func_225566_b_(IFeatureConfig.field_202429_e)
					.func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e));
			// The feature is registered as altar under the mod's namespace, and the configured
			// form is registered under tvl:altar in the configured-feature registry.
			event.getRegistry().register(feature.setRegistryName("altar"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("tvl:altar"), configuredFeature);
		}
	}

	@SubscribeEvent
	public static void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Names without a namespace resolve to minecraft. A biome that matches none of these names
		// returns unchanged.
		boolean biomeCriteria = false;
		if (new ResourceLocation("tvl:big_oak_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("tvl:lush_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("tvl:old_growth_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("tvl:silent_plains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("tvl:tall_forest").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("giant_tree_taiga").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("giant_tree_taiga_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("giant_spruce_taiga").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("giant_spruce_taiga_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("snowy_taiga").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("snowy_taiga_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("snowy_taiga_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("taiga").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("taiga_hills").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("taiga_mountains").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		// Adds a supplier rather than the object, so configuredFeature is read only when the biome
		// asks for its features.
		event.getGeneration().getFeatures(GenerationStage.Decoration.SURFACE_STRUCTURES).add(() -> configuredFeature);
	}
}
