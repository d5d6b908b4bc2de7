/*
 * Passes the entity from the incoming dependency map on to two further reset procedures. Each one
 * gets its own fresh map holding only that entity.
 */
package net.mcreator.tvlr.procedures;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.mcreator.tvlr.TvlMod;
import net.minecraft.entity.Entity;

/**
 * Resets the entity's player variables: the flags and numbers (Reset2, which runs Reset3), then the
 * text fields (Resetstring).
 */
public class ResetProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// If the entity is missing or null, neither of the two reset procedures runs. A warning is
		// logged only when the key itself is absent.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure Reset!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Builds a new HashMap that holds the single key "entity", so the called procedure never
		// sees the caller's other entries.
		Reset2Procedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
				(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		// Runs after Reset2 returns, so the text fields are cleared last.
		ResetstringProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
				(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
	}
}
