/*
 * Configures a custom dimension at three points in the mod lifecycle. During common setup it
 * gathers a set of blocks and, through the deferred work queue, merges them into the
 * replaceable-block sets of two WorldCarver instances. During client setup it builds a
 * DimensionRenderInfo whose func_230494_a_ returns a fixed grey, and stores it in
 * DimensionRenderInfo's static effects map under tvl:ancestral_plane. The constructor registers
 * the instance on the Forge event bus, so it also hears dimension changes and runs
 * AncestralPlanePlayerEntersDimensionProcedure when a player arrives in tvl:ancestral_plane.
 */
package net.mcreator.tvlr.world.dimension;

import com.google.common.collect.ImmutableSet;

import it.unimi.dsi.fastutil.objects.Object2ObjectMap;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.mcreator.tvlr.TvlModElements;
import net.mcreator.tvlr.procedures.AncestralPlanePlayerEntersDimensionProcedure;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.client.world.DimensionRenderInfo;
import net.minecraft.entity.Entity;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.gen.carver.WorldCarver;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;

@TvlModElements.ModElement.Tag
public class AncestralPlaneDimension extends TvlModElements.ModElement {
	public AncestralPlaneDimension(TvlModElements instance) {
		super(instance, 703);
		// Registering on MinecraftForge.EVENT_BUS is what lets onPlayerChangedDimensionEvent
		// receive events; without this call the @SubscribeEvent method would never be invoked.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// A HashSet, so a block shared by several biomes is stored once; Blocks.field_150348_b
		// goes in directly, and every other entry comes from a biome looked up by id in
		// ForgeRegistries.BIOMES.
		Set<Block> replaceableBlocks = new HashSet<>();
		replaceableBlocks.add(Blocks.field_150348_b);
		// Each listed biome contributes two blocks through the same getter chain, one ending in
		// func_204108_a and the other in func_204109_b; the chain runs now, so each biome,
		// including the tvl: ones, is read as registered when common setup runs.
		replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("snowy_tundra")).func_242440_e().func_242500_d().get()
				.func_215452_a().func_204108_a().func_177230_c());
		replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("snowy_tundra")).func_242440_e().func_242500_d().get()
				.func_215452_a().func_204109_b().func_177230_c());
		replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("forest")).func_242440_e().func_242500_d().get()
				.func_215452_a().func_204108_a().func_177230_c());
		replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("forest")).func_242440_e().func_242500_d().get()
				.func_215452_a().func_204109_b().func_177230_c());
		replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("wooded_hills")).func_242440_e().func_242500_d().get()
				.func_215452_a().func_204108_a().func_177230_c());
		replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("wooded_hills")).func_242440_e().func_242500_d().get()
				.func_215452_a().func_204109_b().func_177230_c());
		replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("sunflower_plains")).func_242440_e().func_242500_d().get()
				.func_215452_a().func_204108_a().func_177230_c());
		replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("sunflower_plains")).func_242440_e().func_242500_d().get()
				.func_215452_a().func_204109_b().func_177230_c());
		replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("tvl:big_oak_forest")).func_242440_e()
				.func_242500_d().get().func_215452_a().func_204108_a().func_177230_c());
		replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("tvl:big_oak_forest")).func_242440_e()
				.func_242500_d().get().func_215452_a().func_204109_b().func_177230_c());
		replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("birch_forest")).func_242440_e().func_242500_d().get()
				.func_215452_a().func_204108_a().func_177230_c());
		replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("birch_forest")).func_242440_e().func_242500_d().get()
				.func_215452_a().func_204109_b().func_177230_c());
		replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("flower_forest")).func_242440_e().func_242500_d().get()
				.func_215452_a().func_204108_a().func_177230_c());
		replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("flower_forest")).func_242440_e().func_242500_d().get()
				.func_215452_a().func_204109_b().func_177230_c());
		replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("birch_forest_hills")).func_242440_e()
				.func_242500_d().get().func_215452_a().func_204108_a().func_177230_c());
		replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("birch_forest_hills")).func_242440_e()
				.func_242500_d().get().func_215452_a().func_204109_b().func_177230_c());
		replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("tvl:lush_forest")).func_242440_e().func_242500_d()
				.get().func_215452_a().func_204108_a().func_177230_c());
		replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("tvl:lush_forest")).func_242440_e().func_242500_d()
				.get().func_215452_a().func_204109_b().func_177230_c());
		replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("tvl:tall_forest")).func_242440_e().func_242500_d().get()
				.func_215452_a().func_204108_a().func_177230_c());
		replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("tvl:tall_forest")).func_242440_e().func_242500_d().get()
				.func_215452_a().func_204109_b().func_177230_c());
		replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("tvl:silent_plains")).func_242440_e().func_242500_d()
				.get().func_215452_a().func_204108_a().func_177230_c());
		replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("tvl:silent_plains")).func_242440_e().func_242500_d()
				.get().func_215452_a().func_204109_b().func_177230_c());
		replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("dark_forest")).func_242440_e().func_242500_d().get()
				.func_215452_a().func_204108_a().func_177230_c());
		replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("dark_forest")).func_242440_e().func_242500_d().get()
				.func_215452_a().func_204109_b().func_177230_c());
		replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("dark_forest_hills")).func_242440_e().func_242500_d()
				.get().func_215452_a().func_204108_a().func_177230_c());
		replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("dark_forest_hills")).func_242440_e().func_242500_d()
				.get().func_215452_a().func_204109_b().func_177230_c());
		replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("plains")).func_242440_e().func_242500_d().get()
				.func_215452_a().func_204108_a().func_177230_c());
		replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("plains")).func_242440_e().func_242500_d().get()
				.func_215452_a().func_204109_b().func_177230_c());
		replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("tvl:old_growth_forest")).func_242440_e()
				.func_242500_d().get().func_215452_a().func_204108_a().func_177230_c());
		replaceableBlocks.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation("tvl:old_growth_forest")).func_242440_e()
				.func_242500_d().get().func_215452_a().func_204109_b().func_177230_c());
		// Extend the carvers' replaceable block sets so caves can cut through these surface blocks
		DeferredWorkQueue.runLater(() -> {
			// The merge runs from the deferred work queue rather than inline, so the writes to the
			// shared static carvers happen after this setup handler returns; replaceableBlocks is
			// captured by the lambda and is already complete when it runs.
			try {
				// The set is rebuilt rather than edited: the current value of field_222718_j is
				// read, the new blocks are appended through an ImmutableSet builder that drops
				// duplicates, and the result is written back. Reading the current value first
				// keeps blocks added by other classes doing the same merge, such as
				// AscendantDimension, so the set only grows.
				ObfuscationReflectionHelper.setPrivateValue(WorldCarver.class, WorldCarver.field_222709_a,
						new ImmutableSet.Builder().addAll((Set<Block>) ObfuscationReflectionHelper
								.getPrivateValue(WorldCarver.class, WorldCarver.field_222709_a, "field_222718_j"))
								.addAll(replaceableBlocks).build(),
						"field_222718_j");
				// The same merge for the second carver instance, WorldCarver.field_222711_c; if
				// the first write succeeded and this one throws, only the first carver keeps the
				// extra blocks.
				ObfuscationReflectionHelper.setPrivateValue(WorldCarver.class, WorldCarver.field_222711_c,
						new ImmutableSet.Builder().addAll((Set<Block>) ObfuscationReflectionHelper
								.getPrivateValue(WorldCarver.class, WorldCarver.field_222711_c, "field_222718_j"))
								.addAll(replaceableBlocks).build(),
						"field_222718_j");
			} catch (Exception e) {
				// Failures are only printed; setup carries on, and a carver whose write did not
				// complete keeps its previous set.
				e.printStackTrace();
			}
		});
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		// Built during client setup, but the game only sees it after the deferred task below puts
		// it into the effects map.
		DimensionRenderInfo customEffect = new DimensionRenderInfo(128, true, DimensionRenderInfo.FogType.NORMAL, false,
				false) {
			@Override
			public Vector3d func_230494_a_(Vector3d color, float sunHeight) {
				// Ignores both the incoming color and sunHeight, so every call returns the same
				// vector with all three components at 0.129411764706.
				return new Vector3d(0.129411764706, 0.129411764706, 0.129411764706);
			}

			@Override
			public boolean func_230493_a_(int x, int y) {
				// Returns true for every x and y; the coordinates are never consulted.
				return true;
			}
		};
		// Register the render effects in the private effects map under the dimension's id
		DeferredWorkQueue.runLater(() -> {
			try {
				// field_239208_a_ is static, so the instance argument is null; the map is keyed by
				// ResourceLocation, and put replaces any entry already stored under
				// tvl:ancestral_plane.
				Object2ObjectMap<ResourceLocation, DimensionRenderInfo> effectsRegistry = (Object2ObjectMap<ResourceLocation, DimensionRenderInfo>) ObfuscationReflectionHelper
						.getPrivateValue(DimensionRenderInfo.class, null, "field_239208_a_");
				effectsRegistry.put(new ResourceLocation("tvl:ancestral_plane"), customEffect);
			} catch (Exception e) {
				e.printStackTrace();
			}
		});
	}

	@SubscribeEvent
	public void onPlayerChangedDimensionEvent(PlayerEvent.PlayerChangedDimensionEvent event) {
		// World and position are read from the player when the event fires, so they describe the
		// player at that moment.
		Entity entity = event.getPlayer();
		World world = entity.field_70170_p;
		double x = entity.func_226277_ct_();
		double y = entity.func_226278_cu_();
		double z = entity.func_226281_cx_();
		// The destination key is compared with == against a key built from
		// Registry.field_239699_ae_ and the dimension id; for any other destination the handler
		// does nothing.
		if (event.getTo() == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("tvl:ancestral_plane"))) {
			{
				// The procedure receives its inputs by name, so the keys world, x, y and z must
				// match the names it looks up; the coordinates are stored as boxed Double values.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("world", world);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				AncestralPlanePlayerEntersDimensionProcedure.executeProcedure($_dependencies);
			}
		}
	}
}
