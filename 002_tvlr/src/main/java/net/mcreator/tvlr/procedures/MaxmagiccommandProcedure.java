/*
 * Sets the entity's maxmagic player variable to the value typed for the command's "number"
 * argument, then syncs the player variables. The dependency map must supply both the command
 * context and the entity; if either is null the method returns without changing anything.
 */
package net.mcreator.tvlr.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;

public class MaxmagiccommandProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns silently; only an absent key logs a
		// warning before returning.
		if (dependencies.get("arguments") == null) {
			if (!dependencies.containsKey("arguments"))
				TvlMod.LOGGER.warn("Failed to load dependency arguments for procedure Maxmagiccommand!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure Maxmagiccommand!");
			return;
		}
		CommandContext<CommandSource> arguments = (CommandContext<CommandSource>) dependencies.get("arguments");
		Entity entity = (Entity) dependencies.get("entity");
		{
			// The value is read outside the lambda so it can be captured as effectively final; the
			// command must define a double argument named "number" for this lookup to succeed.
			double _setval = (double) DoubleArgumentType.getDouble(arguments, "number");
			// If the entity has no such capability, ifPresent skips the update and nothing is
			// stored.
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.maxmagic = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
