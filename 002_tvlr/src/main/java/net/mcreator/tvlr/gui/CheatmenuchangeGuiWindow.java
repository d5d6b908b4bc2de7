/*
 * Client-only screen that draws an open-book image with 21 labelled buttons and prints the
 * player's age value. The constructor copies the container's world, coordinates and player.
 * func_231158_b_ adds buttons with ids 0 to 20, each of which sends a
 * CheatmenuchangeGui.ButtonPressedMessage to the server and calls
 * CheatmenuchangeGui.handleButtonAction locally with the same id. func_230451_b_ reads the age
 * from the player's TvlModVariables capability on every call, so the number follows whatever
 * changes reach that capability. A flag on field_195559_v is set on func_231158_b_ and cleared on
 * func_231164_f_.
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

@OnlyIn(Dist.CLIENT)
public class CheatmenuchangeGuiWindow extends ContainerScreen<CheatmenuchangeGui.GuiContainerMod> {
	private World world;
	private int x, y, z;
	private PlayerEntity entity;
	/**
	 * Refers to the same map object as CheatmenuchangeGui.guistate, so both classes share its
	 * contents.
	 */
	private static final HashMap guistate = CheatmenuchangeGui.guistate;

	public CheatmenuchangeGuiWindow(CheatmenuchangeGui.GuiContainerMod container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Both sizes are 0, unlike the 1 used on the book pages. That makes the first draw in
		// func_230450_a_ zero-sized and puts its centre at exactly half the screen size.
		this.field_146999_f = 0;
		this.field_147000_g = 0;
	}

	private static final ResourceLocation texture = new ResourceLocation("tvl:textures/screens/cheatmenuchange.png");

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
		// With field_146999_f at 0, k is plain field_230708_k_ / 2; for example 427 gives 213.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		Minecraft.func_71410_x().func_110434_K().func_110577_a(new ResourceLocation("tvl:textures/screens/openbook.png"));
		// The book image is 666 by 375 and is drawn from 324 left and 184 up of field_147003_i and
		// field_147009_r. It therefore reaches 342 to the right and 191 below that origin, which
		// covers every button offset used in func_231158_b_.
		this.func_238463_a_(ms, this.field_147003_i + -324, this.field_147009_r + -184, 0, 0, 666, 375, 666, 375);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Key code 256 is consumed and returns true; all other keys are passed to the superclass.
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
		// The age is cast to int, so any fractional part is dropped before it is printed at 98, 5.
		// If the capability is absent, a fresh PlayerVariables supplies the value. That fallback
		// object is built on every call, because Java evaluates the argument to orElse before the
		// call.
		this.field_230712_o_.func_238421_b_(ms, ("" + (int) (entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TvlModVariables.PlayerVariables())).age), 98, 5, -12829636);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Clears the flag set to true in func_231158_b_, so these two calls must stay paired.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		super.func_231158_b_(minecraft, width, height);
		// The super call comes before any button, since every position below is an offset from
		// field_147003_i and field_147009_r read at this moment.
		minecraft.field_195559_v.func_197967_a(true);
		// Id 0 goes to the 'Cheat Menu' button. The ids run 0 to 20 in the order the buttons are
		// added, and handleButtonAction tells the buttons apart only by that number.
		this.func_230480_a_(new Button(this.field_147003_i + -30, this.field_147009_r + -117, 77, 20, new StringTextComponent("Cheat Menu"), e -> {
			TvlMod.PACKET_HANDLER.sendToServer(new CheatmenuchangeGui.ButtonPressedMessage(0, x, y, z));
			CheatmenuchangeGui.handleButtonAction(entity, 0, x, y, z);
		}));
		// Ids 1 to 4 and 9 are the 'Werewitch', 'Witch', 'Human', 'Werewolf' and 'Doppelganger'
		// buttons, laid out in rows 67, 40 and 50 pixels from field_147009_r.
		this.func_230480_a_(new Button(this.field_147003_i + -207, this.field_147009_r + -67, 72, 20, new StringTextComponent("Werewitch"), e -> {
			TvlMod.PACKET_HANDLER.sendToServer(new CheatmenuchangeGui.ButtonPressedMessage(1, x, y, z));
			CheatmenuchangeGui.handleButtonAction(entity, 1, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + -126, this.field_147009_r + -67, 51, 20, new StringTextComponent("Witch"), e -> {
			TvlMod.PACKET_HANDLER.sendToServer(new CheatmenuchangeGui.ButtonPressedMessage(2, x, y, z));
			CheatmenuchangeGui.handleButtonAction(entity, 2, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + -63, this.field_147009_r + -67, 51, 20, new StringTextComponent("Human"), e -> {
			TvlMod.PACKET_HANDLER.sendToServer(new CheatmenuchangeGui.ButtonPressedMessage(3, x, y, z));
			CheatmenuchangeGui.handleButtonAction(entity, 3, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + -207, this.field_147009_r + -40, 67, 20, new StringTextComponent("Werewolf"), e -> {
			TvlMod.PACKET_HANDLER.sendToServer(new CheatmenuchangeGui.ButtonPressedMessage(4, x, y, z));
			CheatmenuchangeGui.handleButtonAction(entity, 4, x, y, z);
		}));
		// Id 5 is a full button with its own message, not just a label, even though its text reads
		// as an instruction. At 201 pixels wide it is the widest button.
		this.func_230480_a_(new Button(this.field_147003_i + -203, this.field_147009_r + -5, 201, 20, new StringTextComponent("Used These Only If You Have A Race"), e -> {
			TvlMod.PACKET_HANDLER.sendToServer(new CheatmenuchangeGui.ButtonPressedMessage(5, x, y, z));
			CheatmenuchangeGui.handleButtonAction(entity, 5, x, y, z);
		}));
		// Ids 6, 7 and 8 ('Original', 'Siphoner', 'Psychic') share one row, 23 pixels below
		// field_147009_r.
		this.func_230480_a_(new Button(this.field_147003_i + -207, this.field_147009_r + 23, 67, 20, new StringTextComponent("Original"), e -> {
			TvlMod.PACKET_HANDLER.sendToServer(new CheatmenuchangeGui.ButtonPressedMessage(6, x, y, z));
			CheatmenuchangeGui.handleButtonAction(entity, 6, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + -135, this.field_147009_r + 23, 67, 20, new StringTextComponent("Siphoner"), e -> {
			TvlMod.PACKET_HANDLER.sendToServer(new CheatmenuchangeGui.ButtonPressedMessage(7, x, y, z));
			CheatmenuchangeGui.handleButtonAction(entity, 7, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + -63, this.field_147009_r + 23, 61, 20, new StringTextComponent("Psychic"), e -> {
			TvlMod.PACKET_HANDLER.sendToServer(new CheatmenuchangeGui.ButtonPressedMessage(8, x, y, z));
			CheatmenuchangeGui.handleButtonAction(entity, 8, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + -207, this.field_147009_r + 50, 88, 20, new StringTextComponent("Doppelganger"), e -> {
			TvlMod.PACKET_HANDLER.sendToServer(new CheatmenuchangeGui.ButtonPressedMessage(9, x, y, z));
			CheatmenuchangeGui.handleButtonAction(entity, 9, x, y, z);
		}));
		// Id 10, 'Magic', heads the right-hand column at 103 up. Ids 11 to 14 below it are
		// labelled +100 through +100000.
		this.func_230480_a_(new Button(this.field_147003_i + 89, this.field_147009_r + -103, 51, 20, new StringTextComponent("Magic"), e -> {
			TvlMod.PACKET_HANDLER.sendToServer(new CheatmenuchangeGui.ButtonPressedMessage(10, x, y, z));
			CheatmenuchangeGui.handleButtonAction(entity, 10, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 26, this.field_147009_r + -67, 46, 20, new StringTextComponent("+100"), e -> {
			TvlMod.PACKET_HANDLER.sendToServer(new CheatmenuchangeGui.ButtonPressedMessage(11, x, y, z));
			CheatmenuchangeGui.handleButtonAction(entity, 11, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 80, this.field_147009_r + -67, 51, 20, new StringTextComponent("+1000"), e -> {
			TvlMod.PACKET_HANDLER.sendToServer(new CheatmenuchangeGui.ButtonPressedMessage(12, x, y, z));
			CheatmenuchangeGui.handleButtonAction(entity, 12, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 143, this.field_147009_r + -67, 56, 20, new StringTextComponent("+10000"), e -> {
			TvlMod.PACKET_HANDLER.sendToServer(new CheatmenuchangeGui.ButtonPressedMessage(13, x, y, z));
			CheatmenuchangeGui.handleButtonAction(entity, 13, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 26, this.field_147009_r + -40, 61, 20, new StringTextComponent("+100000"), e -> {
			TvlMod.PACKET_HANDLER.sendToServer(new CheatmenuchangeGui.ButtonPressedMessage(14, x, y, z));
			CheatmenuchangeGui.handleButtonAction(entity, 14, x, y, z);
		}));
		// Id 15, 'Age', sits just above ids 16 ('+1') and 17 ('-1'). The age printed by
		// func_230451_b_ is what a maintainer would watch change when these are pressed.
		this.func_230480_a_(new Button(this.field_147003_i + 44, this.field_147009_r + -4, 40, 20, new StringTextComponent("Age"), e -> {
			TvlMod.PACKET_HANDLER.sendToServer(new CheatmenuchangeGui.ButtonPressedMessage(15, x, y, z));
			CheatmenuchangeGui.handleButtonAction(entity, 15, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 71, this.field_147009_r + 23, 35, 20, new StringTextComponent("+1"), e -> {
			TvlMod.PACKET_HANDLER.sendToServer(new CheatmenuchangeGui.ButtonPressedMessage(16, x, y, z));
			CheatmenuchangeGui.handleButtonAction(entity, 16, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 125, this.field_147009_r + 23, 35, 20, new StringTextComponent("-1"), e -> {
			TvlMod.PACKET_HANDLER.sendToServer(new CheatmenuchangeGui.ButtonPressedMessage(17, x, y, z));
			CheatmenuchangeGui.handleButtonAction(entity, 17, x, y, z);
		}));
		// Ids 18 to 20 ('Blood', 'Fill', 'Drain') form the lowest group, 59 and 86 pixels below
		// field_147009_r.
		this.func_230480_a_(new Button(this.field_147003_i + 89, this.field_147009_r + 59, 51, 20, new StringTextComponent("Blood"), e -> {
			TvlMod.PACKET_HANDLER.sendToServer(new CheatmenuchangeGui.ButtonPressedMessage(18, x, y, z));
			CheatmenuchangeGui.handleButtonAction(entity, 18, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 62, this.field_147009_r + 86, 46, 20, new StringTextComponent("Fill"), e -> {
			TvlMod.PACKET_HANDLER.sendToServer(new CheatmenuchangeGui.ButtonPressedMessage(19, x, y, z));
			CheatmenuchangeGui.handleButtonAction(entity, 19, x, y, z);
		}));
		// Id 20 is the last and highest id sent by this screen.
		this.func_230480_a_(new Button(this.field_147003_i + 125, this.field_147009_r + 86, 51, 20, new StringTextComponent("Drain"), e -> {
			TvlMod.PACKET_HANDLER.sendToServer(new CheatmenuchangeGui.ButtonPressedMessage(20, x, y, z));
			CheatmenuchangeGui.handleButtonAction(entity, 20, x, y, z);
		}));
	}
}
