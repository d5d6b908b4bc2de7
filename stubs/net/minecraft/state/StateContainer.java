// Stand-in for the game: the properties of a block or fluid, and its base state (each property at
// its first value).
package net.minecraft.state;

import java.util.Map;
import java.util.LinkedHashMap;
import java.util.function.BiFunction;

public class StateContainer<O, S> {
	private final S baseState;
	private final Map<Property<?>, Comparable<?>> properties;

	private StateContainer(S baseState, Map<Property<?>, Comparable<?>> properties) {
		this.baseState = baseState;
		this.properties = properties;
	}

	public Property<?> func_185920_a(String name) {
		return properties.keySet().stream().filter(p -> p.func_177701_a().equals(name)).findFirst().orElse(null);
	}

	public S func_177621_b() {
		return baseState;
	}

	public static class Builder<O, S> {
		private final O owner;
		private final Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();

		public Builder(O owner) {
			this.owner = owner;
		}

		/**
		 * Each property starts at the first of its listed values; unlike the game, which throws on
		 * a duplicate property name, this stub quietly replaces the earlier entry.
		 */
		public Builder<O, S> func_206894_a(Property<?>... properties) {
			for (Property<?> property : properties)
				values.put(property, property.func_177700_c().iterator().next());
			return this;
		}

		public StateContainer<O, S> create(BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
			return new StateContainer<>(factory.apply(owner, values), values);
		}
	}
}
