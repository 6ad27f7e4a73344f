// Stand-in for Minecraft's registry, data packs included.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;

public class Registry<T> implements HolderLookup.RegistryLookup<T> {
	public final Map<ResourceKey<T>, Holder<T>> entries = new HashMap<>();

	public static <T> void register(Registry<T> registry, ResourceKey<T> key, T value) {
		if (registry.entries.putIfAbsent(key, new Holder<>(key, value)) != null) {
			throw new IllegalStateException("Duplicate " + key);
		}
	}

	@Override
	public Holder<T> getOrThrow(ResourceKey<T> key) {
		if (!entries.containsKey(key)) {
			String file = "data/" + key.location().namespace() + "/" + key.registry().path() + "/" + key.location().path() + ".json";
			if (ClassLoader.getSystemResource(file) == null) {
				throw new IllegalStateException("Missing " + key);
			}
			// Found data files give a null value here, whereas Minecraft parses the JSON into one.
			register(this, key, null);
		}
		return entries.get(key);
	}
}
