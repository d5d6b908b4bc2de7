/*
 * Clears a player's stored state. executeProcedure first passes the entity to Reset3Procedure,
 * then sets a run of boolean flags in the shared player-variables capability to false and several
 * text fields to the empty string. Each field is written in its own block that fetches the
 * capability, assigns the value inside ifPresent and syncs. An entity without the capability is
 * left unchanged, and one with it is synced once per field. Because Reset3Procedure runs first,
 * any of these fields it assigns are overwritten here.
 */
package net.mcreator.tvlr.procedures;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.mcreator.tvlr.TvlMod;
import net.mcreator.tvlr.TvlModVariables;
import net.minecraft.entity.Entity;

public class Reset2Procedure {
	/**
	 * The method returns when "entity" is null or absent. The warning is logged only when the key
	 * is missing, not when it maps to null.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				TvlMod.LOGGER.warn("Failed to load dependency entity for procedure Reset2!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Collecting one SimpleEntry into a HashMap gives Reset3Procedure a fresh mutable map that
		// holds only "entity", so any other dependency it looks up is absent. It runs before any
		// field below is cleared, so it reads the values from before this reset.
		Reset3Procedure.executeProcedure(Stream
				.of(new AbstractMap.SimpleEntry<>("entity", entity)).collect(HashMap::new,
						(_m, _e) -> _m.put(_e.getKey(), _e.getValue()), Map::putAll));
		{
			// Each value sits in its own braced local so the lambda captures an effectively final
			// variable, and the braces let every block reuse the name _setval.
			boolean _setval = (false);
			// When the capability is missing, ifPresent skips both the write and the sync, so no
			// default object is created or stored.
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.reset = _setval;
						// Because every block syncs on its own, a full reset produces one
						// syncPlayerVariables call per field rather than a single call at the end.
						capability.syncPlayerVariables(entity);
					});
		}
		{
			// The order of these blocks does not change the final state, since each one only
			// assigns a constant false or empty string.
			boolean _setval = (false);
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.driedup = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			boolean _setval = (false);
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.controlledtransformation = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			boolean _setval = (false);
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.beastbite = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			boolean _setval = (false);
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.wolfbite = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			boolean _setval = (false);
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.decaying = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			// The flags are cleared one at a time, so an observer between two syncs can see some
			// flags already false and others still set.
			boolean _setval = (false);
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.doppelganger = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			boolean _setval = (false);
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.vinsystem = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			boolean _setval = (false);
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.transition = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			boolean _setval = (false);
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.cursedtransform = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			boolean _setval = (false);
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.transformed = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			boolean _setval = (false);
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.wolfkind = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			// Both pvp flags are cleared together with the rest, so after a reset the entity is
			// out of both until other code sets them again.
			boolean _setval = (false);
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.covenpvp = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			boolean _setval = (false);
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.familypvp = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			boolean _setval = (false);
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.knockedout = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			boolean _setval = (false);
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.immunetomagic = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			// immortal, supernatural and the related flags are cleared without checking their
			// earlier values, so a player who was never flagged goes through the same writes.
			boolean _setval = (false);
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.immortal = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			boolean _setval = (false);
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.supernatural = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			boolean _setval = (false);
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.VampireFace = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			boolean _setval = (false);
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.spawned = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			boolean _setval = (false);
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.spawned = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			boolean _setval = (false);
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.brokensireline = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			boolean _setval = (false);
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.deadsireline = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			// dead is the last boolean cleared. The string fields follow, so a sync observed here
			// still carries the old text values.
			boolean _setval = (false);
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.dead = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			// The text fields are set to an empty string rather than null, so later calls made on
			// these fields find a String object.
			String _setval = ("");
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.bloodline = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			String _setval = ("");
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.sireline = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			String _setval = ("");
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.tempsire = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			// witchlevel is cleared like the other text fields, so it holds the same empty value
			// no matter what level it held before.
			String _setval = ("");
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.witchlevel = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
		{
			// loadedspell is the last field written. The method returns after this sync, with no
			// further checks or return value.
			String _setval = ("");
			entity.getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.loadedspell = _setval;
						capability.syncPlayerVariables(entity);
					});
		}
	}
}
