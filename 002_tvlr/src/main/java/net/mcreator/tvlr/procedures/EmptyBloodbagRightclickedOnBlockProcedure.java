/*
 * Ignores its dependency map, so running it changes nothing.
 */
package net.mcreator.tvlr.procedures;

import java.util.Map;

public class EmptyBloodbagRightclickedOnBlockProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
	}
}
