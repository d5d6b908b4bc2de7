// Stand-in for the game: a player's inventory; the selected hotbar slot is the main hand.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;

public class PlayerInventory {
	public final PlayerEntity field_70458_d;
	public final List<ItemStack> field_70462_a = new ArrayList<>();
	public int field_70461_c;

	public PlayerInventory(PlayerEntity player) {
		this.field_70458_d = player;
		for (int i = 0; i < 36; i++)
			field_70462_a.add(ItemStack.field_190927_a);
	}

	/** The slots, then the off-hand, as the game's inventory orders them. */
	private List<ItemStack> slots() {
		List<ItemStack> slots = new ArrayList<>(field_70462_a);
		slots.add(field_70458_d.func_184592_cb());
		return slots;
	}

	public boolean func_70431_c(ItemStack stack) {
		return slots().stream().anyMatch(held -> !held.func_190926_b() && held.func_77973_b() == stack.func_77973_b());
	}

	/** Takes up to count matching items (all of them when count is negative) from the slots and the off-hand; answers how many. */
	public int func_234564_a_(Predicate<ItemStack> matches, int count, IInventory craftMatrix) {
		int taken = 0;
		List<ItemStack> slots = slots();
		for (int slot = 0; slot < slots.size(); slot++) {
			ItemStack held = slots.get(slot);
			if (held.func_190926_b() || !matches.test(held))
				continue;
			int n = count < 0 ? held.func_190916_E() : Math.min(count - taken, held.func_190916_E());
			held.func_190918_g(n);
			// As in the game, a slot left empty holds the empty stack from then on.
			if (held.func_190926_b()) {
				if (slot < field_70462_a.size())
					func_70299_a(slot, ItemStack.field_190927_a);
				else
					field_70458_d.func_184611_a(Hand.OFF_HAND, ItemStack.field_190927_a);
			}
			taken += n;
			if (count >= 0 && taken >= count)
				break;
		}
		return taken;
	}

	public ItemStack func_70448_g() {
		return field_70462_a.get(field_70461_c);
	}

	public int func_70302_i_() {
		return field_70462_a.size();
	}

	public ItemStack func_70301_a(int slot) {
		return slot < field_70462_a.size() ? field_70462_a.get(slot) : ItemStack.field_190927_a;
	}

	public void func_70299_a(int slot, ItemStack stack) {
		field_70462_a.set(slot, stack);
	}

	/** Marks the inventory changed (the stand-in saves nothing). */
	public void func_70296_d() {
	}
}
