// Stand-in for the game: the structure templates of a server. The stand-in ships none, so every
// lookup finds nothing (null, as in the game).
package net.minecraft.world.gen.feature.template;

import net.minecraft.util.ResourceLocation;

public class TemplateManager {
	public Template func_200220_a(ResourceLocation id) {
		return null;
	}
}
