// Stand-in for Minecraft.
package net.minecraft.tags;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.material.*;

public class FluidTags {
	public static final TagKey<Fluid> f_13131_ = TagKey.m_203882_(Registries.FLUID, new ResourceLocation("minecraft", "water"));
}
