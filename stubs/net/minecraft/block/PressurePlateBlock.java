// Stand-in for the game: a pressure plate.
package net.minecraft.block;

public class PressurePlateBlock extends Block {
	public enum Sensitivity {
		EVERYTHING, MOBS
	}

	public PressurePlateBlock(Sensitivity sensitivity, Properties properties) {
		// The sensitivity is ignored, and the plate has no powered state, unlike the game's.
		super(properties);
	}
}
