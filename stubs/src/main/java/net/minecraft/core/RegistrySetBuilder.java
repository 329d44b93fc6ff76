// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;
import net.minecraft.data.worldgen.*;
import net.minecraft.resources.*;

public class RegistrySetBuilder {
	private final Map<ResourceKey<? extends Registry<?>>, RegistryBootstrap<?>> entries = new LinkedHashMap<>();
	public <T> RegistrySetBuilder m_254916_(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
		entries.put(key, bootstrap);
		return this;
	}
	public Map<ResourceKey<? extends Registry<?>>, RegistryBootstrap<?>> entries() { return entries; }
	public interface RegistryBootstrap<T> {
		void run(BootstapContext<T> context);
	}
}
