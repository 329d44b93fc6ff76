// Stand-in for Forge.
package net.minecraftforge.event;

import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraftforge.common.util.*;
import net.minecraftforge.eventbus.api.*;

public class BuildCreativeModeTabContentsEvent extends Event {
	private final ResourceKey<CreativeModeTab> tab;
	private final MutableHashedLinkedMap<ItemStack, CreativeModeTab.TabVisibility> entries;
	public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tab, MutableHashedLinkedMap<ItemStack, CreativeModeTab.TabVisibility> entries) {
		this.tab = tab;
		this.entries = entries;
	}
	public ResourceKey<CreativeModeTab> getTabKey() { return tab; }
	public MutableHashedLinkedMap<ItemStack, CreativeModeTab.TabVisibility> getEntries() { return entries; }
}
