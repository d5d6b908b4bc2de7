// Stand-in for the game client: the camera a frame is drawn from (nothing is drawn).
package net.minecraft.client.renderer;

public class ActiveRenderInfo {
}
