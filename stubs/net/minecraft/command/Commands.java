// Stand-in for the game: the server's command dispatcher; errors go back to the source. It holds the
// game's own commands that the mod runs: kill (the entity running it) and particle.
package net.minecraft.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.util.text.StringTextComponent;

public class Commands {
	private final CommandDispatcher<CommandSource> dispatcher = new CommandDispatcher<>();

	public Commands() {
		dispatcher.register(func_197057_a("kill").requires(s -> s.func_197034_c(2)).executes(c -> {
			net.minecraft.entity.Entity entity = c.getSource().func_197022_f();
			if (entity == null)
				throw new CommandSyntaxException("An entity is required to run this command here", "kill<--[HERE]");
			entity.func_174812_G();
			c.getSource().func_197030_a(new StringTextComponent("Killed " + entity.func_145748_c_().getString()), true);
			return 1;
		}));
		dispatcher.register(func_197057_a("particle").requires(s -> s.func_197034_c(2)).then(func_197056_a("particle",
				com.mojang.brigadier.arguments.StringArgumentType.greedyString()).executes(c -> particle(c.getSource(), c.getArgument("particle", String.class)))));
	}

	/** particle NAME X Y Z DX DY DZ SPEED COUNT [force|normal [VIEWERS]] (X Y Z may be ~relative): the world records the particles. */
	private static int particle(CommandSource source, String line) throws CommandSyntaxException {
		String[] w = line.split(" +");
		if (w.length < 9 || !(net.minecraftforge.registries.ForgeRegistries.PARTICLE_TYPES.getValue(
				new net.minecraft.util.ResourceLocation(w[0])) instanceof net.minecraft.particles.IParticleData type))
			throw new CommandSyntaxException("Unknown particle: " + w[0], "particle " + line + "<--[HERE]");
		net.minecraft.util.math.vector.Vector3d at = source.func_197036_d();
		double[] pos = { at.field_72450_a, at.field_72448_b, at.field_72449_c };
		for (int i = 0; i < 3; i++)
			pos[i] = w[1 + i].startsWith("~") ? pos[i] + (w[1 + i].length() > 1 ? Double.parseDouble(w[1 + i].substring(1)) : 0) : Double.parseDouble(w[1 + i]);
		source.func_197023_e().func_195598_a(type, pos[0], pos[1], pos[2], Integer.parseInt(w[8]), Double.parseDouble(w[4]), Double.parseDouble(w[5]),
				Double.parseDouble(w[6]), Double.parseDouble(w[7]));
		return 1;
	}

	public CommandDispatcher<CommandSource> func_197054_a() {
		return dispatcher;
	}

	public static LiteralArgumentBuilder<CommandSource> func_197057_a(String name) {
		return LiteralArgumentBuilder.literal(name);
	}

	public static <T> RequiredArgumentBuilder<CommandSource, T> func_197056_a(String name, ArgumentType<T> type) {
		return RequiredArgumentBuilder.argument(name, type);
	}

	/** Runs a command line, with or without its slash; 0 when it fails. */
	public int func_197059_a(CommandSource source, String command) {
		try {
			return dispatcher.execute(command.startsWith("/") ? command.substring(1) : command, source);
		} catch (CommandSyntaxException e) {
			source.func_197021_a(new StringTextComponent(e.getMessage()));
			source.func_197021_a(new StringTextComponent(e.getContext()));
			return 0;
		}
	}
}
