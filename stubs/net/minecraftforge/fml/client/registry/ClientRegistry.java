// Stand-in for Forge: the client's key bindings, found by name (the last part of the description,
// key.tvl.playerpage -> playerpage).
package net.minecraftforge.fml.client.registry;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry {
	private static final List<KeyBinding> KEYS = new ArrayList<>();

	public static void registerKeyBinding(KeyBinding key) {
		// The binding is only listed here, whereas Forge also appends it to the game settings' key
		// bindings.
		KEYS.add(key);
	}

	public static KeyBinding named(String name) {
		for (KeyBinding key : KEYS)
			if (key.func_151464_g().equals(name) || key.func_151464_g().endsWith("." + name))
				return key;
		throw new IllegalArgumentException("no key binding " + name);
	}
}
