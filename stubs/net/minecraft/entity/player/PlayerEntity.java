// Stand-in for the game: a player with a name, an inventory whose selected slot is the main hand,
// and status messages shown on the player's client.
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.inventory.container.PlayerContainer;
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
	public final PlayerContainer field_71069_bz = new PlayerContainer();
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
		// Only the main slots tick here, and only on the server; the game ticks armor and off-hand
		// stacks too, on both sides.
		if (!field_70170_p.func_201670_d())
			for (int slot = 0; slot < field_71071_by.func_70302_i_(); slot++)
				if (!field_71071_by.func_70301_a(slot).func_190926_b())
					field_71071_by.func_70301_a(slot).func_77973_b().func_77663_a(field_71071_by.func_70301_a(slot), field_70170_p, this, slot,
							slot == field_71071_by.field_70461_c);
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
		// The actionBar flag is ignored here; the game shows such messages above the hotbar
		// instead of in chat.
		Minecraft.show(name, message.getString());
	}

	/** Attacks the entity, which takes the player's attack damage; a living target that was hurt is hit with the held item. */
	public void func_71059_n(Entity target) {
		ItemStack held = func_184614_ca();
		// Here only the attack damage attribute counts; the game also adds cooldown scaling,
		// critical hits, sweeps, knockback and enchantment damage.
		if (target.func_70097_a(DamageSource.func_76365_a(this), (float) func_110148_a(Attributes.field_233823_f_).func_111125_b())
				&& target instanceof LivingEntity living && !held.func_190926_b())
			held.func_77961_a(living, this);
	}

	public boolean func_71043_e(boolean ignoreHunger) {
		// The game also refuses food when the player cannot take damage, as in creative; this stub
		// does not check that.
		return ignoreHunger || foodStats.func_75116_a() < 20;
	}

	@Override
	public ItemStack func_213357_a(World world, ItemStack food) {
		foodStats.func_75122_a(food.func_77973_b().func_219967_s().func_221466_a(), food.func_77973_b().func_219967_s().func_221469_b());
		return super.func_213357_a(world, food);
	}

	/** Drops the held stack (all of it, or one) where the player stands, if its item lets the player drop it. */
	public void drop(boolean all) {
		ItemStack held = func_184614_ca();
		if (held.func_190926_b() || !held.func_77973_b().onDroppedByPlayer(held, this))
			return;
		ItemStack dropped = held.func_77946_l();
		dropped.func_190920_e(all ? held.func_190916_E() : 1);
		held.func_190918_g(dropped.func_190916_E());
		// The item lies still at the player's feet here; the game throws it forward from near eye
		// height with a pickup delay.
		field_70170_p.func_217376_c(new ItemEntity(field_70170_p, func_226277_ct_(), func_226278_cu_(), func_226281_cx_(), dropped));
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
