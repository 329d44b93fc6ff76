// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import net.minecraft.world.entity.*;

public class RandomLookAroundGoal extends Goal {
	private final Mob mob;
	private int lookTime;
	public RandomLookAroundGoal(Mob mob) { this.mob = mob; m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK)); }
	public boolean m_8036_() { return mob.m_217043_().m_188501_() < 0.02F; }
	public boolean m_8045_() { return lookTime >= 0; }
	public void m_8056_() {
		lookTime = 20 + mob.m_217043_().m_188503_(20);
		// Sets head yaw at once, not through a look control.
		mob.yHeadRot = mob.m_217043_().m_188501_() * 360.0F;
	}
	public void m_8037_() { lookTime--; }
}
