// Stand-in for the game: number helpers.
package net.minecraft.util.math;

import java.util.Random;

public class MathHelper {
	/** A whole number from min to max, both included. */
	public static int func_76136_a(Random random, int min, int max) {
		return min >= max ? min : random.nextInt(max - min + 1) + min;
	}

	public static int func_76128_c(double value) {
		return (int) Math.floor(value);
	}

	public static float func_76134_b(float value) {
		return (float) Math.cos(value);
	}

	/** The value a fraction of the way from start to end. */
	public static float func_219799_g(float fraction, float start, float end) {
		return start + fraction * (end - start);
	}
}
