// Stand-in for the game client. One process plays every joined player's client: each player has
// its own, and the one acting (or being sent a message) is the current one. What a client shows
// is printed as "[NAME] text".
package net.minecraft.client;

import java.io.PrintStream;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraftforge.fml.server.ServerLifecycleHooks;

public class Minecraft {
	private static final ParticleManager PARTICLES = new ParticleManager();
	public static PrintStream out = System.out;
	private static final Map<String, Minecraft> CLIENTS = new HashMap<>();
	private static Minecraft current = new Minecraft(null);
	public ClientPlayerEntity field_71439_g;
	public ClientWorld field_71441_e;
	/** One particle manager serves every client: factories are registered once. */
	public final ParticleManager field_71452_i = PARTICLES;
	private final String name;

	private Minecraft(String name) {
		this.name = name;
	}

	public static Minecraft func_71410_x() {
		return current;
	}

	public static void connect(ServerPlayerEntity player) {
		String name = player.func_200200_C_().getString();
		Minecraft client = CLIENTS.computeIfAbsent(name, Minecraft::new);
		client.field_71441_e = new ClientWorld(player.field_70170_p.func_234923_W_());
		client.field_71439_g = new ClientPlayerEntity(client.field_71441_e, name);
		client.field_71441_e.func_217376_c(client.field_71439_g);
		select(client);
	}

	public static void disconnectAll() {
		CLIENTS.clear();
		current = new Minecraft(null);
	}

	public static void select(ServerPlayerEntity player) {
		Minecraft client = CLIENTS.get(player.func_200200_C_().getString());
		if (client != null)
			select(client);
	}

	public static void select(Minecraft client) {
		current = client;
	}

	/** The server's entity of this client's player. */
	public ServerPlayerEntity serverPlayer() {
		return ServerLifecycleHooks.getCurrentServer().func_184103_al().func_152612_a(name);
	}

	public static void show(String player, String text) {
		out.println("[" + player + "] " + text);
	}
}
