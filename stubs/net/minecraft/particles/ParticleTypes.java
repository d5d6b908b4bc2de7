// Stand-in for the game: the game's particles that the mod shows, by field or by name in a command.
package net.minecraft.particles;

import net.minecraftforge.registries.ForgeRegistries;

public class ParticleTypes {
	public static final BasicParticleType field_197631_x = new BasicParticleType(false);
	public static final BasicParticleType field_239813_am_ = new BasicParticleType(false);
	public static final BasicParticleType field_239820_at_ = new BasicParticleType(false);
	public static final BasicParticleType field_197613_f = register("cloud");

	static {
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
