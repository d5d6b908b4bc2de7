// Stand-in for the game: an entity's attributes, handed to effect hooks.
package net.minecraft.entity.ai.attributes;

public class AttributeModifierManager {
}
