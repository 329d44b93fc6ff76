// Stand-in for Minecraft.
package net.minecraft.world.level.pathfinder;

import java.util.*;
import net.minecraft.core.*;

public class Path {
	private final List<Node> nodes;
	private int nextNodeIndex;
	public Path(List<Node> nodes) { this.nodes = nodes; }
	public void m_77374_() { nextNodeIndex++; }
	public boolean m_77392_() { return nextNodeIndex >= nodes.size(); }
	public int m_77399_() { return nextNodeIndex; }
	public int m_77398_() { return nodes.size(); }
	public BlockPos m_77396_(int index) { return nodes.get(index).pos; }
	public Node m_77401_() { return nodes.get(nextNodeIndex); }
	public BlockPos m_77400_() { return m_77401_().pos; }
}
