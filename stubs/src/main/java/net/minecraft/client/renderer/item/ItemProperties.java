// Stand-in for Minecraft.
package net.minecraft.client.renderer.item;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public class ItemProperties {
	private static final Map<Item, Map<ResourceLocation, ItemPropertyFunction>> PROPERTIES = new HashMap<>();
	public static void register(Item item, ResourceLocation name, ItemPropertyFunction property) {
		PROPERTIES.computeIfAbsent(item, key -> new HashMap<>()).put(name, property);
	}
	/**
	 * Only per-item lookups; Minecraft also checks shared properties.
	 */
	public static ItemPropertyFunction getProperty(Item item, ResourceLocation name) {
		return PROPERTIES.getOrDefault(item, Map.of()).get(name);
	}
}
