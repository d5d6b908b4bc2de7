/*
 * Verifies that world, x, y and z are present in dependencies and then returns, so the procedure
 * reads and changes nothing beyond these checks.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

import net.mcreator.tvlr.TvlMod;

/**
 * Run by AncestralPlaneDimension when a player enters tvl:ancestral_plane. Only its dependencies
 * are known; what it does there is not.
 */
public class AncestralPlanePlayerEntersDimensionProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Each check stops at the first null value. The warning is logged only when the key is
		// missing altogether, so a key that is present but mapped to null returns silently.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				TvlMod.LOGGER.warn("Failed to load dependency world for procedure AncestralPlanePlayerEntersDimension!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				TvlMod.LOGGER.warn("Failed to load dependency x for procedure AncestralPlanePlayerEntersDimension!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				TvlMod.LOGGER.warn("Failed to load dependency y for procedure AncestralPlanePlayerEntersDimension!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				TvlMod.LOGGER.warn("Failed to load dependency z for procedure AncestralPlanePlayerEntersDimension!");
			return;
		}
	}
}
