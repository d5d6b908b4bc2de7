// Stand-in for the game: a block's colour on maps.
package net.minecraft.block.material;

public class MaterialColor {
	public static final MaterialColor field_151662_n = new MaterialColor();
}
