// Stand-in for Mojang's blaze3d: the place that draws are made relative to (a translation only).
package com.mojang.blaze3d.matrix;

public class MatrixStack {
	private double x, y;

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
}
