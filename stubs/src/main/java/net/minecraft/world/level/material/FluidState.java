// Stand-in for Minecraft.
package net.minecraft.world.level.material;

import net.minecraft.tags.*;

public record FluidState(Fluid fluid) {
	public boolean m_76178_() { return fluid == Fluids.EMPTY; }
	public boolean m_205070_(TagKey<Fluid> tag) { return fluid.tags.contains(tag); }
}
