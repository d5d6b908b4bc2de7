/*
 * Marks the given item stack as vampire blood by writing a true "vampireblood" flag and fixed
 * "owner" and "bloodline" strings into its tag, returning early when no stack is supplied.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.minecraft.item.ItemStack;

public class VampireBloodItemInInventoryTickProcedure {
	public static void executeProcedure(
			Map<String, Object> dependencies) {
				
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				TvlMod.LOGGER.warn("Failed to load dependency itemstack for procedure VampireBloodItemInInventoryTick!");
			return;
		}
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		{
			ItemStack _setstack = ItemStack.field_190927_a;
			// These values are written on every call, so any owner or bloodline already on the
			// stack is replaced by these fixed ones.
			itemstack.func_196082_o().func_74757_a("vampireblood", true);
			itemstack.func_196082_o().func_74778_a("owner", "SampleOwner");
			itemstack.func_196082_o().func_74778_a("bloodline", "Mikaelson");
		}
	}
}
