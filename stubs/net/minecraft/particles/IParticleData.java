// Stand-in for the game: a particle to show.
package net.minecraft.particles;

public interface IParticleData {
}
