// Stand-in for the game: the entity type tags.
package net.minecraft.tags;

import net.minecraft.entity.EntityType;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityTypeTags {
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static final ITagCollection<EntityType<?>> TAGS = new ITagCollection("entity_types", ForgeRegistries.ENTITIES);

	public static ITagCollection<EntityType<?>> func_219762_a() {
		return TAGS;
	}
}
