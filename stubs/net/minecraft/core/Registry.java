// Stand-in for Minecraft 1.21.1's Registry: ids to values, in registration order.
package net.minecraft.core;

import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface Registry<T> extends Iterable<T> {
	ResourceKey<? extends Registry<T>> key();

	/** The value under the id; a defaulted registry gives its default value for an unknown id. */
	@Nullable
	T get(@Nullable ResourceLocation name);

	@Nullable
	ResourceLocation getKey(T value);

	boolean containsKey(ResourceLocation name);

	Set<ResourceLocation> keySet();

	static <V, T extends V> T register(Registry<V> registry, ResourceLocation name, T value) {
		((MappedRegistry<V>) registry).register(name, value);
		return value;
	}
}
