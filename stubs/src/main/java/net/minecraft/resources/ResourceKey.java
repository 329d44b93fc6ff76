// Stand-in for Minecraft.
package net.minecraft.resources;

import net.minecraft.core.*;

public record ResourceKey<T>(ResourceLocation location) {
	/**
	 * Ignores the registry argument, unlike Minecraft, where the registry is part of the key.
	 */
	public static <T> ResourceKey<T> m_135785_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) { return new ResourceKey<>(location); }
	public static <T> ResourceKey<Registry<T>> createRegistryKey(ResourceLocation location) { return new ResourceKey<>(location); }
}
