// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;

public class RandomStrollGoal extends Goal {
	private final Mob mob;
	private final double speed;
	public RandomStrollGoal(Mob mob, double speed) {
		this.mob = mob;
		this.speed = speed;
		m_7021_(EnumSet.of(Flag.MOVE));
	}
	public boolean m_8036_() { return mob.m_217043_().m_188503_(60) == 0; }
	public boolean m_8045_() { return !mob.m_21573_().m_26571_(); }
	public void m_8056_() {
		RandomSource r = mob.m_217043_();
		// No check that the spot is reachable or standable.
		mob.m_21573_().m_26519_(mob.m_20185_() + r.m_188503_(21) - 10, mob.m_20186_() + r.m_188503_(15) - 7,
				mob.m_20189_() + r.m_188503_(21) - 10, speed);
	}
	public void m_8041_() { mob.m_21573_().m_26573_(); }
}
