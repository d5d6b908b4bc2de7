/*
 * Picks one of seven kind procedures at random and runs it for the entity, passing a new map that
 * holds only the entity. Exactly one branch runs on each call, and each Math.random call is a
 * separate draw.
 */
package net.mcreator.tvlr.procedures;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.mcreator.tvlr.TvlMod;
import net.minecraft.entity.Entity;

/**
 * Gives the entity a random kind, through the command procedure of that kind.
 */
public class RandomizedcmdProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing entity key logs a warning, and a null value returns silently; in both cases no
		// roll is made.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure Randomizedcmd!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Each roll takes one of the options left, so every option is equally likely.
		if (Math.random() < 1.0 / 7) {
			HumancmdProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
					(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		} else {
			// This test is reached with a chance of 6/7, so Witch gets 6/7 × 1/6 = 1/7. Each later
			// test divides by one less in the same way: Werewolf gets 5/7 × 1/5 = 1/7.
			if (Math.random() < 1.0 / 6) {
				WitchcmdProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
						(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
			} else {
				if (Math.random() < 1.0 / 5) {
					WerewolfcmdProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
							(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
				} else {
					if (Math.random() < 1.0 / 4) {
						SiphonercmdProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
								(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
					} else {
						if (Math.random() < 1.0 / 3) {
							PsychiccmdProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
									(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
						} else {
							// This test is reached with a chance of 2/7, so Doppelganger gets 2/7
							// × 1/2 = 1/7, and Werewitch takes the rest.
							if (Math.random() < 1.0 / 2) {
								DoppelgangercmdProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
										(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
							} else {
								// Adding an eighth kind would mean starting the chain at 1/8, or
								// the odds would no longer be equal.
								WerewitchcmdProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
										(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
							}
						}
					}
				}
			}
		}
	}
}
