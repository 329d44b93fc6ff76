// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.navigation;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.pathfinder.*;
import net.minecraft.world.phys.*;

public abstract class PathNavigation {
	protected final Mob f_26494_;
	protected final Level level;
	protected Path f_26496_;
	protected float f_26505_ = 0.5F;
	private double speedModifier;
	private int lastStuckCheck;
	private Vec3 lastStuckCheckPos;
	public PathNavigation(Mob mob, Level level) { this.f_26494_ = mob; this.level = level; }
	protected Vec3 m_7475_() { return f_26494_.m_20182_(); }
	public boolean m_26519_(double x, double y, double z, double speed) {
		BlockPos from = f_26494_.m_20183_(), to = BlockPos.containing(x, y, z);
		int dx = to.m_123341_() - from.m_123341_(), dy = to.m_123342_() - from.m_123342_(), dz = to.m_123343_() - from.m_123343_();
		int steps = Math.max(1, Math.max(Math.abs(dx), Math.max(Math.abs(dy), Math.abs(dz))));
		List<Node> nodes = new ArrayList<>();
		// Straight line of nodes with no pathfinding around blocks, unlike Minecraft's path
		// search.
		for (int i = 1; i <= steps; i++) {
			nodes.add(new Node(from.m_7918_(Math.round((float) dx * i / steps), Math.round((float) dy * i / steps), Math.round((float) dz * i / steps))));
		}
		f_26496_ = new Path(nodes);
		speedModifier = speed;
		lastStuckCheck = f_26494_.f_19797_;
		lastStuckCheckPos = m_7475_();
		return true;
	}
	public Path m_26570_() { return f_26496_; }
	public boolean m_26571_() { return f_26496_ == null || f_26496_.m_77392_(); }
	public void m_26573_() { f_26496_ = null; }
	public void tick() {
		if (m_26571_()) { return; }
		m_7636_();
		if (!m_26571_()) {
			BlockPos next = f_26496_.m_77400_();
			f_26494_.m_21566_().setWantedPosition(next.m_123341_() + 0.5, next.m_123342_(), next.m_123343_() + 0.5, speedModifier);
		}
	}
	protected void m_7636_() {
		Vec3 pos = m_7475_();
		float width = f_26494_.m_20205_();
		f_26505_ = width > 0.75F ? width / 2.0F : 0.75F - width / 2.0F;
		BlockPos next = f_26496_.m_77400_();
		if (Math.abs(pos.f_82479_ - (next.m_123341_() + 0.5)) < f_26505_ && Math.abs(pos.f_82481_ - (next.m_123343_() + 0.5)) < f_26505_
				&& Math.abs(pos.f_82480_ - next.m_123342_()) < 1.0) { f_26496_.m_77374_(); }
		m_6481_(pos);
	}
	protected void m_6481_(Vec3 pos) {
		if (f_26494_.f_19797_ - lastStuckCheck < 100) { return; }
		// Fixed 1.5-block threshold; Minecraft scales the stuck distance with speed.
		if (pos.m_82554_(lastStuckCheckPos) < 1.5) { m_26573_(); }
		lastStuckCheck = f_26494_.f_19797_;
		lastStuckCheckPos = pos;
	}
	public boolean m_264193_(BlockPathTypes type) { return true; }
}
