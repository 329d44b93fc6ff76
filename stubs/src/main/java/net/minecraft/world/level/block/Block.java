// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class Block extends BlockBehaviour implements ItemLike {
	private final BlockState defaultState = new BlockState(this, properties);
	public Block(BlockBehaviour.Properties properties) { super(properties); }
	public BlockState m_49966_() { return defaultState; }
	public void m_6240_(Level level, Player player, BlockPos pos, BlockState state, BlockEntity blockEntity, ItemStack tool) { }
	/**
	 * Gives null for a block with no BlockItem; Minecraft gives air.
	 */
	public Item m_5456_() { return Item.BY_BLOCK.get(this); }
}
