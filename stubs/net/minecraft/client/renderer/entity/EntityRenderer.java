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

	/** What is drawn for the entity, as "NAME: RENDERER[, SHAPE], texture TEXTURE"; a renderer made inside another class goes by that class's name. */
	public String drawn(T entity) {
		Class<?> named = getClass();
		while (named.getEnclosingClass() != null)
			named = named.getEnclosingClass();
		return entity.func_200200_C_().getString() + ": " + named.getSimpleName() + shape(entity) + ", texture " + func_110775_a(entity);
	}

	/** What the entity is drawn as, besides its texture. */
	protected String shape(T entity) {
		return "";
	}

	/** Draws the entity (its name tag, in the game; nothing here). */
	public void func_225623_a_(T entity, float yaw, float partialTicks, com.mojang.blaze3d.matrix.MatrixStack matrixStack,
			net.minecraft.client.renderer.IRenderTypeBuffer buffer, int packedLight) {
	}
}
