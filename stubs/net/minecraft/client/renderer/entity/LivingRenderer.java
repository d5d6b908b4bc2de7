// Stand-in for the game client: draws a living entity with a model (nothing is drawn).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.LivingEntity;

public abstract class LivingRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> {
	protected M field_77045_g;

	/**
	 * No shadow size here; the game's constructor takes one as well.
	 */
	protected LivingRenderer(EntityRendererManager manager, M model) {
		super(manager);
		this.field_77045_g = model;
	}

	public M func_217764_d() {
		return field_77045_g;
	}

	@Override
	protected String shape(T entity) {
		return field_77045_g == null ? "" : ", model " + field_77045_g.getClass().getSimpleName();
	}
}
