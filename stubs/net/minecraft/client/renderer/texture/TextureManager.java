// Stand-in for the game: the client's textures by location (each is only its source's name); which one is bound is kept.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	private final Map<ResourceLocation, Texture> textures = new HashMap<>();
	private ResourceLocation bound;

	public void func_110577_a(ResourceLocation texture) {
		// Only remembers the location here; the game's bind also loads a texture that is not yet
		// loaded and binds it for drawing.
		bound = texture;
	}

	public ResourceLocation bound() {
		return bound;
	}

	/** The texture loaded under that location, loading it from its own file first. */
	public Texture func_229267_b_(ResourceLocation location) {
		return textures.computeIfAbsent(location, Texture::new);
	}

	public void func_229263_a_(ResourceLocation location, Texture texture) {
		textures.put(location, texture);
	}

	public void func_147645_c(ResourceLocation location) {
		textures.remove(location);
	}

	/** Each location that holds another location's texture, as "LOCATION -> SOURCE". */
	public java.util.List<String> swapped() {
		return textures.entrySet().stream().filter(e -> !e.getKey().equals(e.getValue().source)).map(e -> e.getKey() + " -> " + e.getValue().source).sorted().toList();
	}

	public static class Texture {
		public final ResourceLocation source;

		Texture(ResourceLocation source) {
			this.source = source;
		}
	}
}
