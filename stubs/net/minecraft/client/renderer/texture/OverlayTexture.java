// Stand-in for the game client: the overlay a model is tinted with (hurt red, white flash).
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
	/** No tint: u 0, v 10. */
	public static final int field_229196_a_ = 10 << 16;
}
