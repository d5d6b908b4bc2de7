/*
 * Registers a feature that, with a 501-in-a-million chance per call, places the tvl:whiteoaktree
 * template on the surface of a chunk. Each placement gets a randomly chosen rotation and mirror.
 * It only places in the overworld or tvl:ascendant. A handler adds the feature to a fixed list of
 * forest and taiga biomes. Registration on the mod bus fills two static fields. The biome handler
 * on the default bus passes biomes a supplier of configuredFeature, so it sees the registered
 * value only if registration has already run.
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
public class WhiteOakSpawnStructure {
	/**
	 * Both fields remain null until registerFeature assigns them, and they are not reassigned
	 * anywhere else.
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
					// Clearing the low four bits snaps the position to its chunk's corner: z = 50
					// becomes 48, and z = -1 becomes -16.
					int chunkX = pos.func_177958_n() >> 4 << 4;
					int chunkZ = pos.func_177952_p() >> 4 << 4;
					// The dimension keys are compared with ==, which relies on RegistryKey sharing
					// one instance per registry and name. Every other dimension returns false
					// without placing anything.
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == World.field_234918_g_)
						dimensionCriteria = true;
					if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("tvl:ascendant")))
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					// The roll runs from 1 to 1000000 after the +1, and 501 values pass, about
					// 0.05% per call.
					if (random.nextInt(1000000) + 1 <= 501) {
						// nextInt(1) is always 0, so exactly one placement is attempted.
						int count = random.nextInt(1) + 1;
						for (int a = 0; a < count; a++) {
							int x = chunkX + random.nextInt(16);
							int z = chunkZ + random.nextInt(16);
							int y = world.func_201676_a(Heightmap.Type.OCEAN_FLOOR_WG, x, z);
							// The height is one above the top counted block, so subtracting 1 puts
							// the template origin on the surface block itself.
							y = y - 1;
							// nextInt(3) gives an index from 0 to 2 for the rotation, and
							// nextInt(2) gives 0 or 1 for the mirror. Each tree can therefore face
							// a different way.
							Rotation rotation = Rotation.values()[random.nextInt(3)];
							Mirror mirror = Mirror.values()[random.nextInt(2)];
							BlockPos spawnTo = new BlockPos(x + 0, y + 0, z + 0);
							int i = spawnTo.func_177958_n(), j = spawnTo.func_177956_o(), k = spawnTo.func_177952_p();
							Template template = world.func_201672_e().func_184163_y()
									.func_200220_a(new ResourceLocation("tvl", "whiteoaktree"));
							// If the template cannot be loaded, the call returns false immediately
							// and no blocks change.
							if (template == null)
								return false;
							// The same random that chose the rotation is passed to the settings
							// and to placement. The processor removes structure blocks stored in
							// the template.
							template.func_237144_a_(world, spawnTo, new PlacementSettings().func_186220_a(rotation).func_189950_a(random).func_186214_a(mirror)
									.func_215222_a(BlockIgnoreStructureProcessor.field_215204_a).func_186218_a(null).func_186222_a(false), random);
						}
					}
					// True means the dimension matched, whether or not the roll placed a tree.
					return true;
				}
			};
			// Configured with the empty feature config and decorated with a placement that needs
			// no config. That placement decides where generate is called.
			configuredFeature = feature.func_225566_b_(IFeatureConfig.field_202429_e)
					.func_227228_a_(Placement.field_215022_h.func_227446_a_(IPlacementConfig.field_202468_e));
			// Registered as white_oak_spawn under the mod's namespace, with its configured form
			// also registered under tvl:white_oak_spawn for world-generation lookups.
			event.getRegistry().register(feature.setRegistryName("white_oak_spawn"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("tvl:white_oak_spawn"), configuredFeature);
		}
	}

	@SubscribeEvent
	public static void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Unqualified names resolve to the minecraft namespace. Biomes outside this list are left
		// untouched.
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
		// The lambda reads the static field when the biome asks for its features, so it yields
		// null if registration has not run.
		event.getGeneration().getFeatures(GenerationStage.Decoration.SURFACE_STRUCTURES).add(() -> configuredFeature);
	}
}
