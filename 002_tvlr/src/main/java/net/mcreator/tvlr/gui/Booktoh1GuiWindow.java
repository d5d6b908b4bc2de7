/*
 * Client-only screen that draws one 240 by 180 page image and a single '>' button for the
 * container it was opened from. The constructor copies the world, coordinates and player out of
 * the container. func_231158_b_ adds the button relative to field_147003_i and field_147009_r and
 * sets a flag on field_195559_v, which func_231164_f_ clears. A press sends button id 0 to the
 * server and also runs Booktoh1Gui.handleButtonAction locally.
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
public class Booktoh1GuiWindow extends ContainerScreen<Booktoh1Gui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Refers to the same map object as Booktoh1Gui.guistate, so both classes share its contents.
	 */
	private static final HashMap guistate = Booktoh1Gui.guistate;

	public Booktoh1GuiWindow(Booktoh1Gui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// A size of 1 makes the first draw in func_230450_a_ a 1 by 1 image centred in
		// field_230708_k_ by field_230709_l_.
		this.field_146999_f = 1;
		this.field_147000_g = 1;
	}

	private static final ResourceLocation texture = new ResourceLocation("tvl:textures/screens/booktoh_1.png");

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
		// With field_230709_l_ at 240 and field_147000_g at 1, l = 239 / 2 = 119, because integer
		// division drops the half.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("tvl:textures/screens/hyp1.png"));
		// The page is anchored 117 left and 102 up from field_147003_i and field_147009_r, using
		// 240 by 180 for both the drawn size and the texture size.
		this.func_238463_a_(ms, this.field_147003_i + -117, this.field_147009_r + -102, 0, 0, 240, 180, 240, 180);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 is consumed and returns true; any other key goes on to the superclass.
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
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// The super call runs before the button is placed, because its position is read from
		// field_147003_i and field_147009_r at this point.
		minecraft.field_195559_v.func_197967_a(true);
		// Id 0 is both sent to the server and passed straight to handleButtonAction with the
		// copied coordinates and player.
		this.func_230480_a_(new Button(this.field_147003_i + 90, this.field_147009_r + 77, 30, 20, new StringTextComponent(">"), e -> {
			TvlMod.PACKET_HANDLER.sendToServer(new Booktoh1Gui.ButtonPressedMessage(0, x, y, z));
			Booktoh1Gui.handleButtonAction(entity, 0, x, y, z);
		}));
	}
}
