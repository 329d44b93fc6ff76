// Stand-in for Minecraft 1.20.1's BootstapContext (Mojang's spelling): only what Faunify calls.
package net.minecraft.data.worldgen;

import net.minecraft.resources.*;

public interface BootstapContext<T> {
	void m_255272_(ResourceKey<T> key, T value);
}
