package net.mcreator.tvlr.procedures;

import java.util.Map;

/**
 * Takes the same dependency map but reads nothing from it; calling it changes no state.
 */
public class ResetProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
