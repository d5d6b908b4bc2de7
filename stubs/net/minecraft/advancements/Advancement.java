// Stand-in for the game: an advancement with its criteria, read from the data files.
package net.minecraft.advancements;

import java.util.Set;


public class Advancement {
	private final String title;
	private final Set<String> criteria;

	public Advancement(String title, Set<String> criteria) {
		this.title = title;
		this.criteria = criteria;
	}

	public String title() {
		return title;
	}

	public Set<String> criteria() {
		return criteria;
	}
}
