// Stand-in for Minecraft's BlockState: one state per block, read from the block's properties.
package net.minecraft.world.level.block.state;

import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;

public class BlockState {
	private final Block owner;
	private final BlockBehaviour.Properties properties;

	public BlockState(Block owner, BlockBehaviour.Properties properties) {
		this.owner = owner;
		this.properties = properties;
	}

	public boolean m_60713_(Block block) { return owner == block; }

	public int m_60791_() { return properties.light; }

	public boolean m_60795_() { return properties.air; }

	public boolean m_60804_(BlockGetter level, BlockPos pos) { return properties.solid; }

	public boolean m_247087_() { return properties.replaceable; }

	public FluidState m_60819_() { return properties.fluid; }
}
