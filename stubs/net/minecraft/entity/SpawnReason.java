// Stand-in for the game: why a mob spawns.
package net.minecraft.entity;

public enum SpawnReason {
	COMMAND, MOB_SUMMONED
}
