// Stand-in for the game client: draws an entity kind; the stand-in only asks it for its texture.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class EntityRenderer<T extends Entity> {
	private final EntityRendererManager manager;

	protected EntityRenderer(EntityRendererManager manager) {
		this.manager = manager;
	}

	public EntityRendererManager func_177068_d() {
		return manager;
	}

	public abstract ResourceLocation func_110775_a(T entity);

	/** Draws the entity (its name tag, in the game; nothing here). */
	public void func_225623_a_(T entity, float yaw, float partialTicks, com.mojang.blaze3d.matrix.MatrixStack matrixStack,
			net.minecraft.client.renderer.IRenderTypeBuffer buffer, int packedLight) {
	}
}
