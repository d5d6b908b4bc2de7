// Stand-in for the game client: records the render layer of each block and fluid.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

public class RenderTypeLookup {
	public static final Map<Object, RenderType> LAYERS = new HashMap<>();

	public static void setRenderLayer(Object blockOrFluid, RenderType type) {
		LAYERS.put(blockOrFluid, type);
	}
}
