// Stand-in for the game: a client screen with its buttons; drawing it draws each button's label
// with its number (the order the screen added it, from 0).
package net.minecraft.client.gui.screen;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.text.ITextComponent;

public abstract class Screen extends AbstractGui {
	protected final ITextComponent title;
	protected final List<Button> buttons = new ArrayList<>();
	protected Minecraft field_230706_i_;
	protected FontRenderer field_230712_o_;
	protected int field_230708_k_;
	protected int field_230709_l_;

	protected Screen(ITextComponent title) {
		this.title = title;
	}

	public ITextComponent title() {
		return title;
	}

	/** The screen's button number id, or null. */
	public Button button(int id) {
		return id >= 0 && id < buttons.size() ? buttons.get(id) : null;
	}

	/** Shown on a client of the given size: the buttons are added anew. */
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		field_230706_i_ = minecraft;
		field_230712_o_ = minecraft.field_71466_p;
		field_230708_k_ = width;
		field_230709_l_ = height;
		buttons.clear();
	}

	public <T extends Button> T func_230480_a_(T button) {
		buttons.add(button);
		return button;
	}

	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		for (int i = 0; i < buttons.size(); i++)
			record(ms, buttons.get(i).x, buttons.get(i).y, "[" + i + ": " + buttons.get(i).message.getString() + "]");
	}

	/**
	 * Draws nothing here, where the game fills in the screen's background.
	 */
	public void func_230446_a_(MatrixStack ms) {
	}

	/**
	 * Always false here; the game's screen handles Escape, which closes it, and Tab, which moves
	 * focus.
	 */
	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		return false;
	}

	public void func_231023_e_() {
	}

	public void func_231164_f_() {
	}
}
