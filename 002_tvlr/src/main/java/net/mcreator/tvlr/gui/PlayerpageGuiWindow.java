/*
 * Client-only container screen that shows a player profile page over an open-book image. Text
 * fields such as species, pack and coven appear as text, and numeric stats such as health,
 * strength and kills appear as whole numbers. Every value is read from the player's capability on
 * each frame, so changes show up without reopening the screen. Setup adds six buttons down the
 * right side and at the bottom. Each button sends its index, 0 to 5, to the server and also passes
 * the same index to PlayerpageGui's handler on the client. Key repeat is turned on during setup
 * and off on close.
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
public class PlayerpageGuiWindow extends ContainerScreen<PlayerpageGui.GuiContainerMod> {
	private World world;
	/**
	 * Block position from the container, carried in every button message.
	 */
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Points to the same map object as PlayerpageGui.guistate.
	 */
	private final static HashMap guistate = PlayerpageGui.guistate;
	public PlayerpageGuiWindow(PlayerpageGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The 176 by 166 panel size decides where the base screen centres the panel and where
		// buttons and text are placed.
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}
	private static final ResourceLocation texture = new ResourceLocation("tvl:textures/screens/playerpage.png");
	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		// Order matters: the dimmed backdrop, then the container layers with textures and text,
		// then the tooltip on top.
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		// Draws with opaque white tint and alpha blending so the book texture's clear areas stay
		// see-through. Blending is turned off again before returning.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centring: a 500-wide window gives k = (500 - 176) / 2 = 162, which matches the panel's
		// left edge used elsewhere.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("tvl:textures/screens/openbook.png"));
		// The 333 by 187 book starts 83 left of and 11 above the panel corner, so it reaches 250
		// past the left edge. That leaves room for the buttons at left + 132 to fit on its right
		// page.
		this.func_238463_a_(ms, this.field_147003_i -83, this.field_147009_r -11, 0, 0, 333, 187, 333, 187);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// 256 is the GLFW escape key. It closes through the client player and reports the key as
		// handled; other keys fall through to the default handling.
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
		// Labels sit at x -38, left of the panel edge, in rows 9 pixels apart from y 7 (Coven) to
		// y 133 (Kills). Each value goes on its label's row.
		this.field_230712_o_.func_238421_b_(ms, "Family", -38, 25, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Bloodline", -38, 34, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Species", -38, 43, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Coven", -38, 7, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Pack", -38, 16, -12829636);
		// Text fields are joined onto "" with no cast, so they print exactly as their string form.
		// A missing capability falls back to a new default PlayerVariables, which shows default
		// values.
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).species, 15, 43, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).family, 15, 25, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).pack, 15, 16, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).coven, 15, 7, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).bloodline, 15, 34, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Affinity", -38, 52, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).affinity, 15, 52, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Age", -38, 61, -12829636);
		// Age is cast to int, which drops any fraction, so a stored 18.6 would read 18.
		this.field_230712_o_.func_238421_b_(ms, "" + (int) (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).age, 15, 61, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Health", -38, 88, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Strength", -38, 97, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Armour", -38, 106, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Toughness", -38, 115, -12829636);
		// Stat values sit at x 24 instead of 15, leaving room for the longer labels such as
		// Toughness.
		this.field_230712_o_.func_238421_b_(ms, "Magic", -38, 124, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "" + (int) (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).maxmagic, 24, 124, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "" + (int) (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).toughness, 24, 115, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "" + (int) (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).armour, 24, 106, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "" + (int) (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).strength, 24, 97, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "" + (int) (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).hp, 24, 88, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Level", -38, 70, -12829636);
		// Level has no cast, so it prints in its own string form, unlike the numeric stats beside
		// it.
		this.field_230712_o_.func_238421_b_(ms, "" + (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).witchlevel, 15, 70, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "" + (int) (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).kills, 24, 133, -12829636);
		this.field_230712_o_.func_238421_b_(ms, "Kills", -38, 133, -12829636);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Turns off the key repeat enabled during setup.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		// The base setup must run first so the panel corner is set before the buttons are placed
		// relative to it.
		super.func_231158_b_(minecraft, width, height);
		// Turns on key repeat while this screen is open; closing the screen turns it back off.
		minecraft.field_195559_v.func_197967_a(true);
		// The five toggles stack at left + 132, starting at top + 7 and stepping down by 27. Their
		// widths differ to fit each label.
		this.func_230480_a_(new Button(this.field_147003_i + 132, this.field_147009_r + 7, 77, 20, new StringTextComponent("Show Blood"), e -> {
			// The index sent to the server and the one passed to the local handler must stay
			// equal. Here 0 is used, and the other buttons use 1 to 5 in order.
			TvlMod.PACKET_HANDLER.sendToServer(new PlayerpageGui.ButtonPressedMessage(0, x, y, z));
			PlayerpageGui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 132, this.field_147009_r + 34, 77, 20, new StringTextComponent("Show Magic"), e -> {
			TvlMod.PACKET_HANDLER.sendToServer(new PlayerpageGui.ButtonPressedMessage(1, x, y, z));
			PlayerpageGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 132, this.field_147009_r + 61, 82, 20, new StringTextComponent("Show Health"), e -> {
			TvlMod.PACKET_HANDLER.sendToServer(new PlayerpageGui.ButtonPressedMessage(2, x, y, z));
			PlayerpageGui.handleButtonAction(entity, 2, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 132, this.field_147009_r + 88, 77, 20, new StringTextComponent("Family PVP"), e -> {
			TvlMod.PACKET_HANDLER.sendToServer(new PlayerpageGui.ButtonPressedMessage(3, x, y, z));
			PlayerpageGui.handleButtonAction(entity, 3, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 132, this.field_147009_r + 115, 72, 20, new StringTextComponent("Coven PVP"), e -> {
			TvlMod.PACKET_HANDLER.sendToServer(new PlayerpageGui.ButtonPressedMessage(4, x, y, z));
			PlayerpageGui.handleButtonAction(entity, 4, x, y, z);
		}));
		// Flip is index 5 and sits at left + 195, top + 178, just below the book's bottom edge at
		// top + 176.
		this.func_230480_a_(new Button(this.field_147003_i + 195, this.field_147009_r + 178, 46, 20, new StringTextComponent("Flip"), e -> {
			TvlMod.PACKET_HANDLER.sendToServer(new PlayerpageGui.ButtonPressedMessage(5, x, y, z));
			PlayerpageGui.handleButtonAction(entity, 5, x, y, z);
		}));
	}
}
