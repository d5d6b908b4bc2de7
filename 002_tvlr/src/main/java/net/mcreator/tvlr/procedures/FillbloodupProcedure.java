package net.mcreator.tvlr.procedures;

import java.util.Map;

public class FillbloodupProcedure {
	/**
	 * Ignores the dependency map; calling it changes nothing.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
