// Stand-in for the game client: how a dimension's sky and fog look, kept by the dimension's effects
// id in a private map. Nothing is drawn.
package net.minecraft.client.world;

import it.unimi.dsi.fastutil.objects.Object2ObjectMap;
import it.unimi.dsi.fastutil.objects.Object2ObjectOpenHashMap;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.vector.Vector3d;

public abstract class DimensionRenderInfo {
	private static final Object2ObjectMap<ResourceLocation, DimensionRenderInfo> field_239208_a_ = new Object2ObjectOpenHashMap<>();

	/**
	 * All settings are ignored here, where the game keeps each one.
	 */
	public DimensionRenderInfo(float cloudLevel, boolean hasGround, FogType fogType, boolean forceBrightLightmap, boolean constantAmbientLight) {
	}

	/** The fog colour at a height of the sun. */
	public abstract Vector3d func_230494_a_(Vector3d color, float sunHeight);

	/** Whether there is fog at a place on the screen. */
	public abstract boolean func_230493_a_(int x, int y);

	public enum FogType {
		NORMAL
	}
}
