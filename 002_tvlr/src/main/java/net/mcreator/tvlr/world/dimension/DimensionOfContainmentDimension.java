/*
 * Lets two world carvers cut through more blocks and, on the client only, registers a custom
 * DimensionRenderInfo under the id tvl:dimension_of_containment. Common setup gathers one block
 * from Blocks and two blocks from the surface builder config of each of five named biomes. It then
 * queues a task that merges them into the private block set of WorldCarver.field_222709_a and
 * WorldCarver.field_222711_c. Client setup builds a DimensionRenderInfo and queues a task that
 * stores it in that class's private static map, printing any reflection failure instead of failing
 * setup.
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
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.carver.WorldCarver;
import net.minecraft.world.gen.surfacebuilders.ConfiguredSurfaceBuilder;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;

@TvlModElements.ModElement.Tag
public class DimensionOfContainmentDimension extends TvlModElements.ModElement {
	public DimensionOfContainmentDimension(TvlModElements instance) {
		super(instance, 418);
	}

	/**
	 * The biome lookups below run at once in common setup, so every named biome must already be in
	 * ForgeRegistries.BIOMES, since each result is cast and dereferenced straight away.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
		// world gen replacer for carving
		Set<Block> replaceableBlocks = new HashSet<>();
		replaceableBlocks.add(Blocks.field_150348_b);
		// Each pair of adds looks up one biome, follows func_242440_e().func_242500_d().get() to a
		// ConfiguredSurfaceBuilder, and adds the block from func_204108_a() and then from
		// func_204109_b() of its func_215452_a() config; an id without a namespace, such as
		// "taiga", resolves under minecraft.
		replaceableBlocks.add(((ConfiguredSurfaceBuilder) ((Biome) (ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("tvl:tall_forest")))).func_242440_e().func_242500_d().get()).func_215452_a()
						.func_204108_a().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder) ((Biome) (ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("tvl:tall_forest")))).func_242440_e().func_242500_d().get()).func_215452_a()
						.func_204109_b().func_177230_c());
		// The HashSet keeps repeats once, so the 11 adds in this method leave at most 11 entries,
		// fewer when biomes share a block.
		replaceableBlocks.add(((ConfiguredSurfaceBuilder) ((Biome) (ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("giant_tree_taiga")))).func_242440_e().func_242500_d().get()).func_215452_a()
						.func_204108_a().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder) ((Biome) (ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("giant_tree_taiga")))).func_242440_e().func_242500_d().get()).func_215452_a()
						.func_204109_b().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder) ((Biome) (ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("giant_spruce_taiga")))).func_242440_e().func_242500_d().get())
						.func_215452_a().func_204108_a().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder) ((Biome) (ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("giant_spruce_taiga")))).func_242440_e().func_242500_d().get())
						.func_215452_a().func_204109_b().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder) ((Biome) (ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("taiga")))).func_242440_e().func_242500_d().get()).func_215452_a()
						.func_204108_a().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder) ((Biome) (ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("taiga")))).func_242440_e().func_242500_d().get()).func_215452_a()
						.func_204109_b().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder) ((Biome) (ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("snowy_taiga")))).func_242440_e().func_242500_d().get()).func_215452_a()
						.func_204108_a().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder) ((Biome) (ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("snowy_taiga")))).func_242440_e().func_242500_d().get()).func_215452_a()
						.func_204109_b().func_177230_c());
		// Defers the carver edit through DeferredWorkQueue so it runs on the main thread after
		// this handler returns, with replaceableBlocks captured by the lambda.
		DeferredWorkQueue.runLater(() -> {
			try {
				// Reads the current set in field_222718_j of WorldCarver.field_222709_a, appends
				// replaceableBlocks and writes the union back as a new ImmutableSet; starting from
				// the current value keeps blocks merged earlier, for example by LimboDimension,
				// whichever element runs first.
				ObfuscationReflectionHelper.setPrivateValue(WorldCarver.class, WorldCarver.field_222709_a,
						new ImmutableSet.Builder<>()
								.addAll((Set<Block>) ObfuscationReflectionHelper.getPrivateValue(WorldCarver.class,
										WorldCarver.field_222709_a, "field_222718_j"))
								.addAll(replaceableBlocks).build(),
						"field_222718_j");
				// Same merge for WorldCarver.field_222711_c; if this one throws after the first
				// write succeeded, only the first carver has the wider set.
				ObfuscationReflectionHelper.setPrivateValue(WorldCarver.class, WorldCarver.field_222711_c,
						new ImmutableSet.Builder<>()
								.addAll((Set<Block>) ObfuscationReflectionHelper.getPrivateValue(WorldCarver.class,
										WorldCarver.field_222711_c, "field_222718_j"))
								.addAll(replaceableBlocks).build(),
						"field_222718_j");
			} catch (Exception e) {
				// Failures are printed and swallowed, so setup continues with the sets as last
				// written.
				e.printStackTrace();
			}
		});
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// The five constructor values are fixed; LimboDimension passes the same five and differs
		// only in the vector returned by func_230494_a_.
		DimensionRenderInfo customEffect = new DimensionRenderInfo(128.0F, true, DimensionRenderInfo.FogType.NORMAL, false, false) {
			// Ignores both color and sunHeight and always returns (0.6, 0.6, 0.6).
			@Override
			public Vector3d func_230494_a_(Vector3d color, float sunHeight) {
				return new Vector3d(0.6, 0.6, 0.6);
			}

			@Override
			public boolean func_230493_a_(int x, int y) {
				return true;
			}
		};
		DeferredWorkQueue.runLater(() -> {
			try {
				// The map field is static, so null is passed in place of an instance.
				Object2ObjectMap<ResourceLocation, DimensionRenderInfo> effectsRegistry = ObfuscationReflectionHelper
						.getPrivateValue(DimensionRenderInfo.class, null, "field_239208_a_");
				// put replaces any object already held under this id, so only the latest queued
				// customEffect stays.
				effectsRegistry.put(new ResourceLocation("tvl:dimension_of_containment"), customEffect);
			} catch (Exception e) {
				e.printStackTrace();
			}
		});
	}
}
