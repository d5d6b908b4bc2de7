/*
 * Runs one server started by Host.start, feeds it text lines through a Runner, and collects
 * everything written to Minecraft.out while those lines run, so tests can compare what the game
 * showed. The constructor runs the setup lines at once. Players are looked up through the server's
 * player list, and other entities through the runner.
 */
package net.mcreator.tvlr;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import standin.Host;
import standin.Runner;

/** A fresh server with the mod loaded, driven by runner lines; collects what the game shows. */
public class Game {
	public final MinecraftServer server = Host.start();
	private final Runner runner = new Runner(server);
	private final ByteArrayOutputStream shown = new ByteArrayOutputStream();

	public Game(String... lines) {
		run(lines);
	}

	/** Runs the lines and returns what they showed. */
	public String run(String... lines) {
		// The buffer is reset on every call, so the returned text holds only this call's output.
		// Minecraft.out is restored in the finally block even when a line throws.
		shown.reset();
		PrintStream old = Minecraft.out;
		Minecraft.out = new PrintStream(shown, true);
		try {
			for (String line : lines)
				runner.run(line);
		} finally {
			Minecraft.out = old;
		}
		return shown.toString();
	}

	public ServerPlayerEntity player(String name) {
		return server.func_184103_al().func_152612_a(name);
	}

	/** A player, or a spawned entity by registry name, as the runner's lines name them. */
	public LivingEntity target(String name) {
		return runner.target(name);
	}

	public TvlModVariables.PlayerVariables vars(String name) {
		// orElse(null) returns null when the player has no PLAYER_VARIABLES_CAPABILITY.
		return player(name).getCapability(TvlModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}
}
