package net.mcreator.tvlr.particle;

import net.minecraft.particles.BasicParticleType;

/**
 * The mod's red blood particle, as the procedures that show it name it.
 */
public class RedbloodParticle {
	public static final BasicParticleType particle = new BasicParticleType();
}
