// Stand-in for the game client: how a kind of particle is drawn (the stand-in draws none).
package net.minecraft.client.particle;

public interface IParticleRenderType {
	/** Particles that are not drawn. */
	IParticleRenderType field_217606_f = new IParticleRenderType() {
	};
}
