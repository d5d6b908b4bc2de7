/*
 * Puts the entity into a starting human state. It runs ResetProcedure, stores a random age, 500
 * blood and spawned = true in the player capability, then runs BecomehumanProcedure. Each called
 * procedure receives a one-entry map holding only the entity.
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

public class HumancmdProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure Humancmd!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The map is collected from a stream into a HashMap so the callee can read "entity". This
		// call finishes before the writes below, so age, blood and spawned end with the values set
		// here.
		ResetProcedure
				.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
						(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		double Age = 0;
		// A new Random is made on each call; 14 and 35 are passed as bounds to
		// MathHelper.func_76136_a, and the int result is widened to double.
		Age = (double) MathHelper.func_76136_a(new Random(), (int) (14), (int) (35));
		{
			double _setval = (double) Age;
			// Each field is written and synced on its own, three syncs in all; without the
			// capability all three writes are skipped.
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.age = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = (double) 500;
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.blood = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = (boolean) true;
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.spawned = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Runs last, after the three values are stored, with the same single-entry map shape.
		BecomehumanProcedure.executeProcedure(
				Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
						(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
	}
}
