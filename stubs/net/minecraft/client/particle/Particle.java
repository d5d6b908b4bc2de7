// Stand-in for the game client: a particle where it was spawned (nothing is drawn).
package net.minecraft.client.particle;

import net.minecraft.client.world.ClientWorld;

public class Particle {
	protected final ClientWorld field_187122_b;
	protected double field_187126_f, field_187127_g, field_187128_h;

	public Particle(ClientWorld world, double x, double y, double z) {
		this.field_187122_b = world;
		this.field_187126_f = x;
		this.field_187127_g = y;
		this.field_187128_h = z;
	}
}
