/*
 * Rebuilds the entity's capability values in a fixed order: ResetProcedure runs first, then age,
 * blood and spawned are written, then BecomepsychicProcedure runs. Each of the two procedures gets
 * a new map built from a one-entry stream, holding only the entity.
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

/**
 * Rebuilds the entity as a psychic from a reset state: a new age, 500 blood, the spawned flag, then
 * the psychic procedure.
 */
public class PsychiccmdProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure Psychiccmd!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Reset runs before the three writes below, so their values are set after any change it
		// makes.
		ResetProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		{
			// A new Random is created on every call, and the age comes from func_76136_a with
			// bounds 14 and 35, widened to double.
			double _setval = (double) MathHelper.func_76136_a(new Random(), 14, 35);
			// ifPresent skips an entity without the capability, so that entity keeps its old
			// value. Each write is synced on its own, so three syncs are sent, one per field.
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.age = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = 500;
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.blood = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = true;
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.spawned = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		BecomepsychicProcedure.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity))
				.collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
	}
}
