/*
 * Turns a spellcaster into a siphoner. If the entity's spellcaster flag is set, it gets two chat
 * messages, then siphoner is set true and magicregen false, each followed by syncPlayerVariables.
 * Otherwise it only gets a refusal message.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.StringTextComponent;

public class SiphonercmProcedure {

	/**
	 * entity must be non-null: a missing key logs a warning, and a null value returns quietly.
	 * Repeated calls re-send the messages and rewrite the same values, so the end state does not
	 * change.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure Siphonercm!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if ((entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new TvlModVariables.PlayerVariables())).spellcaster) {
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("You Are A Siphoner"), (false));
			}
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent(
						"Siphoners, or Siphons, are a subsection of witches born without the ability to generate their own magic but do possess a rare power that allows them to siphon magic from other sources and use that magic for their own purposes."),
						(false));
			}
			{
				// Entities without the capability get the messages but no flag change, since
				// ifPresent skips the write.
				boolean _setval = true;
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.siphoner = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// magicregen is turned off alongside siphoner. Each assignment syncs on its own,
				// so a successful call runs two syncs.
				boolean _setval = false;
				entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.magicregen = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			// Non-spellcasters keep all their flags and only get this message.
			if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
				((PlayerEntity) entity).func_146105_b(new StringTextComponent("You Must First Be A Witch Or Werewitch"), (false));
			}
		}
	}

}
