// Stand-in for the game: a saved value (here only compound tags are written as tags of their own).
package net.minecraft.nbt;

public interface INBT {
}
