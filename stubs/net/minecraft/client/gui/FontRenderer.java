// Stand-in for the game: the client's font; a string drawn is recorded as text at its place.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

public class FontRenderer {
	public void func_238421_b_(MatrixStack ms, String text, float x, float y, int color) {
		// The colour is ignored here, and the text is only recorded.
		AbstractGui.record(ms, x, y, text);
	}
}
