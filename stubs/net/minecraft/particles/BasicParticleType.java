// Stand-in for the game: a particle kind with no options.
package net.minecraft.particles;

public class BasicParticleType implements IParticleData {
}
