// Stand-in for Minecraft 1.21.1's MappedRegistry (and DefaultedMappedRegistry when a default id is given).
package net.minecraft.core;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Registration is never frozen here, unlike Minecraft's registries, which reject new entries once
 * frozen; ids map to plain values, with no holders or tags.
 */
public class MappedRegistry<T> implements Registry<T> {
	private final ResourceKey<? extends Registry<T>> key;
	@Nullable
	private final ResourceLocation defaultKey;
	private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> byValue = new IdentityHashMap<>();

	public MappedRegistry(ResourceKey<? extends Registry<T>> key, @Nullable ResourceLocation defaultKey) {
		this.key = key;
		this.defaultKey = defaultKey;
	}

	void register(ResourceLocation name, T value) {
		if (byId.containsKey(name))
			throw new IllegalStateException("Adding duplicate key '" + name + "' to registry " + key.location());
		byId.put(name, value);
		byValue.put(value, name);
	}

	@Override
	public ResourceKey<? extends Registry<T>> key() {
		return key;
	}

	@Override
	public T get(@Nullable ResourceLocation name) {
		T value = name == null ? null : byId.get(name);
		return value != null || defaultKey == null ? value : byId.get(defaultKey);
	}

	@Override
	public ResourceLocation getKey(T value) {
		ResourceLocation name = byValue.get(value);
		return name != null || defaultKey == null ? name : defaultKey;
	}

	@Override
	public boolean containsKey(ResourceLocation name) {
		return byId.containsKey(name);
	}

	@Override
	public Set<ResourceLocation> keySet() {
		return Collections.unmodifiableSet(byId.keySet());
	}

	@Override
	public Iterator<T> iterator() {
		return Collections.unmodifiableCollection(byId.values()).iterator();
	}
}
