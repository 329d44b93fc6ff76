// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.world.entity.animal.*;
import net.minecraft.world.level.*;

public abstract class TamableAnimal extends Animal {
	protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }
}
