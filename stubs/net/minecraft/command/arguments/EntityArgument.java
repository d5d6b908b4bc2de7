// Stand-in for the game: an argument naming a player by name or selector. As in the game, the
// name is looked up only when a command reads it.
package net.minecraft.command.arguments;

import java.util.regex.Pattern;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class EntityArgument implements ArgumentType<EntitySelector> {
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
}
