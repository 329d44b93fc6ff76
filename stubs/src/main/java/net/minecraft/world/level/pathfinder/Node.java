// Stand-in for Minecraft.
package net.minecraft.world.level.pathfinder;

import net.minecraft.core.*;

public class Node {
	public final BlockPos pos;
	public BlockPathTypes f_77282_ = BlockPathTypes.OPEN;
	public Node(BlockPos pos) { this.pos = pos; }
}
