// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;

public record BlockState(Block owner, BlockBehaviour.Properties properties) {
	public boolean m_60713_(Block block) { return owner == block; }
	public int m_60791_() { return properties.light; }
	public boolean m_60795_() { return properties.air; }
	public boolean m_60804_(LevelAccessor level, BlockPos pos) { return properties.solid; }
	public boolean m_247087_() { return properties.replaceable; }
	public FluidState m_60819_() { return properties.fluid; }
}
