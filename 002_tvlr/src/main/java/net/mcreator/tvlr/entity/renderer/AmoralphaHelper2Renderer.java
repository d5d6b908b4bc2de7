/*
 * On the client, registers a renderer for AmoralphaHelper2Entity that reuses the wolf model
 * defined in AmoralphaHelperRenderer, with its own texture. The handler runs when
 * ModelRegistryEvent fires on the mod event bus.
 */
package net.mcreator.tvlr.entity.renderer;

import net.mcreator.tvlr.entity.AmoralphaHelper2Entity;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class AmoralphaHelper2Renderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(AmoralphaHelper2Entity.entity, renderManager -> {
				// Because Modelwolf belongs to AmoralphaHelperRenderer, any change to that model
				// also changes how this entity looks. A new model instance is made for each
				// renderer the factory builds.
				return new MobRenderer(renderManager, new AmoralphaHelperRenderer.Modelwolf(), (float) 0.5) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("tvl:textures/entities/amoralpha_helper_2.png");
					}
				};
			});
		}
	}
}
