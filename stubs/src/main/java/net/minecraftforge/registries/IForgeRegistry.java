// Stand-in for Forge's IForgeRegistry.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.*;

public interface IForgeRegistry<V> {
    V getValue(ResourceLocation key);

    ResourceLocation getKey(V value);

    Set<ResourceLocation> getKeys();

    void register(ResourceLocation key, V value);
}
