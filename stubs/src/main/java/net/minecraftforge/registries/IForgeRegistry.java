// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.*;

public class IForgeRegistry<V> {
	private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> keys = new HashMap<>();
	public V getValue(ResourceLocation key) { return values.get(key); }
	public ResourceLocation getKey(V value) { return keys.get(value); }
	public Set<ResourceLocation> getKeys() { return values.keySet(); }
	/**
	 * A repeated key silently replaces the value in this stub, unlike Forge, which rejects a name
	 * registered twice.
	 */
	public void register(ResourceLocation key, V value) { values.put(key, value); keys.put(value, key); }
	public void clear() { values.clear(); keys.clear(); }
}
