// Stand-in for the game client. One process plays every joined player's client: each player has
// its own, and the one acting (or being sent a message) is the current one. What a client shows
// is printed as "[NAME] text".
package net.minecraft.client;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.renderer.texture.TextureManager;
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

	private static Minecraft clientOf(ServerPlayerEntity player) {
		return CLIENTS.get(player.func_200200_C_().getString());
	}

	/** The player as its own client holds it. */
	public static ClientPlayerEntity copyOf(ServerPlayerEntity player) {
		return clientOf(player).field_71439_g;
	}

	public static void select(ServerPlayerEntity player) {
		Minecraft client = clientOf(player);
		if (client != null)
			select(client);
	}

	public static void select(Minecraft client) {
		current = client;
	}

	/** Each client's own tick: its player ticks on the client side, as the game's client does with the server's ticks. */
	public static void tickClients() {
		for (Minecraft client : new ArrayList<>(CLIENTS.values()))
			client.run(client.field_71439_g::func_70071_h_);
	}

	/** The server's entity of this client's player. */
	public ServerPlayerEntity serverPlayer() {
		return ServerLifecycleHooks.getCurrentServer().func_184103_al().func_152612_a(name);
	}

	public static void show(String player, String text) {
		out.println("[" + player + "] " + text);
	}

	// What the client shows and draws with, and the order it handles work in.
	public Screen field_71462_r;
	public final FontRenderer field_71466_p = new FontRenderer();
	public final KeyboardListener field_195559_v = new KeyboardListener();
	private final TextureManager textureManager = new TextureManager();
	private final List<Runnable> pending = new ArrayList<>();
	private boolean acting;

	public TextureManager func_110434_K() {
		return textureManager;
	}

	/** Shows a screen (null closes the open one) at the game window's scaled size. */
	public void func_147108_a(Screen screen) {
		// A null screen only closes here, where the game opens the main menu when there is no
		// world and the death screen for a dead player.
		if (field_71462_r != null)
			field_71462_r.func_231164_f_();
		field_71462_r = screen;
		if (screen != null)
			screen.func_231158_b_(this, 427, 240);
	}

	/** Runs what the server sends a player on that player's client: now, or after the action the client is doing. */
	public static void on(ServerPlayerEntity player, Runnable work) {
		// The game queues server packets onto the client's main thread; here work runs at once
		// unless an action is under way, and a player with no client gets nothing.
		Minecraft client = clientOf(player);
		if (client != null && client.acting)
			client.pending.add(work);
		else if (client != null)
			client.run(work);
	}

	/** Runs a player's action (a key, a click) on this client; what the server sends it meanwhile is handled after. */
	public void act(Runnable action) {
		acting = true;
		try {
			run(action);
		} finally {
			acting = false;
			while (!pending.isEmpty())
				run(pending.remove(0));
		}
	}

	private void run(Runnable work) {
		Minecraft old = current;
		select(this);
		try {
			work.run();
		} finally {
			select(old);
		}
	}

	private static final net.minecraft.client.renderer.ItemRenderer ITEMS = new net.minecraft.client.renderer.ItemRenderer();

	public net.minecraft.client.renderer.ItemRenderer func_175599_af() {
		return ITEMS;
	}
}
