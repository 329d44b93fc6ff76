// Stand-in for Minecraft.
package net.minecraft.world.entity.animal;

import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;

public abstract class Animal extends AgeableMob {
	protected Animal(EntityType<? extends Animal> type, Level level) { super(type, level); }
	public static boolean m_218104_(EntityType<? extends Animal> type, LevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random) {
		// Minecraft's version also requires enough light and checks a block tag.
		return level.m_8055_(pos.m_7495_()).m_60713_(Blocks.f_50440_);
	}
}
