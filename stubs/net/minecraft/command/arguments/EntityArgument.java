// Stand-in for the game: an argument naming a player by name or selector. As in the game, the
// name is looked up only when a command reads it.
package net.minecraft.command.arguments;

import java.util.Comparator;
import java.util.List;
import java.util.Random;
import java.util.regex.Pattern;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.management.PlayerList;
import net.minecraft.util.math.vector.Vector3d;

public class EntityArgument implements ArgumentType<EntitySelector> {
	/**
	 * Only a bare name or one of five selectors fits; the game also takes UUIDs and selectors with
	 * bracketed options.
	 */
	private static final Pattern NAME = Pattern.compile("[A-Za-z0-9_]{1,16}|@[aeprs]");

	public static EntityArgument func_197096_c() {
		return new EntityArgument();
	}

	@Override
	public EntitySelector parse(StringReader reader) throws CommandSyntaxException {
		int start = reader.getCursor();
		String name = reader.readUnquotedString();
		if (!NAME.matcher(name).matches()) {
			reader.setCursor(start);
			throw CommandSyntaxException.at(reader, "Invalid name or UUID");
		}
		return new EntitySelector(name);
	}

	/** The one player that the argument names: by name, @s (the command's own player), @p (the nearest) or @r. */
	public static ServerPlayerEntity func_197089_d(CommandContext<CommandSource> context, String name) throws CommandSyntaxException {
		String selector = context.getArgument(name, EntitySelector.class).selector;
		CommandSource source = context.getSource();
		PlayerList list = source.func_197023_e().func_73046_m().func_184103_al();
		List<ServerPlayerEntity> players = list.func_181057_v();
		Vector3d pos = source.func_197036_d();
		Entity self = source.func_197022_f();
		ServerPlayerEntity player;
		// @a and @e are refused only when the command reads them, where the game refuses them
		// while parsing.
		if (selector.equals("@a") || selector.equals("@e"))
			throw new CommandSyntaxException("Only one player is allowed, but the provided selector allows more than one", "");
		else if (selector.equals("@s"))
			player = self instanceof ServerPlayerEntity ? (ServerPlayerEntity) self : null;
		else if (selector.equals("@p"))
			player = players.stream().min(Comparator.comparingDouble(p -> p.func_70092_e(pos.func_82615_a(), pos.func_82617_b(), pos.func_82616_c()))).orElse(null);
		else if (selector.equals("@r"))
			player = players.isEmpty() ? null : players.get(new Random().nextInt(players.size()));
		else
			player = list.func_152612_a(selector);
		if (player == null)
			throw new CommandSyntaxException("No player was found", "");
		return player;
	}
}
