// Stand-in for the game: a player with a name, an inventory whose selected slot is the main hand,
// and status messages shown on the player's client.
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.FoodStats;
import net.minecraft.util.Hand;
import net.minecraft.util.math.vector.Vector2f;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class PlayerEntity extends LivingEntity {
	public final PlayerInventory field_71071_by = new PlayerInventory(this);
	public final net.minecraft.inventory.container.PlayerContainer field_71069_bz = new net.minecraft.inventory.container.PlayerContainer();
	private final FoodStats foodStats = new FoodStats();
	private final String name;

	public PlayerEntity(World world, String name) {
		super(EntityType.field_200729_aH, world);
		this.name = name;
	}

	@Override
	public ITextComponent func_200200_C_() {
		return new StringTextComponent(name);
	}

	@Override
	public void func_70071_h_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.func_70071_h_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	public FoodStats func_71024_bL() {
		return foodStats;
	}

	/** Players of the stand-in are operators (level 4); feedback goes to the player's chat. */
	@Override
	public CommandSource func_195051_bN() {
		return new CommandSource((message, sender) -> func_146105_b(message, false), func_213303_ch(), Vector2f.field_189974_a,
				field_70170_p instanceof ServerWorld w ? w : null, 4, name, func_145748_c_(), field_70170_p instanceof ServerWorld w ? w.func_73046_m() : null, this);
	}

	/** On the server the message goes to the player's client, which shows it. */
	public void func_146105_b(ITextComponent message, boolean actionBar) {
		Minecraft.show(name, message.getString());
	}

	/** Attacks the entity, which takes the player's attack damage. */
	public void func_71059_n(Entity target) {
		target.func_70097_a(DamageSource.func_76365_a(this), (float) func_110148_a(Attributes.field_233823_f_).func_111125_b());
	}

	@Override
	public ItemStack func_184614_ca() {
		return field_71071_by.func_70448_g();
	}

	@Override
	public void func_184611_a(Hand hand, ItemStack stack) {
		if (hand == Hand.MAIN_HAND)
			field_71071_by.func_70299_a(field_71071_by.field_70461_c, stack);
		else
			super.func_184611_a(hand, stack);
	}
}
