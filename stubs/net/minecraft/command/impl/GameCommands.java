// Stand-in for the game: the game's own commands that the mod runs: weather, kill and particle.
package net.minecraft.command.impl;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.command.CommandSource;
import net.minecraft.command.Commands;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.particles.IParticleData;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class GameCommands {
	/** A coordinate, absolute or relative to the source's position (~ or ~N). */
	private record Coordinate(boolean relative, double value) {
		double resolve(double origin) {
			return relative ? origin + value : value;
		}
	}

	/**
	 * No ^ local form here, and a whole absolute number stays as it is, where the game centres it:
	 * 10 gives 10.5.
	 */
	private static final ArgumentType<Coordinate> COORDINATE = reader -> {
		boolean relative = reader.canRead() && reader.peek() == '~';
		if (relative) {
			reader.skip();
			if (!reader.canRead() || reader.peek() == ' ')
				return new Coordinate(true, 0);
		}
		return new Coordinate(relative, reader.readDouble());
	};

	public static void register(CommandDispatcher<CommandSource> dispatcher) {
		LiteralArgumentBuilder<CommandSource> weatherCommand = Commands.func_197057_a("weather").requires(s -> s.func_197034_c(2));
		// No duration argument here; the game's weather command takes an optional one that sets
		// how long it lasts.
		for (String weather : new String[] { "clear", "rain", "thunder" })
			weatherCommand.then(Commands.func_197057_a(weather).executes(c -> {
				c.getSource().func_197023_e().func_72912_H().func_76084_b(!weather.equals("clear"));
				c.getSource().func_197023_e().func_72912_H().func_76069_a(weather.equals("thunder"));
				return 1;
			}));
		dispatcher.register(weatherCommand);
		// Takes no targets here; the game's kill accepts them and kills through the entity's kill
		// routine, not by damage.
		dispatcher.register(Commands.func_197057_a("kill").requires(s -> s.func_197034_c(2)).executes(c -> {
			if (c.getSource().func_197022_f() == null)
				return 0;
			c.getSource().func_197022_f().func_70097_a(DamageSource.field_76380_i, Float.MAX_VALUE);
			return 1;
		}));
		// Position through count are all required here and mode and viewers are ignored; in the
		// game they are optional and count is whole.
		dispatcher.register(Commands.func_197057_a("particle").requires(s -> s.func_197034_c(2))
				.then(Commands.func_197056_a("name", StringArgumentType.word())
						.then(Commands.func_197056_a("x", COORDINATE).then(Commands.func_197056_a("y", COORDINATE).then(Commands.func_197056_a("z", COORDINATE)
								.then(Commands.func_197056_a("dx", DoubleArgumentType.doubleArg()).then(Commands.func_197056_a("dy", DoubleArgumentType.doubleArg())
										.then(Commands.func_197056_a("dz", DoubleArgumentType.doubleArg()).then(Commands.func_197056_a("speed", DoubleArgumentType.doubleArg())
												.then(Commands.func_197056_a("count", DoubleArgumentType.doubleArg()).executes(GameCommands::particle)
														.then(Commands.func_197056_a("mode", StringArgumentType.word()).executes(GameCommands::particle)
																.then(Commands.func_197056_a("viewers", EntityArgument.func_197096_c()).executes(GameCommands::particle)))))))))))));
	}

	/** particle NAME X Y Z DX DY DZ SPEED COUNT [MODE [VIEWERS]]: the world records the particles. */
	private static int particle(CommandContext<CommandSource> c) throws CommandSyntaxException {
		String name = StringArgumentType.getString(c, "name");
		IParticleData type = (IParticleData) ForgeRegistries.PARTICLE_TYPES.getValue(new ResourceLocation(name));
		if (type == null)
			throw CommandSyntaxException.at(new StringReader(name), "Unknown particle: " + name);
		CommandSource s = c.getSource();
		s.func_197023_e().func_195598_a(type, c.getArgument("x", Coordinate.class).resolve(s.func_197036_d().func_82615_a()),
				c.getArgument("y", Coordinate.class).resolve(s.func_197036_d().func_82617_b()),
				c.getArgument("z", Coordinate.class).resolve(s.func_197036_d().func_82616_c()), (int) DoubleArgumentType.getDouble(c, "count"),
				DoubleArgumentType.getDouble(c, "dx"), DoubleArgumentType.getDouble(c, "dy"), DoubleArgumentType.getDouble(c, "dz"),
				DoubleArgumentType.getDouble(c, "speed"));
		return 1;
	}
}
