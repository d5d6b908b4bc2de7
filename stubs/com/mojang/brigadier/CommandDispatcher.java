// Stand-in for Mojang's brigadier: holds the registered commands, parses a line and runs it.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

public class CommandDispatcher<S> {
	private final CommandNode<S> root = new CommandNode<>("", null, s -> true, null);

	public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
		CommandNode<S> node = command.build();
		root.children.put(node.name, node);
		return node;
	}

	/** Runs a command line (without its slash) for the source. */
	public int execute(String input, S source) throws CommandSyntaxException {
		StringReader reader = new StringReader(input);
		Map<String, Object> arguments = new HashMap<>();
		CommandNode<S> node = root;
		while (reader.canRead()) {
			if (node != root) {
				if (reader.peek() != ' ')
					throw CommandSyntaxException.at(reader, "Expected whitespace to end one argument, but found trailing data");
				reader.skip();
			}
			node = next(node, reader, source, arguments);
		}
		if (node == root || node.command == null)
			throw CommandSyntaxException.at(reader, "Unknown or incomplete command, see below for error");
		return node.command.run(new CommandContext<>(source, arguments));
	}

	private CommandNode<S> next(CommandNode<S> node, StringReader reader, S source, Map<String, Object> arguments) throws CommandSyntaxException {
		int start = reader.getCursor();
		String word = reader.readUnquotedString();
		CommandNode<S> literal = node.children.get(word);
		if (literal != null && literal.type == null && literal.requirement.test(source))
			return literal;
		CommandSyntaxException failure = null;
		// The first argument child that parses wins, in the map's iteration order, and only the
		// last failure is thrown; brigadier instead tries every matching child and keeps the best
		// parse.
		for (CommandNode<S> child : node.children.values()) {
			if (child.type == null || !child.requirement.test(source))
				continue;
			reader.setCursor(start);
			try {
				arguments.put(child.name, child.type.parse(reader));
				return child;
			} catch (CommandSyntaxException e) {
				failure = e;
			}
		}
		if (failure != null)
			throw failure;
		reader.setCursor(start + word.length());
		throw CommandSyntaxException.at(reader, node == root ? "Unknown or incomplete command, see below for error" : "Incorrect argument for command");
	}
}
