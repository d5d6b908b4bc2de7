// Stand-in for the game client: draws a player (nothing is drawn).
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.util.ResourceLocation;

public class PlayerRenderer extends LivingRenderer<AbstractClientPlayerEntity, EntityModel<AbstractClientPlayerEntity>> {
	public PlayerRenderer(EntityRendererManager manager) {
		super(manager, null);
	}

	/** Draws the player (the stand-in draws nothing). */
	public void render(AbstractClientPlayerEntity entity, float yaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int light) {
	}

	@Override
	public ResourceLocation func_110775_a(AbstractClientPlayerEntity entity) {
		// Always Steve here; the game gives the player's own skin.
		return new ResourceLocation("minecraft:textures/entity/steve.png");
	}
}
