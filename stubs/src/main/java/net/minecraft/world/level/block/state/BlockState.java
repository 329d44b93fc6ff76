// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.*;

public class BlockState extends BlockBehaviour.BlockStateBase {
    public BlockState(Block owner) { super(owner); }
}
