// Stand-in for the game: the volume slider a sound plays under.
package net.minecraft.util;

public enum SoundCategory {
	PLAYERS
}
