/*
 * Sends the entity that right-clicked Ameise one of five chat lines, picked at random on each
 * call.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;
import java.util.Random;

import net.mcreator.tvlr.TvlMod;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.StringTextComponent;

public class AmeiseRightClickedOnEntityProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure AmeiseRightClickedOnEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		double chat = 0;
		// MathHelper.func_76136_a is called with bounds 1 and 5 on a new Random. The chain below
		// gives one line for each value from 1 to 5 and does nothing for any other value.
		chat = MathHelper.func_76136_a(new Random(), 1, 5);
		if (chat == 1) {
			// Every branch repeats the same guard. Only a PlayerEntity receives the message, and
			// only when its world's func_201670_d() is false, so a non-player entity gets nothing.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(("<Ameise> Why hello there...")),
						(false));
			}
		} else if (chat == 2) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(
						new StringTextComponent(("<Ameise> The ancestors are whispering...")), (false));
			}
		} else if (chat == 3) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(("<Ameise> I feel tired")), (false));
			}
		} else if (chat == 4) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(
						new StringTextComponent(("<Ameise> I think i left a cake in the oven...")), (false));
			}
		} else if (chat == 5) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity)
						.func_146105_b(new StringTextComponent(("<Ameise> Oh god, what now...")), (false));
			}
		}
	}
}
