// Stand-in for the game: data handed between the mobs of one spawn group.
package net.minecraft.entity;

public interface ILivingEntityData {
}
