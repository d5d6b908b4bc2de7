/*
 * Re-initialises the entity from the "entity" dependency in a fixed order. It runs ResetProcedure,
 * then writes a random age, 500 blood and spawned = true to the player-variables capability, and
 * finally runs BecomewerewitchProcedure with the entity and its world.
 */
package net.mcreator.tvlr.procedures;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.stream.Stream;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

public class WerewitchcmdProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure Werewitchcmd!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// ResetProcedure runs first, so it cannot overwrite the three values written below. Each
		// dependency map is built by streaming its entries into a new HashMap.
		ResetProcedure
				.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		{
			// The age is drawn with bounds 14 and 35, using a new Random made for this call.
			double _setval = (double) MathHelper.func_76136_a(new Random(), 14, 35);
			// Each write is followed by its own sync, and every write is skipped when the
			// capability is absent.
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.age = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			double _setval = (double) 500;
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.blood = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			boolean _setval = (boolean) (true);
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.spawned = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		// BecomewerewitchProcedure runs last, so it sees the age, blood and spawned values written
		// above.
		BecomewerewitchProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("world", entity.field_70170_p), new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
	}
}
