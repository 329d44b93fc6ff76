// Stand-in for Forge.
package net.minecraftforge.fml;

import java.util.*;
import net.minecraftforge.common.*;
import net.minecraftforge.fml.config.*;
import net.minecraftforge.fml.javafmlmod.*;

public class ModLoadingContext {
	private static final ModLoadingContext INSTANCE = new ModLoadingContext();
	final List<ModConfig> configs = new ArrayList<>();
	public static ModLoadingContext get() { return INSTANCE; }
	/**
	 * Throws NullPointerException unless FMLJavaModLoadingContext.set ran first, unlike Forge,
	 * which uses the active mod container.
	 */
	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
		configs.add(new ModConfig(type, spec, FMLJavaModLoadingContext.get().modId()));
	}
}
