// Stand-in for the game: what a block is made of.
package net.minecraft.block.material;

/**
 * Materials carry nothing here; the game's hold a map colour and flags such as liquid, solid and
 * flammable.
 */
public class Material {
	public static final Material field_151579_a = new Material();
	public static final Material field_151575_d = new Material();
	public static final Material field_151576_e = new Material();
	public static final Material field_151584_j = new Material();
	public static final Material field_151578_c = new Material();
	public static final Material field_151586_h = new Material();
	public static final Material field_151593_r = new Material();
}
