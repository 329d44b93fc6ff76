// Stand-in for Minecraft's ResourceKey.
package net.minecraft.resources;

import net.minecraft.core.*;

public class ResourceKey<T> {
	private final ResourceLocation location;

	private ResourceKey(ResourceLocation location) { this.location = location; }

	public static <T> ResourceKey<T> m_135785_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
		return new ResourceKey<>(location);
	}

	public static <T> ResourceKey<Registry<T>> createRegistryKey(ResourceLocation location) { return new ResourceKey<>(location); }

	public ResourceLocation location() { return location; }
}
