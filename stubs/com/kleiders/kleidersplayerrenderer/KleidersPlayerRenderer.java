// Stand-in for the Kleiders player renderer library: draws a player with another model and texture;
// nothing is drawn, each render is recorded.
package com.kleiders.kleidersplayerrenderer;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.PlayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.util.ResourceLocation;

public class KleidersPlayerRenderer extends PlayerRenderer {
	/** What was rendered, oldest first, as the renderer tells it. */
	public static final List<String> RENDERED = new ArrayList<>();
	private final ResourceLocation texture;

	@SuppressWarnings("unchecked")
	public KleidersPlayerRenderer(EntityRendererManager manager, ResourceLocation texture, EntityModel<?> model) {
		super(manager);
		this.texture = texture;
		this.field_77045_g = (EntityModel<AbstractClientPlayerEntity>) model;
	}

	@Override
	public void render(AbstractClientPlayerEntity entity, float yaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int light) {
		RENDERED.add(drawn(entity));
	}

	@Override
	public ResourceLocation func_110775_a(AbstractClientPlayerEntity entity) {
		return texture;
	}
}
