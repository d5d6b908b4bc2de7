// Stand-in for the Kleiders player renderer library: draws a player with the player model and another texture.
package com.kleiders.kleidersplayerrenderer;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;

public class ClassicPlayerRenderer extends KleidersPlayerRenderer {
	public ClassicPlayerRenderer(EntityRendererManager manager, ResourceLocation texture) {
		super(manager, texture, null);
	}
}
