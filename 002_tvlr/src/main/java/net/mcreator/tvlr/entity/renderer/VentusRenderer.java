/*
 * Registers the client renderer for the projectile type in VentusItem.arrow, which draws each
 * VentusItem.ArrowCustomEntity as a flat sprite.
 */
package net.mcreator.tvlr.entity.renderer;

import net.mcreator.tvlr.item.VentusItem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class VentusRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(VentusItem.arrow, renderManager -> {
				// Built from the render manager the registry hands in and the value from the calls
				// on Minecraft. These are taken at factory time, not during the event.
				return new SpriteRenderer<VentusItem.ArrowCustomEntity>(renderManager, Minecraft.func_71410_x().func_175599_af());
			});
		}
	}
}
