// Stand-in for Mojang's brigadier: a command that does not parse, with the game's kind of message.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.StringReader;

public class CommandSyntaxException extends Exception {
	private final String context;

	public CommandSyntaxException(String message, String context) {
		super(message);
		this.context = context;
	}

	/** The message, and the input up to where it went wrong. */
	public static CommandSyntaxException at(StringReader reader, String message) {
		int cursor = Math.min(reader.getCursor(), reader.getString().length());
		return new CommandSyntaxException(message, (cursor > 10 ? "..." : "") + reader.getString().substring(Math.max(0, cursor - 10), cursor) + "<--[HERE]");
	}

	public String getContext() {
		return context;
	}
}
