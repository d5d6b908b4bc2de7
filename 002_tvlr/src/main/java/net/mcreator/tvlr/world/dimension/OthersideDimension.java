/*
 * Makes two vanilla world carvers able to cut through stone and through the top and under surface
 * blocks of a fixed list of biomes. On the client, it also registers fixed grey fog rendering
 * under the id tvl:otherside. Both setup methods build their data right away but put the
 * reflective writes inside DeferredWorkQueue.runLater, so vanilla static state changes on the main
 * thread after parallel mod setup. The carver step writes back a new immutable set made of the old
 * one plus the collected blocks, so it adds to the existing block set instead of replacing it. A
 * thrown exception is printed and ends the rest of that deferred task.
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
public class OthersideDimension extends TvlModElements.ModElement {
	public OthersideDimension(TvlModElements instance) {
		super(instance, 417);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// The HashSet drops repeats: if two listed biomes share a surface block, that block is
		// stored once. Stone goes in first so carvers can also cut plain underground rock.
		Set<Block> replaceableBlocks = new HashSet<>();
		replaceableBlocks.add(Blocks.field_150348_b);
		// Each biome adds two blocks from its surface builder config, read through its generation
		// settings: func_204108_a gives the top material and func_204109_b the under material. The
		// biome registry is already filled during common setup. A name without a namespace, such
		// as "forest", resolves to minecraft:forest.
		replaceableBlocks.add(((ConfiguredSurfaceBuilder) ((Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("tvl:tall_forest"))).func_242440_e().func_242500_d().get())
				.func_215452_a().func_204108_a().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder) ((Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("tvl:tall_forest"))).func_242440_e().func_242500_d().get())
				.func_215452_a().func_204109_b().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder) ((Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("tvl:silent_plains"))).func_242440_e().func_242500_d().get())
				.func_215452_a().func_204108_a().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder) ((Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("tvl:silent_plains"))).func_242440_e().func_242500_d().get())
				.func_215452_a().func_204109_b().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder) ((Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("forest"))).func_242440_e().func_242500_d().get()).func_215452_a()
				.func_204108_a().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder) ((Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("forest"))).func_242440_e().func_242500_d().get()).func_215452_a()
				.func_204109_b().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder) ((Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("tvl:big_oak_forest"))).func_242440_e().func_242500_d().get())
				.func_215452_a().func_204108_a().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder) ((Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("tvl:big_oak_forest"))).func_242440_e().func_242500_d().get())
				.func_215452_a().func_204109_b().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder) ((Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("giant_tree_taiga"))).func_242440_e().func_242500_d().get())
				.func_215452_a().func_204108_a().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder) ((Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("giant_tree_taiga"))).func_242440_e().func_242500_d().get())
				.func_215452_a().func_204109_b().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder) ((Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("giant_spruce_taiga"))).func_242440_e().func_242500_d().get())
				.func_215452_a().func_204108_a().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder) ((Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("giant_spruce_taiga"))).func_242440_e().func_242500_d().get())
				.func_215452_a().func_204109_b().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder) ((Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("dark_forest"))).func_242440_e().func_242500_d().get())
				.func_215452_a().func_204108_a().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder) ((Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("dark_forest"))).func_242440_e().func_242500_d().get())
				.func_215452_a().func_204109_b().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder) ((Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("taiga"))).func_242440_e().func_242500_d().get()).func_215452_a()
				.func_204108_a().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder) ((Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("taiga"))).func_242440_e().func_242500_d().get()).func_215452_a()
				.func_204109_b().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder) ((Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("dark_forest_hills"))).func_242440_e().func_242500_d().get())
				.func_215452_a().func_204108_a().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder) ((Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("dark_forest_hills"))).func_242440_e().func_242500_d().get())
				.func_215452_a().func_204109_b().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder) ((Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("tvl:old_growth_forest"))).func_242440_e().func_242500_d().get())
				.func_215452_a().func_204108_a().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder) ((Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("tvl:old_growth_forest"))).func_242440_e().func_242500_d().get())
				.func_215452_a().func_204109_b().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder) ((Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("snowy_taiga"))).func_242440_e().func_242500_d().get()).func_215452_a()
				.func_204108_a().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder) ((Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("snowy_taiga"))).func_242440_e().func_242500_d().get()).func_215452_a()
				.func_204109_b().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder) ((Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("tvl:lush_forest"))).func_242440_e().func_242500_d().get())
				.func_215452_a().func_204108_a().func_177230_c());
		replaceableBlocks.add(((ConfiguredSurfaceBuilder) ((Biome) ForgeRegistries.BIOMES.getValue(new ResourceLocation("tvl:lush_forest"))).func_242440_e().func_242500_d().get())
				.func_215452_a().func_204109_b().func_177230_c());
		// The lambda captures replaceableBlocks and only reads it, so the set is complete by the
		// time the deferred task runs.
		DeferredWorkQueue.runLater(() -> {
			try {
				// Reads the carver instance's private Set<Block> field by name and merges it with
				// the collected blocks into a new ImmutableSet. That set is written back into the
				// same field, so blocks other code added earlier are kept.
				ObfuscationReflectionHelper.setPrivateValue(WorldCarver.class, WorldCarver.field_222709_a,
						new ImmutableSet.Builder().addAll((Set<Block>) ObfuscationReflectionHelper.getPrivateValue(WorldCarver.class, WorldCarver.field_222709_a, "field_222718_j"))
								.addAll(replaceableBlocks).build(),
						"field_222718_j");
				// The same merge for the second carver. Both writes share one try, so if the first
				// throws, this one is skipped.
				ObfuscationReflectionHelper.setPrivateValue(WorldCarver.class, WorldCarver.field_222711_c,
						new ImmutableSet.Builder().addAll((Set<Block>) ObfuscationReflectionHelper.getPrivateValue(WorldCarver.class, WorldCarver.field_222711_c, "field_222718_j"))
								.addAll(replaceableBlocks).build(),
						"field_222718_j");
			} catch (Exception e) {
				// Errors are only printed, so world generation goes on with whatever sets were in
				// place when the exception was thrown.
				e.printStackTrace();
			}
		});
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// A cloud level of 128.0F, then the ground flag, sky type and lighting flags that the
		// renderer reads for any dimension using this effect.
		DimensionRenderInfo customEffect = new DimensionRenderInfo(128.0F, true, DimensionRenderInfo.FogType.NORMAL, false, false) {
			// Ignores both the incoming colour and the sun height. Fog is always (0.2, 0.2, 0.2),
			// so it stays the same dark grey at any time of day.
			public Vector3d func_230494_a_(Vector3d color, float sunHeight) {
				return new Vector3d(0.2, 0.2, 0.2);
			}

			// Returning true for every x and y makes the renderer draw thick fog everywhere in the
			// dimension.
			public boolean func_230493_a_(int x, int y) {
				return true;
			}
		};
		// Putting the effect into the shared map is deferred to the main thread, the same way as
		// the carver change.
		DeferredWorkQueue.runLater(() -> {
			try {
				// The map is a private static field, so the instance argument is null. The code
				// reads the map and adds to it without replacing it, so existing entries stay.
				Object2ObjectMap<ResourceLocation, DimensionRenderInfo> effectsRegistry = (Object2ObjectMap<ResourceLocation, DimensionRenderInfo>) ObfuscationReflectionHelper
						.getPrivateValue(DimensionRenderInfo.class, null, "field_239208_a_");
				// The renderer finds effects by id, so this entry only applies to a dimension
				// whose effects id is tvl:otherside. put replaces any earlier entry under the same
				// key.
				effectsRegistry.put(new ResourceLocation("tvl:otherside"), customEffect);
			} catch (Exception e) {
				e.printStackTrace();
			}
		});
	}
}
