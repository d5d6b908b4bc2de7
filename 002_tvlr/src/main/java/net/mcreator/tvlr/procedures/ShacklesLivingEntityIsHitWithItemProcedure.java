/*
 * Marks a struck entity as shackled when its maxmagic is at most 20000, after first acting on the
 * attacking player's inventory using the hitting item. executeProcedure needs entity, sourceentity
 * and itemstack in the map. An absent key logs a warning and a null value returns silently.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

public class ShacklesLivingEntityIsHitWithItemProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER
						.warn("Failed to load dependency entity for procedure ShacklesLivingEntityIsHitWithItem!");
			return;
		}
		if (dependencies.get("sourceentity") == null) {
			if (!dependencies.containsKey("sourceentity"))
				TvlMod.LOGGER
						.warn("Failed to load dependency sourceentity for procedure ShacklesLivingEntityIsHitWithItem!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				TvlMod.LOGGER
						.warn("Failed to load dependency itemstack for procedure ShacklesLivingEntityIsHitWithItem!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// The predicate matches inventory stacks by item alone, ignoring count and other stack
		// data. A limit of 1 is passed alongside field_71069_bz.func_234641_j_().
		if (sourceentity instanceof PlayerEntity)
			((PlayerEntity) sourceentity).field_71071_by.func_234564_a_(p -> itemstack.func_77973_b() == p.func_77973_b(), (int) 1,
					((PlayerEntity) sourceentity).field_71069_bz.func_234641_j_());
		// The bound is inclusive: maxmagic 20000 is shackled and 20001 is not. An entity without
		// the capability is compared using a new PlayerVariables, and even if that passes,
		// ifPresent writes nothing.
		if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new TvlModVariables.PlayerVariables())).maxmagic <= 20000) {
			{
				boolean _setval = (boolean) (true);
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((TvlModVariables.PlayerVariables) capability).shackled = _setval;
					((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
		}
	}
}
