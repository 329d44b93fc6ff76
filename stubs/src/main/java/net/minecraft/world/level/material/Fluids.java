// Stand-in for Minecraft.
package net.minecraft.world.level.material;

import net.minecraft.tags.*;

public class Fluids {
	public static final Fluid EMPTY = new Fluid();
	public static final Fluid f_76193_ = new Fluid(FluidTags.f_13131_);
}
