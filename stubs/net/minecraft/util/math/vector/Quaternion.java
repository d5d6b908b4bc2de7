// Stand-in for the game: a turn about an axis.
package net.minecraft.util.math.vector;

public class Quaternion {
	/**
	 * Keeps neither axis nor angle, unlike the game, which builds the rotation from them.
	 */
	public Quaternion(Vector3f axis, float angle, boolean degrees) {
	}
}
