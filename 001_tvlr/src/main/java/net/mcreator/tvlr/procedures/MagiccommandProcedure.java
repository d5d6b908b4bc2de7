/*
 * Handles a command that sets both the maximum and current magic of the target entity to the
 * command's "number" argument. This leaves the entity's magic full at the new cap, so a number of
 * 200 gives maxmagic 200 and magic 200. A dependency that is missing logs a warning and does
 * nothing. Nothing is written if the entity lacks the player variables capability.
 */
package net.mcreator.tvlr.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;

public class MagiccommandProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("arguments") == null) {
			if (!dependencies.containsKey("arguments"))
				TvlMod.LOGGER.warn("Failed to load dependency arguments for procedure Magiccommand!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure Magiccommand!");
			return;
		}
		CommandContext<CommandSource> arguments = (CommandContext<CommandSource>) dependencies.get("arguments");
		Entity entity = (Entity) dependencies.get("entity");
		{
			// The argument is read again for each write, so both fields get the same value.
			double _setval = DoubleArgumentType.getDouble(arguments, "number");
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((TvlModVariables.PlayerVariables) capability).maxmagic = _setval;
				((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		{
			double _setval = DoubleArgumentType.getDouble(arguments, "number");
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((TvlModVariables.PlayerVariables) capability).magic = _setval;
				((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
	}
}
