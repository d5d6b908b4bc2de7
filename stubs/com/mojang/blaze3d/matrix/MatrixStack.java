// Stand-in for Mojang's blaze3d: the transforms a model is drawn with (nothing is drawn).
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}
