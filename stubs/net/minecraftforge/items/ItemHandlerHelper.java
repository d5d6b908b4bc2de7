// Stand-in for Forge: gives a player an item stack.
package net.minecraftforge.items;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

public class ItemHandlerHelper {
	/** Onto stacks of the same item first, then into the first empty slot; what is left is dropped at the player's feet. */
	public static void giveItemToPlayer(PlayerEntity player, ItemStack stack) {
		// No pickup sound is played, unlike Forge, which plays one when any of the stack is taken.
		if (stack.func_190926_b())
			return;
		for (int slot = 0; slot < player.field_71071_by.func_70302_i_() && !stack.func_190926_b(); slot++) {
			ItemStack held = player.field_71071_by.func_70301_a(slot);
			if (!held.func_190926_b() && held.func_77973_b() == stack.func_77973_b() && java.util.Objects.equals(held.func_77978_p(), stack.func_77978_p())) {
				int moved = Math.min(stack.func_190916_E(), held.func_77973_b().getItemStackLimit(held) - held.func_190916_E());
				held.func_190917_f(moved);
				stack.func_190918_g(moved);
			}
		}
		for (int slot = 0; slot < player.field_71071_by.func_70302_i_() && !stack.func_190926_b(); slot++) {
			if (player.field_71071_by.func_70301_a(slot).func_190926_b()) {
				player.field_71071_by.func_70299_a(slot, stack);
				return;
			}
		}
		player.field_70170_p.func_217376_c(new ItemEntity(player.field_70170_p, player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_(), stack));
	}
}
