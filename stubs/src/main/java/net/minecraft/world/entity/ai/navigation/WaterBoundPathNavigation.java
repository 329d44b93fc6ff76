// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class WaterBoundPathNavigation extends PathNavigation {
	public WaterBoundPathNavigation(Mob mob, Level level) { super(mob, level); }
}
