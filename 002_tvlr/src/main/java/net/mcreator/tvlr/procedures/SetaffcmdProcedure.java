/*
 * Picks one of seven affinity procedures at random and runs it for the entity, passing a new map
 * that holds only the entity. Exactly one affinity procedure runs per call, and each Math.random
 * call is a separate draw.
 */
package net.mcreator.tvlr.procedures;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.mcreator.tvlr.TvlMod;
import net.minecraft.entity.Entity;

/**
 * Gives the entity a random magic affinity.
 */
public class SetaffcmdProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing entity key logs a warning, and a null value ends the call silently before any
		// roll.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure Setaffcmd!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each roll takes one of the options left, so every option is equally likely.
		if (Math.random() < 1.0 / 7) {
			AffinitiyblackmagicProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
					(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		} else {
			// This test is reached with a chance of 6/7, so expression gets 6/7 × 1/6 = 1/7.
			if (Math.random() < 1.0 / 6) {
				AffinityexpressionProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
						(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			} else {
				if (Math.random() < 1.0 / 5) {
					AffinityspiritProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
							(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				} else {
					// This test is reached with a chance of 4/7, and 4/7 × 1/4 = 1/7 for
					// traditional, the same as every other branch.
					if (Math.random() < 1.0 / 4) {
						AffinitytraditionalProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
								(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
					} else {
						if (Math.random() < 1.0 / 3) {
							AffinitytravelerProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
									(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
						} else {
							// With two options left and a chance of 2/7 to get here, untamed and
							// ancestral each end at 1/7.
							if (Math.random() < 1.0 / 2) {
								AffinityuntamedProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
										(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
							} else {
								// Ancestral has no test of its own; it takes whatever the earlier
								// rolls leave.
								AncestralProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
										(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
							}
						}
					}
				}
			}
		}
	}
}
