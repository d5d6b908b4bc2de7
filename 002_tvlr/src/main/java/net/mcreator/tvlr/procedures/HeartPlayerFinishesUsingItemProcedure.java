/*
 * Does nothing: the map is taken and ignored, and the method returns at once.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

public class HeartPlayerFinishesUsingItemProcedure {

	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
