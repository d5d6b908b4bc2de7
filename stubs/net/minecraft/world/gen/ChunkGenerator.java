// Stand-in for the game: what generates a dimension's chunks. World generation is not run.
package net.minecraft.world.gen;

public abstract class ChunkGenerator {
}
