// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import net.minecraft.world.entity.*;

public class FloatGoal extends Goal {
	private final Mob mob;
	public FloatGoal(Mob mob) { this.mob = mob; m_7021_(EnumSet.of(Flag.JUMP)); }
	public boolean m_8036_() { return mob.m_20069_(); }
	public void m_8037_() {
		// Pushes motion up directly; Minecraft triggers a jump instead.
		if (mob.m_217043_().m_188501_() < 0.8F) { mob.m_5997_(0, 0.04, 0); }
	}
}
