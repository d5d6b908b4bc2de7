/*
 * Replaces a player's bloodline variable with a string typed as a command argument. The command
 * context and the entity are taken from the dependency map. The parsed text is stored in the
 * entity's player-variables capability and then synced. Nothing is stored if the capability is
 * absent.
 */
package net.mcreator.tvlr.procedures;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;

public class SetbloodlinecmdProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// "arguments" is checked before "entity". A missing key logs a warning, while a key mapped
		// to null returns silently.
		if (dependencies.get("arguments") == null) {
			if (!dependencies.containsKey("arguments"))
				TvlMod.LOGGER.warn("Failed to load dependency arguments for procedure Setbloodlinecmd!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure Setbloodlinecmd!");
			return;
		}
		CommandContext<CommandSource> arguments = (CommandContext<CommandSource>) dependencies.get("arguments");
		Entity entity = (Entity) dependencies.get("entity");
		String bloodline = "";
		// Reads the string argument named "bloodline"; Brigadier throws if no argument with that
		// name exists. Whatever text was typed is stored as it is, without checks.
		bloodline = StringArgumentType.getString(arguments, "bloodline");
		{
			// The value is copied into a final local so the lambda below can capture it.
			String _setval = bloodline;
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				TvlModVariables.PlayerVariables playerVariables = (TvlModVariables.PlayerVariables) capability;
				playerVariables.bloodline = _setval;
				playerVariables.syncPlayerVariables(entity);
			});
		}
	}
}
