// Stand-in for the game: a whole-number property.
package net.minecraft.state;

import java.util.stream.Collectors;
import java.util.stream.IntStream;

public class IntegerProperty extends Property<Integer> {
	public IntegerProperty(String name, int min, int max) {
		// There is no min or max check here; the game throws on a bad range.
		super(name, IntStream.rangeClosed(min, max).boxed().collect(Collectors.toList()));
	}
}
