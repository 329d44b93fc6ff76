// Stand-in for Minecraft.
package net.minecraft.world.level.material;

import java.util.*;
import net.minecraft.tags.*;

public class Fluid {
	final Set<TagKey<Fluid>> tags;
	private final FluidState state = new FluidState(this);
	@SafeVarargs
	public Fluid(TagKey<Fluid>... tags) { this.tags = Set.of(tags); }
	public FluidState m_76145_() { return state; }
}
