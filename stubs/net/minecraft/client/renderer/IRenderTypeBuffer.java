// Stand-in for the game client: where draws go (nothing is drawn).
package net.minecraft.client.renderer;

public interface IRenderTypeBuffer {
}
