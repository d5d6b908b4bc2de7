// Stand-in for the game: a packet between server and client. The stand-in's one process plays
// both sides and sends none.
package net.minecraft.network;

public interface IPacket<T> {
}
