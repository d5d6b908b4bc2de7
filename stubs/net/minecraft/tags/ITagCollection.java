// Stand-in for the game: the tags of one kind of thing, read from the data files
// data/NAMESPACE/tags/FOLDER/NAME.json (the names in "values"); a tag without a file is empty.
package net.minecraft.tags;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class ITagCollection<T extends ForgeRegistryEntry<?>> {
	private final String folder;

	ITagCollection(String folder) {
		this.folder = folder;
	}

	public ITag<T> func_241834_b(ResourceLocation name) {
		Set<String> names = new HashSet<>();
		String file = "/data/" + name.func_110624_b() + "/tags/" + folder + "/" + name.func_110623_a() + ".json";
		try (InputStream in = ITagCollection.class.getResourceAsStream(file)) {
			if (in != null)
				for (JsonElement value : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("values"))
					names.add(value.getAsString());
		} catch (java.io.IOException e) {
			throw new java.io.UncheckedIOException(e);
		}
		return element -> names.contains(String.valueOf(element.getRegistryName()));
	}
}
