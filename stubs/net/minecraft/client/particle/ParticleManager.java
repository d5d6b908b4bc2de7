// Stand-in for the game client: the particle factories by kind.
package net.minecraft.client.particle;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.particles.IParticleData;
import net.minecraft.particles.ParticleType;

public class ParticleManager {
	/**
	 * Keyed by type here; the game keys it privately by registry name.
	 */
	public final Map<ParticleType<?>, IParticleFactory<?>> factories = new HashMap<>();

	public <T extends IParticleData> void func_215234_a(ParticleType<T> type, IParticleFactory<T> factory) {
		factories.put(type, factory);
	}
}
