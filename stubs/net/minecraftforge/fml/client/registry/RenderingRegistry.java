// Stand-in for Forge: records the renderer factory registered for each entity kind (nothing is
// drawn).
package net.minecraftforge.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;

public class RenderingRegistry {
	private static final Map<EntityType<?>, IRenderFactory<?>> ENTITY_RENDERERS = new HashMap<>();

	public static <T extends Entity> void registerEntityRenderingHandler(EntityType<T> type, IRenderFactory<? super T> factory) {
		// The factory is only recorded; Forge later builds the renderers from these factories.
		ENTITY_RENDERERS.put(type, factory);
	}

	public static IRenderFactory<?> factory(EntityType<?> type) {
		return ENTITY_RENDERERS.get(type);
	}
}
