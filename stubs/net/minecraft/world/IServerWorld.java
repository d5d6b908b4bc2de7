// Stand-in for the game: a world on the server, as mobs see it when they first spawn.
package net.minecraft.world;

public interface IServerWorld extends IWorld {
}
