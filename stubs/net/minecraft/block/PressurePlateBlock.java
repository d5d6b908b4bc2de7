// Stand-in for the game: a pressure plate.
package net.minecraft.block;

public class PressurePlateBlock extends Block {
	public enum Sensitivity {
		EVERYTHING, MOBS
	}

	private final Sensitivity sensitivity;

	public PressurePlateBlock(Sensitivity sensitivity, Properties properties) {
		super(properties);
		this.sensitivity = sensitivity;
	}

	public Sensitivity sensitivity() {
		return sensitivity;
	}
}
