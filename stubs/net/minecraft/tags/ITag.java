// Stand-in for the game: a named set of items, blocks or entity types.
package net.minecraft.tags;

import java.util.Set;

public class ITag<T> {
	private final Set<T> values;

	ITag(Set<T> values) {
		this.values = values;
	}

	public boolean func_230235_a_(T value) {
		return values.contains(value);
	}
}
