// Stand-in for Mojang's blaze3d: the place that draws are made relative to (a translation only;
// turns are not kept), saved and restored on a stack.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
	private double x, y;

	/**
	 * The z offset is dropped, unlike Mojang's MatrixStack, which translates along all three axes.
	 */
	public void func_227861_a_(double x, double y, double z) {
		this.x += x;
		this.y += y;
	}

	public double x() {
		return x;
	}

	public double y() {
		return y;
	}

	private final java.util.Deque<double[]> saved = new java.util.ArrayDeque<>();

	public void func_227860_a_() {
		saved.push(new double[] { x, y });
	}

	public void func_227865_b_() {
		double[] top = saved.pop();
		x = top[0];
		y = top[1];
	}

	public void func_227863_a_(net.minecraft.util.math.vector.Quaternion turn) {
	}
}
