// Stand-in for the game client: a render layer (nothing is drawn).
package net.minecraft.client.renderer;

public class RenderType {
	private static final RenderType CUTOUT = new RenderType("cutout");
	private static final RenderType TRANSLUCENT = new RenderType("translucent");
	private final String name;

	private RenderType(String name) {
		this.name = name;
	}

	public static RenderType func_228643_e_() {
		return CUTOUT;
	}

	public static RenderType func_228645_f_() {
		return TRANSLUCENT;
	}

	@Override
	public String toString() {
		return name;
	}

	/** The layer that draws an entity's texture with holes, from both sides. */
	public static RenderType func_228638_b_(net.minecraft.util.ResourceLocation texture) {
		return new RenderType("entity_cutout_no_cull " + texture);
	}
}
