// Stand-in for the game: how hard the game is at a place (the stand-in has no difficulty).
package net.minecraft.world;

public class DifficultyInstance {
}
