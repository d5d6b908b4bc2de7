// Stand-in for the game: the entity type tags.
package net.minecraft.tags;

import net.minecraft.entity.EntityType;

public class EntityTypeTags {
	private static final ITagCollection<EntityType<?>> TAGS = new ITagCollection<>("entity_types");

	public static ITagCollection<EntityType<?>> func_219762_a() {
		return TAGS;
	}
}
