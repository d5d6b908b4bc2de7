// Stand-in for the game: what a block's drops are worked out from (the stand-in has no loot tables).
package net.minecraft.loot;

public class LootContext {
	public static class Builder {
	}
}
