/*
 * Sets up a second custom dimension, tvl:ascendant, in the same two setup phases as
 * AncestralPlaneDimension but without an event listener. Common setup collects
 * Blocks.field_150348_b plus two blocks from each of nine listed biomes, then uses the deferred
 * work queue to merge them into the replaceable sets of the two WorldCarver instances. Client
 * setup builds a DimensionRenderInfo whose func_230494_a_ derives its factors from sunHeight, and
 * stores it in the static effects map under tvl:ascendant.
 */
package net.mcreator.tvlr.world.dimension;

import com.google.common.collect.ImmutableSet;

import it.unimi.dsi.fastutil.objects.Object2ObjectMap;

import java.util.HashSet;
import java.util.Set;

import net.mcreator.tvlr.TvlModElements;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.client.world.DimensionRenderInfo;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.gen.carver.WorldCarver;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;

@TvlModElements.ModElement.Tag
public class AscendantDimension extends TvlModElements.ModElement {
	public AscendantDimension(TvlModElements instance) {
		// Unlike AncestralPlaneDimension, this constructor does not register on the event bus, and
		// the class has no @SubscribeEvent method to receive events.
		super(instance, 419);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Several biomes here, such as forest and plains, also feed AncestralPlaneDimension's set;
		// the overlap is harmless because this HashSet and the later ImmutableSet builder each
		// keep a single copy.
		Set<Block> replaceableBlocks = new HashSet<>();
		replaceableBlocks.add(Blocks.field_150348_b);
		// Each biome yields two blocks through the getter chain, one ending in func_204108_a and
		// the other in func_204109_b; all lookups run during common setup.
		replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("tvl:tall_forest")).func_242440_e().func_242500_d().get()
				.func_215452_a().func_204108_a().func_177230_c());
		replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("tvl:tall_forest")).func_242440_e().func_242500_d().get()
				.func_215452_a().func_204109_b().func_177230_c());
		replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("snowy_tundra")).func_242440_e().func_242500_d().get()
				.func_215452_a().func_204108_a().func_177230_c());
		replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("snowy_tundra")).func_242440_e().func_242500_d().get()
				.func_215452_a().func_204109_b().func_177230_c());
		replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("forest")).func_242440_e().func_242500_d().get()
				.func_215452_a().func_204108_a().func_177230_c());
		replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("forest")).func_242440_e().func_242500_d().get()
				.func_215452_a().func_204109_b().func_177230_c());
		replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("giant_tree_taiga")).func_242440_e().func_242500_d()
				.get().func_215452_a().func_204108_a().func_177230_c());
		replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("giant_tree_taiga")).func_242440_e().func_242500_d()
				.get().func_215452_a().func_204109_b().func_177230_c());
		replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("giant_spruce_taiga")).func_242440_e()
				.func_242500_d().get().func_215452_a().func_204108_a().func_177230_c());
		replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("giant_spruce_taiga")).func_242440_e()
				.func_242500_d().get().func_215452_a().func_204109_b().func_177230_c());
		replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("taiga")).func_242440_e().func_242500_d().get()
				.func_215452_a().func_204108_a().func_177230_c());
		replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("taiga")).func_242440_e().func_242500_d().get()
				.func_215452_a().func_204109_b().func_177230_c());
		replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("plains")).func_242440_e().func_242500_d().get()
				.func_215452_a().func_204108_a().func_177230_c());
		replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("plains")).func_242440_e().func_242500_d().get()
				.func_215452_a().func_204109_b().func_177230_c());
		replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("flower_forest")).func_242440_e().func_242500_d()
				.get().func_215452_a().func_204108_a().func_177230_c());
		replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("flower_forest")).func_242440_e().func_242500_d()
				.get().func_215452_a().func_204109_b().func_177230_c());
		replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("snowy_taiga")).func_242440_e().func_242500_d().get()
				.func_215452_a().func_204108_a().func_177230_c());
		replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("snowy_taiga")).func_242440_e().func_242500_d().get()
				.func_215452_a().func_204109_b().func_177230_c());
		// Extend the carvers' replaceable block sets so caves can cut through these surface blocks
		DeferredWorkQueue.runLater(() -> {
			// Deferred like the Ancestral Plane merge, so both classes write the same two static
			// carver fields from the work queue after their setup handlers return.
			try {
				// Reads the carver's current field_222718_j before appending, so blocks from
				// earlier merges, including AncestralPlaneDimension's if it ran first, stay in the
				// new set; whichever class runs first, the final set is the union of both.
				ObfuscationReflectionHelper.setPrivateValue(WorldCarver.class, WorldCarver.field_222709_a,
						new ImmutableSet.Builder().addAll((Set<Block>) ObfuscationReflectionHelper
								.getPrivateValue(WorldCarver.class, WorldCarver.field_222709_a, "field_222718_j"))
								.addAll(replaceableBlocks).build(),
						"field_222718_j");
				// The same merge for WorldCarver.field_222711_c; an exception here leaves the
				// first carver already extended and this one unchanged.
				ObfuscationReflectionHelper.setPrivateValue(WorldCarver.class, WorldCarver.field_222711_c,
						new ImmutableSet.Builder().addAll((Set<Block>) ObfuscationReflectionHelper
								.getPrivateValue(WorldCarver.class, WorldCarver.field_222711_c, "field_222718_j"))
								.addAll(replaceableBlocks).build(),
						"field_222718_j");
			} catch (Exception e) {
				// Errors are printed and swallowed, so setup continues with whatever carver sets
				// were already written.
				e.printStackTrace();
			}
		});
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		DimensionRenderInfo customEffect = new DimensionRenderInfo(128, true, DimensionRenderInfo.FogType.NORMAL, false,
				false) {
			@Override
			public Vector3d func_230494_a_(Vector3d color, float sunHeight) {
				// Computes three factors that are linear in sunHeight and passes them to
				// color.func_216372_d. At sunHeight 1 the factors are 1.0, 1.0, 1.0; at 0.5 they
				// are 0.53, 0.53, 0.545; at 0 they are 0.06, 0.06, 0.09, so the third factor stays
				// slightly higher as sunHeight falls.
				return color.func_216372_d(sunHeight * 0.94 + 0.06, sunHeight * 0.94 + 0.06, sunHeight * 0.91 + 0.09);
			}

			@Override
			public boolean func_230493_a_(int x, int y) {
				// Returns false for every x and y, the opposite of the Ancestral Plane's effects;
				// the coordinates are ignored.
				return false;
			}
		};
		// Register the render effects in the private effects map under the dimension's id
		DeferredWorkQueue.runLater(() -> {
			try {
				// The static map is read with a null instance; put overwrites any existing entry
				// for tvl:ascendant, so this effects object wins if the key was already present.
				Object2ObjectMap<ResourceLocation, DimensionRenderInfo> effectsRegistry = (Object2ObjectMap<ResourceLocation, DimensionRenderInfo>) ObfuscationReflectionHelper
						.getPrivateValue(DimensionRenderInfo.class, null, "field_239208_a_");
				effectsRegistry.put(new ResourceLocation("tvl:ascendant"), customEffect);
			} catch (Exception e) {
				e.printStackTrace();
			}
		});
	}
}
