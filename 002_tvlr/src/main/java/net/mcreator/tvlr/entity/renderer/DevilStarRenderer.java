/*
 * Registers a client-side renderer that draws DevilStarItem's projectile as a flat item sprite,
 * using the game's shared item renderer.
 */
package net.mcreator.tvlr.entity.renderer;

import net.mcreator.tvlr.item.DevilStarItem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class DevilStarRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// No model or texture is defined here; the sprite renderer takes the image from the
			// item the entity reports.
			RenderingRegistry.registerEntityRenderingHandler(DevilStarItem.arrow, renderManager -> {
				return new SpriteRenderer<DevilStarItem.ArrowCustomEntity>(renderManager, Minecraft.func_71410_x().func_175599_af());
			});
		}
	}
}
