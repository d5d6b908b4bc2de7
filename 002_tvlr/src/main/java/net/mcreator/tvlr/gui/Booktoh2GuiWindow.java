/*
 * Client-only screen that draws one 240 by 180 page image and a single '<' button for the
 * container it belongs to. The constructor copies coordinates, world and player out of the
 * container. func_231158_b_ positions the button from field_147003_i and field_147009_r and sets a
 * flag on field_195559_v, which func_231164_f_ clears again. A press sends id 0 to the server in a
 * Booktoh2Gui.ButtonPressedMessage and also calls Booktoh2Gui.handleButtonAction directly.
 */
package net.mcreator.tvlr.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.tvlr.TvlMod;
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

@OnlyIn(Dist.CLIENT)
public class Booktoh2GuiWindow extends ContainerScreen<Booktoh2Gui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Refers to the same map object as Booktoh2Gui.guistate, so both classes share its contents.
	 */
	private static final HashMap guistate = Booktoh2Gui.guistate;

	public Booktoh2GuiWindow(Booktoh2Gui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both sizes are 1. The centring formula in func_230450_a_ divides the screen size minus
		// these values by two.
		this.field_146999_f = 1;
		this.field_147000_g = 1;
	}

	private static final ResourceLocation texture = new ResourceLocation("tvl:textures/screens/booktoh_2.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// With field_230708_k_ at 321 and field_146999_f at 1, k = 320 / 2 = 160, so the first
		// image sits at the horizontal middle.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("tvl:textures/screens/hyp2.png"));
		// The page's top-left corner is 117 left and 102 up from field_147003_i and
		// field_147009_r, so it spans from 117 left to 123 right of that origin.
		this.func_238463_a_(ms, this.field_147003_i + -117, this.field_147009_r + -102, 0, 0, 240, 180, 240, 180);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 is consumed and returns true, so it never reaches super.func_231046_a_.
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
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Clears the flag that func_231158_b_ set to true, so closing restores it.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// The button's left edge is aligned with the page's left edge at field_147003_i − 117. Id
		// 0 is the only id this screen sends.
		this.func_230480_a_(new Button(this.field_147003_i + -117, this.field_147009_r + 77, 30, 20, new StringTextComponent("<"), e -> {
			TvlMod.PACKET_HANDLER.sendToServer(new Booktoh2Gui.ButtonPressedMessage(0, x, y, z));
			Booktoh2Gui.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
