/*
 * Accepts a dependency map and performs no action.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

public class DyingCheckThingyProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
