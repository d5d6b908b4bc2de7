// Stand-in for the game client: hands entity renderers what they draw with (nothing is drawn).
package net.minecraft.client.renderer.entity;

public class EntityRendererManager {
}
