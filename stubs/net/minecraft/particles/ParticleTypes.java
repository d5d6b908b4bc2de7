// Stand-in for the game: the game's particles that the mod shows, registered under minecraft: names.
package net.minecraft.particles;

import net.minecraftforge.registries.ForgeRegistries;

public class ParticleTypes {
	public static final BasicParticleType field_197601_L = register("smoke");
	public static final BasicParticleType field_197613_f = register("cloud");
	public static final BasicParticleType field_197631_x = register("flame");
	public static final BasicParticleType field_239813_am_ = register("ash");
	public static final BasicParticleType field_239820_at_ = register("soul");

	static {
		// named only in the particle commands the mod runs
		register("enchant");
		register("white_ash");
	}

	private static BasicParticleType register(String name) {
		BasicParticleType type = new BasicParticleType(false);
		type.setRegistryName("minecraft", name);
		ForgeRegistries.PARTICLE_TYPES.register(type);
		return type;
	}
}
