// Stand-in for the game: a parsed entity argument (a player name or a selector such as @s).
package net.minecraft.command.arguments;

public class EntitySelector {
	public final String selector;

	public EntitySelector(String selector) {
		this.selector = selector;
	}
}
