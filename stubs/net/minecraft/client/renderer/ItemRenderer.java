// Stand-in for the game client: draws items (nothing is drawn).
package net.minecraft.client.renderer;

public class ItemRenderer {
}
