/*
 * Puts the given entity into a fresh werewolf state. It runs the reset procedure, gives the entity
 * a random age, marks it as spawned and then hands it to the werewolf transformation procedure.
 * Each variable write is synced to the entity right after it is made.
 */
package net.mcreator.tvlr.procedures;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.stream.Stream;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

public class WerewolfcmdProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure Werewolfcmd!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Reset receives an empty map, so it gets no entity; it runs before age and spawned are
		// written.
		ResetProcedure.executeProcedure(Collections.emptyMap());
		// Both bounds are inclusive, so age is a whole number from 14 to 35, stored as a double.
		double age = (double) MathHelper.func_76136_a(new Random(), 14, 35);
		entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((TvlModVariables.PlayerVariables) capability).age = age;
			((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
		});
		boolean spawned = true;
		entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((TvlModVariables.PlayerVariables) capability).spawned = spawned;
			((TvlModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
		});
		// Builds a mutable one-entry HashMap that holds the entity under the key the called
		// procedure reads.
		BecomewerewolfProcedure
				.executeProcedure(Stream.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new, (_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
	}
}
