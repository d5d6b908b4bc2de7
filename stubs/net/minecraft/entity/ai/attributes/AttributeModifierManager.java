// Stand-in for the game: an entity's attributes, started from its type's base values; an attribute
// the type doesn't list starts at the attribute's default.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeModifierManager {
	private final Map<Attribute, ModifiableAttributeInstance> instances = new LinkedHashMap<>();

	public AttributeModifierManager(AttributeModifierMap type) {
		if (type != null)
			type.baseValues.forEach((attribute, value) -> instances.put(attribute, new ModifiableAttributeInstance(attribute, value)));
	}

	public ModifiableAttributeInstance func_233779_a_(Attribute attribute) {
		// Unlike the game, which gives null for an attribute the type doesn't list.
		return instances.computeIfAbsent(attribute, a -> new ModifiableAttributeInstance(a, a.func_111110_b()));
	}

	@Override
	public String toString() {
		return instances.values().toString();
	}
}
