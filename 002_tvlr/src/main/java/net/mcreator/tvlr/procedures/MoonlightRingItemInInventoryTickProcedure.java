/*
 * Runs on each inventory tick of a ring that carries the Powered enchantment, comparing the
 * stack's "owner" tag with the holder's display name. When the two differ, the stack records in
 * "controlbefore" whether the holder already had controlled transformation. It then stores the
 * holder as owner and switches the holder's controlledtransformation flag on. Once the names
 * match, later ticks do nothing until another entity holds the stack.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.mcreator.tvlr.enchantment.PoweredEnchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;

public class MoonlightRingItemInInventoryTickProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure MoonlightRingItemInInventoryTick!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				TvlMod.LOGGER.warn("Failed to load dependency itemstack for procedure MoonlightRingItemInInventoryTick!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// A level of 0 means the enchantment is absent, and the stack is left untouched.
		if (EnchantmentHelper.func_77506_a(PoweredEnchantment.enchantment, itemstack) != 0) {
			// The stack's tag is created if it is missing, so this read and the writes below
			// always have a tag to use.
			if (!itemstack.func_196082_o().func_74779_i("owner").equals((entity.func_145748_c_().getString()))) {
				// The two branches differ only in the value written to "controlbefore"; a missing
				// capability reads as a default PlayerVariables.
				if (((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).controlledtransformation == (true))) {
					itemstack.func_196082_o().func_74757_a("controlbefore", (true));
					itemstack.func_196082_o().func_74778_a("owner", ((entity.func_145748_c_().getString())));
					{
						boolean _setval = (true);
						// Because the owner name was just written, the next tick finds a match, so
						// this block runs once per change of holder.
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.controlledtransformation = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					itemstack.func_196082_o().func_74757_a("controlbefore", (false));
					itemstack.func_196082_o().func_74778_a("owner", ((entity.func_145748_c_().getString())));
					{
						boolean _setval = (true);
						entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.controlledtransformation = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
	}
}
