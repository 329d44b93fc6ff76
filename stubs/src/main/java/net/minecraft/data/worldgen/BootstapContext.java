// Stand-in for Minecraft.
package net.minecraft.data.worldgen;

import net.minecraft.resources.*;

public interface BootstapContext<T> {
	void m_255272_(ResourceKey<T> key, T value);
}
