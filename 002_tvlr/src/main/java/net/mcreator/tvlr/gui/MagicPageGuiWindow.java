/*
 * Client-only container screen that shows a book page listing five magic categories, each next to
 * the player's whole-number score for it. The scores are read fresh from the player's capability
 * on every frame. The constructor copies the block position and player from the container. Setup
 * adds one Flip button, which reports index 0 to the server and to the local handler. Setup also
 * turns key repeat on, and closing the screen turns it off. Each frame draws the dimmed backdrop,
 * then the container layers with the textures and text, then the hover tooltip.
 */
package net.mcreator.tvlr.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(value = Dist.CLIENT)
public class MagicPageGuiWindow extends ContainerScreen<MagicPageGui.GuiContainerMod> {
	private World world;
	/**
	 * Block position taken from the container; it is sent with the button message so both sides
	 * handle the same spot.
	 */
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Holds the same map object as MagicPageGui.guistate, not a copy.
	 */
	private final static HashMap guistate = MagicPageGui.guistate;
	public MagicPageGuiWindow(MagicPageGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The 176 by 166 panel size lets the base screen centre the panel, so the panel's left
		// edge becomes (width - 176) / 2.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}
	private static final ResourceLocation texture = new ResourceLocation("tvl:textures/screens/magic_page.png");
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		// The backdrop goes first and the tooltip last, so the tooltip sits on top of the page.
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white and turns on standard alpha blending, so clear pixels in
		// both textures show what lies beneath. Blending is switched off at the end so later
		// drawing is unaffected.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Repeats the centring math: on a 427 by 240 window, k = (427 - 176) / 2 = 125 and l =
		// (240 - 166) / 2 = 37.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("tvl:textures/screens/openbook.png"));
		// The 333 by 187 book image is drawn over the panel, starting 83 left of and 11 above its
		// corner. With a left edge of 125 the book spans x 42 to 375.
		this.func_238463_a_(ms, this.field_147003_i -83, this.field_147009_r -11, 0, 0, 333, 187, 333, 187);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// 256 is the GLFW escape key. It closes the screen through the client player and returns
		// true so no other handler sees the key.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
	}
	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Text positions are relative to the panel corner. The negative x of -43 puts the labels
		// on the book's left side, outside the 176-wide panel, and the values sit at x 51 on the
		// same rows.
		this.field_230712_o_.func_238421_b_(ms, "Kemiya", -43, 16, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Necromancy", -43, 70, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Sacrificial", -43, 97, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Black Magic", -43, 43, -12829636);
		// Each value looks up the capability again; if the player has none, a fresh default
		// PlayerVariables supplies the number. The (int) cast drops any fraction, so a stored 7.9
		// would read 7.
		this.field_230712_o_.func_238421_b_(ms, "" + (int) (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).Dark, 51, 43, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "" + (int) (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).Kemiya, 51, 16, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "" + (int) (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).Representational, 51, 124, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "" + (int) (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).Sacrificial, 51, 97, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Representational", -43, 124, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "" + (int) (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).Necromancy, 51, 70, -12829636);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Turns off the key repeat enabled during setup.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// super runs first so the panel corner is known before the button is placed. Flip sits at
		// left - 74, top + 178, just under the book's bottom edge at top + 176. A click sends
		// index 0 to the server and runs the same handler on the client with the same index.
		this.func_230480_a_(new Button(this.field_147003_i + -74, this.field_147009_r + 178, 46, 20, new StringTextComponent("Flip"), e -> {
			TvlMod.PACKET_HANDLER.sendToServer(new MagicPageGui.ButtonPressedMessage(0, x, y, z));
			MagicPageGui.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
