// Stand-in for Forge.
package net.minecraftforge.fml;

import java.util.*;

public class ModList {
	private static final ModList INSTANCE = new ModList();
	final Set<String> mods = new HashSet<>();
	public static ModList get() { return INSTANCE; }
	/**
	 * In this stub, isLoaded is true only for ids passed to add, unlike Forge, which checks the
	 * mods actually loaded.
	 */
	public boolean isLoaded(String modId) { return mods.contains(modId); }
	public void add(String modId) { mods.add(modId); }
}
