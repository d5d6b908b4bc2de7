// Stand-in for the game: the game's particles that the mod shows.
package net.minecraft.particles;

public class ParticleTypes {
	public static final BasicParticleType field_197631_x = new BasicParticleType(false);
	public static final BasicParticleType field_239813_am_ = new BasicParticleType(false);
	public static final BasicParticleType field_239820_at_ = new BasicParticleType(false);
}
