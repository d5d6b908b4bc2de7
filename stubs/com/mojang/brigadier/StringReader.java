// Stand-in for Mojang's brigadier: reads a command line word by word.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringReader {
	private final String string;
	private int cursor;

	public StringReader(String string) {
		this.string = string;
	}

	public String getString() {
		return string;
	}

	public int getCursor() {
		return cursor;
	}

	public void setCursor(int cursor) {
		this.cursor = cursor;
	}

	public boolean canRead() {
		return cursor < string.length();
	}

	public char peek() {
		return string.charAt(cursor);
	}

	public void skip() {
		cursor++;
	}

	/** Reads up to the next space. */
	public String readUnquotedString() {
		// Takes every character up to a space, while brigadier stops at the first character that
		// is not a letter, a digit or one of _ - . +.
		int start = cursor;
		while (canRead() && peek() != ' ')
			cursor++;
		return string.substring(start, cursor);
	}

	/** A word, or a "quoted string" with its quotes taken off. */
	public String readString() throws CommandSyntaxException {
		// Only double quotes, and no backslash escapes; brigadier also accepts single quotes and
		// escapes.
		if (!canRead() || peek() != '"')
			return readUnquotedString();
		int start = ++cursor;
		while (canRead() && peek() != '"')
			cursor++;
		if (!canRead())
			throw CommandSyntaxException.at(this, "Unclosed quoted string");
		return string.substring(start, cursor++);
	}

	/** A number of digits, '.' and '-' only, as brigadier reads it. */
	public double readDouble() throws CommandSyntaxException {
		int start = cursor;
		while (canRead() && (Character.isDigit(peek()) || peek() == '.' || peek() == '-'))
			cursor++;
		String number = string.substring(start, cursor);
		if (number.isEmpty())
			throw CommandSyntaxException.at(this, "Expected double");
		try {
			return Double.parseDouble(number);
		} catch (NumberFormatException e) {
			cursor = start;
			throw CommandSyntaxException.at(this, "Invalid double '" + number + "'");
		}
	}
}
