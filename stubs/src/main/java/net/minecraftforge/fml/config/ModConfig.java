// Stand-in for Forge.
package net.minecraftforge.fml.config;

import java.util.*;
import net.minecraftforge.common.*;

public record ModConfig(Type type, ForgeConfigSpec spec, String modId) {
	public String getFileName() { return modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml"; }
	public enum Type {
		/**
		 * Forge also has CLIENT and SERVER.
		 */
		COMMON
	}
}
