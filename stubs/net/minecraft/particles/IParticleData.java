// Stand-in for the game: what a spawned particle is.
package net.minecraft.particles;

public interface IParticleData {
	ParticleType<?> func_197554_b();
}
