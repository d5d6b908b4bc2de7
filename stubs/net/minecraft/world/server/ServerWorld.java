// Stand-in for the game: a world on the server, with its saved data.
package net.minecraft.world.server;

import net.minecraft.particles.IParticleData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RegistryKey;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraft.world.storage.DimensionSavedDataManager;

public class ServerWorld extends World implements IServerWorld {
	private final MinecraftServer server;
	private final DimensionSavedDataManager savedData = new DimensionSavedDataManager();

	public ServerWorld(MinecraftServer server, RegistryKey<World> dimension) {
		super(dimension, false);
		this.server = server;
	}

	public MinecraftServer func_73046_m() {
		return server;
	}

	public DimensionSavedDataManager func_217481_x() {
		return savedData;
	}

	/** The structure templates; the stand-in ships none. */
	public net.minecraft.world.gen.feature.template.TemplateManager func_184163_y() {
		// Each call makes a new manager; the game returns the same one every time.
		return new net.minecraft.world.gen.feature.template.TemplateManager();
	}

	/** Particles of one kind spawned at a place, and how many. */
	public record Particles(IParticleData type, double x, double y, double z, int count) {
		@Override
		public String toString() {
			return String.format("%s at %.2f %.2f %.2f x%d", type.func_197554_b().getRegistryName(), x, y, z, count);
		}
	}

	/** The particles spawned in this world, newest last. */
	public final java.util.List<Particles> particles = new java.util.ArrayList<>();

	/** Particles are recorded and sent to the world's players, who draw nothing; answers how many were sent to. */
	public <T extends IParticleData> int func_195598_a(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		particles.add(new Particles(type, x, y, z, count));
		// Counts every player; the game counts only those near enough to be sent the particles.
		return func_217369_A().size();
	}
}
