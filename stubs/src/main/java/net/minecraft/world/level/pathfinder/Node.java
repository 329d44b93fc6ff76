// Stand-in for Minecraft's Node.
package net.minecraft.world.level.pathfinder;

import net.minecraft.core.*;

public class Node {
    public final BlockPos pos;
    public BlockPathTypes f_77282_;

    public Node(BlockPos pos, BlockPathTypes type) { this.pos = pos; this.f_77282_ = type; }
}
