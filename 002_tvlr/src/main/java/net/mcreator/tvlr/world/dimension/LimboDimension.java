/*
 * Extends the block set of two world carvers with blocks taken from eighteen biomes and, on the
 * client, registers a custom DimensionRenderInfo under tvl:limbo. Common setup fills a HashSet
 * with one block from Blocks and two blocks per biome read from its surface builder config. It
 * then queues a DeferredWorkQueue task that merges that set into field_222718_j of
 * WorldCarver.field_222709_a and WorldCarver.field_222711_c. Client setup builds the render info
 * now and queues its insertion into DimensionRenderInfo's private static map. It mirrors
 * DimensionOfContainmentDimension step for step, differing in the biome list, the element number,
 * the dimension id and the returned vector.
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
public class LimboDimension extends TvlModElements.ModElement {
	/**
	 * Passes the shared elements instance and this element's own fixed number, which differs from
	 * the one in DimensionOfContainmentDimension, to the base element.
	 */
	public LimboDimension(TvlModElements instance) {
		super(instance, 773);
	}

	/**
	 * All 18 lookups run synchronously inside common setup, so each biome id, including the five
	 * in the tvl namespace, must already resolve in ForgeRegistries.BIOMES; any exception from
	 * these lines is raised outside the try below, so the method ends before the carver task is
	 * queued.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
		// world gen replacer for carving
		Set<Block> replaceableBlocks = new HashSet<>();
		// Seeds the set with the same fixed block from Blocks that DimensionOfContainmentDimension
		// uses.
		replaceableBlocks.add(Blocks.field_150348_b);
		// Each pair of adds resolves one biome, reaches its ConfiguredSurfaceBuilder through
		// func_242440_e().func_242500_d().get(), and takes the block of func_204108_a() and then
		// of func_204109_b() from its func_215452_a() config.
		replaceableBlocks.add(((ConfiguredSurfaceBuilder) ((Biome) (ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("snowy_taiga_mountains")))).func_242440_e().func_242500_d().get())
						.func_215452_a().func_204108_a().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder) ((Biome) (ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("snowy_taiga_mountains")))).func_242440_e().func_242500_d().get())
						.func_215452_a().func_204109_b().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder) ((Biome) (ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("snowy_mountains")))).func_242440_e().func_242500_d().get()).func_215452_a()
						.func_204108_a().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder) ((Biome) (ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("snowy_mountains")))).func_242440_e().func_242500_d().get()).func_215452_a()
						.func_204109_b().func_177230_c());
		// Ids with no namespace, such as "snowy_mountains", resolve under minecraft, while ids
		// prefixed tvl: resolve in that namespace.
		replaceableBlocks.add(((ConfiguredSurfaceBuilder) ((Biome) (ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("tvl:big_oak_forest")))).func_242440_e().func_242500_d().get())
						.func_215452_a().func_204108_a().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder) ((Biome) (ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("tvl:big_oak_forest")))).func_242440_e().func_242500_d().get())
						.func_215452_a().func_204109_b().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder) ((Biome) (ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("giant_tree_taiga_hills")))).func_242440_e().func_242500_d().get())
						.func_215452_a().func_204108_a().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder) ((Biome) (ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("giant_tree_taiga_hills")))).func_242440_e().func_242500_d().get())
						.func_215452_a().func_204109_b().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder) ((Biome) (ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("taiga_mountains")))).func_242440_e().func_242500_d().get()).func_215452_a()
						.func_204108_a().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder) ((Biome) (ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("taiga_mountains")))).func_242440_e().func_242500_d().get()).func_215452_a()
						.func_204109_b().func_177230_c());
		// giant_spruce_taiga, taiga, snowy_taiga, tvl:tall_forest and giant_tree_taiga also appear
		// in DimensionOfContainmentDimension, so its whole list, plus the shared block from
		// Blocks, is repeated here.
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
				.getValue(new ResourceLocation("mountain_edge")))).func_242440_e().func_242500_d().get())
						.func_215452_a().func_204108_a().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder) ((Biome) (ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("mountain_edge")))).func_242440_e().func_242500_d().get())
						.func_215452_a().func_204109_b().func_177230_c());
		// The HashSet stores each block once: the 37 adds in this method can leave fewer entries
		// when biomes share surface blocks, e.g. if taiga and taiga_hills return the same pair,
		// those four adds yield two entries.
		replaceableBlocks.add(((ConfiguredSurfaceBuilder) ((Biome) (ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("taiga_hills")))).func_242440_e().func_242500_d().get()).func_215452_a()
						.func_204108_a().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder) ((Biome) (ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("taiga_hills")))).func_242440_e().func_242500_d().get()).func_215452_a()
						.func_204109_b().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder) ((Biome) (ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("snowy_taiga")))).func_242440_e().func_242500_d().get()).func_215452_a()
						.func_204108_a().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder) ((Biome) (ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("snowy_taiga")))).func_242440_e().func_242500_d().get()).func_215452_a()
						.func_204109_b().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder) ((Biome) (ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("modified_gravelly_mountains")))).func_242440_e().func_242500_d().get())
						.func_215452_a().func_204108_a().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder) ((Biome) (ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("modified_gravelly_mountains")))).func_242440_e().func_242500_d().get())
						.func_215452_a().func_204109_b().func_177230_c());
		// The order of the adds does not matter, since the set is unordered and is merged as a
		// whole later.
		replaceableBlocks.add(((ConfiguredSurfaceBuilder) ((Biome) (ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("tvl:lush_forest")))).func_242440_e().func_242500_d().get())
						.func_215452_a().func_204108_a().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder) ((Biome) (ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("tvl:lush_forest")))).func_242440_e().func_242500_d().get())
						.func_215452_a().func_204109_b().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder) ((Biome) (ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("giant_spruce_taiga_hills")))).func_242440_e().func_242500_d().get())
						.func_215452_a().func_204108_a().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder) ((Biome) (ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("giant_spruce_taiga_hills")))).func_242440_e().func_242500_d().get())
						.func_215452_a().func_204109_b().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder) ((Biome) (ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("tvl:tall_forest")))).func_242440_e().func_242500_d().get())
						.func_215452_a().func_204108_a().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder) ((Biome) (ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("tvl:tall_forest")))).func_242440_e().func_242500_d().get())
						.func_215452_a().func_204109_b().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder) ((Biome) (ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("tvl:silent_plains")))).func_242440_e().func_242500_d().get())
						.func_215452_a().func_204108_a().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder) ((Biome) (ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("tvl:silent_plains")))).func_242440_e().func_242500_d().get())
						.func_215452_a().func_204109_b().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder) ((Biome) (ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("giant_tree_taiga")))).func_242440_e().func_242500_d().get()).func_215452_a()
						.func_204108_a().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder) ((Biome) (ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("giant_tree_taiga")))).func_242440_e().func_242500_d().get()).func_215452_a()
						.func_204109_b().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder) ((Biome) (ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("snowy_taiga_hills")))).func_242440_e().func_242500_d().get()).func_215452_a()
						.func_204108_a().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder) ((Biome) (ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("snowy_taiga_hills")))).func_242440_e().func_242500_d().get()).func_215452_a()
						.func_204109_b().func_177230_c());
		// Last pair; replaceableBlocks must stay effectively final for the lambda below to capture
		// it, so it is built up only by add calls and never reassigned.
		replaceableBlocks.add(((ConfiguredSurfaceBuilder) ((Biome) (ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("tvl:old_growth_forest")))).func_242440_e().func_242500_d().get())
						.func_215452_a().func_204108_a().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder) ((Biome) (ForgeRegistries.BIOMES
				.getValue(new ResourceLocation("tvl:old_growth_forest")))).func_242440_e().func_242500_d().get())
						.func_215452_a().func_204109_b().func_177230_c());
		// Queues the merge with DeferredWorkQueue so it runs on the main thread after the parallel
		// setup handlers rather than inside this handler.
		DeferredWorkQueue.runLater(() -> {
			try {
				// Reads field_222718_j from WorldCarver.field_222709_a, appends replaceableBlocks
				// and writes back a new ImmutableSet; because each element merges into whatever is
				// there, the result is the same whether this task or the one in
				// DimensionOfContainmentDimension runs first, and since all of that element's
				// biomes are listed here, it adds nothing this one does not.
				ObfuscationReflectionHelper.setPrivateValue(WorldCarver.class, WorldCarver.field_222709_a,
						new ImmutableSet.Builder<>()
								.addAll((Set<Block>) ObfuscationReflectionHelper.getPrivateValue(WorldCarver.class,
										WorldCarver.field_222709_a, "field_222718_j"))
								.addAll(replaceableBlocks).build(),
						"field_222718_j");
				// Same merge for WorldCarver.field_222711_c; an exception here leaves the first
				// carver already widened and this one unchanged.
				ObfuscationReflectionHelper.setPrivateValue(WorldCarver.class, WorldCarver.field_222711_c,
						new ImmutableSet.Builder<>()
								.addAll((Set<Block>) ObfuscationReflectionHelper.getPrivateValue(WorldCarver.class,
										WorldCarver.field_222711_c, "field_222718_j"))
								.addAll(replaceableBlocks).build(),
						"field_222718_j");
			} catch (Exception e) {
				// Errors are only printed, so a failed merge does not stop mod setup.
				e.printStackTrace();
			}
		});
	}

	/**
	 * Restricted to Dist.CLIENT because DimensionRenderInfo is a client class.
	 */
	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Built with the same five constructor values as the DimensionOfContainmentDimension
		// render info; created now but registered only when the queued task runs.
		DimensionRenderInfo customEffect = new DimensionRenderInfo(128.0F, true, DimensionRenderInfo.FogType.NORMAL, false, false) {
			// Ignores color and sunHeight and always returns one constant vector whose first
			// component is slightly larger than the other two, which are equal.
			@Override
			public Vector3d func_230494_a_(Vector3d color, float sunHeight) {
				return new Vector3d(0.137254901961, 0.121568627451, 0.121568627451);
			}

			// Returns true for every x and y, with no dependence on position.
			@Override
			public boolean func_230493_a_(int x, int y) {
				return true;
			}
		};
		// Deferred like the carver merge, so the static map is edited on the main thread.
		DeferredWorkQueue.runLater(() -> {
			try {
				// The map is a static field, so null is given for the instance.
				Object2ObjectMap<ResourceLocation, DimensionRenderInfo> effectsRegistry = ObfuscationReflectionHelper
						.getPrivateValue(DimensionRenderInfo.class, null, "field_239208_a_");
				// put overwrites any entry already held under tvl:limbo, so only the most recently
				// queued customEffect is kept.
				effectsRegistry.put(new ResourceLocation("tvl:limbo"), customEffect);
			} catch (Exception e) {
				// A reflection failure is printed and the map stays as it was.
				e.printStackTrace();
			}
		});
	}
}
