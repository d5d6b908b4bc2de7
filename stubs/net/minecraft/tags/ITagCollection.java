// Stand-in for the game: tags read from data/<namespace>/tags/<folder>/<path>.json; their values
// name registered objects, or other tags with #.
package net.minecraft.tags;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.IForgeRegistry;

public class ITagCollection<T extends ForgeRegistryEntry<T>> {
	private final String folder;
	private final IForgeRegistry<T> registry;
	private final Map<ResourceLocation, ITag<T>> tags = new HashMap<>();

	ITagCollection(String folder, IForgeRegistry<T> registry) {
		this.folder = folder;
		this.registry = registry;
	}

	/** The tag of that name; an empty one when no data file names it. */
	public ITag<T> func_241834_b(ResourceLocation id) {
		ITag<T> tag = tags.get(id);
		if (tag == null) {
			tag = new ITag<>(values(id));
			tags.put(id, tag);
		}
		return tag;
	}

	private Set<T> values(ResourceLocation id) {
		Set<T> values = new HashSet<>();
		String path = "data/" + id.func_110624_b() + "/tags/" + folder + "/" + id.func_110623_a() + ".json";
		try (InputStream in = ITagCollection.class.getClassLoader().getResourceAsStream(path)) {
			if (in == null)
				return values;
			// Only one file is read and replace goes unread; the game merges this path across all
			// data packs.
			for (JsonElement e : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("values")) {
				String name = e.getAsString();
				if (name.startsWith("#"))
					values.addAll(values(new ResourceLocation(name.substring(1))));
				else if (registry.containsKey(new ResourceLocation(name)))
					values.add(registry.getValue(new ResourceLocation(name)));
			}
		} catch (IOException ex) {
			throw new RuntimeException(ex);
		}
		return values;
	}
}
