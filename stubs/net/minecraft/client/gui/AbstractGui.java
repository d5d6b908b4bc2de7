// Stand-in for the game: the base of what draws on the client. Nothing is drawn: each draw is
// recorded as a text at its place, and a frame is read back as rows, top to bottom, left to right.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;

public abstract class AbstractGui {
	private record Drawn(double x, double y, String text) {
	}

	private static final List<Drawn> frame = new ArrayList<>();

	/** Records a text drawn at x, y (an empty one shows nothing). */
	public static void record(MatrixStack ms, double x, double y, String text) {
		if (!text.isEmpty())
			frame.add(new Drawn(ms.x() + x, ms.y() + y, text));
	}

	/** Draws the bound texture's region: recorded as the image's name and size. */
	public static void func_238463_a_(MatrixStack ms, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		// The region's u, v and texture size are ignored, so two regions of one image are recorded
		// alike.
		record(ms, x, y, "image " + Minecraft.func_71410_x().func_110434_K().bound() + " " + width + "x" + height);
	}

	/** Runs one frame's drawing and returns what it drew: the texts on one row joined by two spaces. */
	public static List<String> draw(Consumer<MatrixStack> drawing) {
		frame.clear();
		drawing.accept(new MatrixStack());
		List<Drawn> drawn = new ArrayList<>(frame);
		drawn.sort(Comparator.comparingDouble(Drawn::y).thenComparingDouble(Drawn::x));
		List<String> rows = new ArrayList<>();
		for (int i = 0; i < drawn.size(); i++) {
			if (i > 0 && drawn.get(i).y() == drawn.get(i - 1).y())
				rows.set(rows.size() - 1, rows.get(rows.size() - 1) + "  " + drawn.get(i).text());
			else
				rows.add(drawn.get(i).text());
		}
		return rows;
	}
}
