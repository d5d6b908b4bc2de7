/*
 * Client-only screen that shows a single page image and two arrow buttons for the container it is
 * opened on. The constructor copies the world, block coordinates and player out of the container,
 * and func_231158_b_ then places the buttons relative to field_147003_i and field_147009_r. Each
 * press sends a ButtonPressedMessage to the server and also calls
 * Blackbookpage9Gui.handleButtonAction on this side, with the same id and coordinates.
 * func_197967_a on field_195559_v is set to true in func_231158_b_ and back to false in
 * func_231164_f_.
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
public class Blackbookpage9GuiWindow extends ContainerScreen<Blackbookpage9Gui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Refers to the same map object as Blackbookpage9Gui.guistate, so entries put in by either
	 * class are seen by both.
	 */
	private static final HashMap guistate = Blackbookpage9Gui.guistate;

	public Blackbookpage9GuiWindow(Blackbookpage9Gui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both sizes are set to 1. They feed the centring in func_230450_a_ and the size of the
		// first draw there.
		this.field_146999_f = 1;
		this.field_147000_g = 1;
	}

	private static final ResourceLocation texture = new ResourceLocation("tvl:textures/screens/blackbookpage_9.png");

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
		// Centres the first image by integer division. For example, with field_230708_k_ at 400
		// and field_146999_f at 1, k = 399 / 2 = 199.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("tvl:textures/screens/blackmagicbook9.png"));
		// The page image is offset 63 left and 111 up from field_147003_i and field_147009_r. It
		// passes 129 and 200 both as the drawn size and as the texture size.
		this.func_238463_a_(ms, this.field_147003_i + -63, this.field_147009_r + -111, 0, 0, 129, 200, 129, 200);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 is handled here and returns true, so the superclass never receives it;
		// every other key falls through to super.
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
		// Undoes the true set in func_231158_b_, so these two calls have to stay paired.
		super.func_231164_f_();
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// Each id arrives twice: once through the server message and once through the direct call
		// that follows. The ids are 0 for '>' and 1 for '<'.
		this.func_230480_a_(new Button(this.field_147003_i + 63, this.field_147009_r + 77, 30, 20, new StringTextComponent(">"), e -> {
			TvlMod.PACKET_HANDLER.sendToServer(new Blackbookpage9Gui.ButtonPressedMessage(0, x, y, z));
			Blackbookpage9Gui.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + -90, this.field_147009_r + 77, 30, 20, new StringTextComponent("<"), e -> {
			TvlMod.PACKET_HANDLER.sendToServer(new Blackbookpage9Gui.ButtonPressedMessage(1, x, y, z));
			Blackbookpage9Gui.handleButtonAction(entity, 1, x, y, z);
		}));
	}
}
