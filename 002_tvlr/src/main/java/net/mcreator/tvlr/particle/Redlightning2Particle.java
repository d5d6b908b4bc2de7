/*
 * Declares one particle type, registers it as "redlightning_2" when the particle-type registry
 * event fires, and on the client gives it a factory that builds a plain Particle at the requested
 * position. Both handlers depend on the constructor subscribing the instance to the mod bus. The
 * static field is the key that ties the registered name to the factory.
 */
package net.mcreator.tvlr.particle;

import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.tvlr.TvlModElements;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.IParticleRenderType;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.ActiveRenderInfo;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.particles.ParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@TvlModElements.ModElement.Tag
public class Redlightning2Particle extends TvlModElements.ModElement {
	/**
	 * A single static instance: the name set at registration and the factory below both attach to
	 * this object.
	 */
	public static final BasicParticleType particle = new BasicParticleType(false);

	public Redlightning2Particle(TvlModElements instance) {
		super(instance, 1128);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void registerParticleType(RegistryEvent.Register<ParticleType<?>> event) {
		event.getRegistry().register(particle.setRegistryName("redlightning_2"));
	}

	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public void registerParticle(ParticleFactoryRegisterEvent event) {
		// Type and velocity arguments are ignored; @OnlyIn keeps this client method out of the
		// dedicated server.
		Minecraft.func_71410_x().field_71452_i.func_215234_a(particle, (type, world, x, y, z, vx, vy, vz) -> new Particle(world, x, y, z) {
			// No file gives this particle a texture, so it is not drawn.
			@Override
			public IParticleRenderType func_217558_b() {
				return IParticleRenderType.field_217606_f;
			}

			@Override
			public void func_225606_a_(IVertexBuilder buffer, ActiveRenderInfo camera, float partialTicks) {
			}
		});
	}
}
