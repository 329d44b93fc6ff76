// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;

import java.util.*;
import java.util.stream.*;

public class GoalSelector {
	private final List<Wrapped> goals = new ArrayList<>();
	private final Map<Goal.Flag, Wrapped> locked = new EnumMap<>(Goal.Flag.class);
	private static final class Wrapped {
		final int priority;
		final Goal goal;
		boolean running;
		Wrapped(int priority, Goal goal) { this.priority = priority; this.goal = goal; }
	}
	public void m_25352_(int priority, Goal goal) { goals.add(new Wrapped(priority, goal)); }
	public void tick() {
		for (Wrapped w : goals) {
			if (w.running && !w.goal.m_8045_()) { stop(w); }
		}
		for (Wrapped w : goals) {
			if (!w.running && canTakeFlags(w) && w.goal.m_8036_()) {
				for (Goal.Flag flag : w.goal.getFlags()) {
					Wrapped previous = locked.put(flag, w);
					if (previous != null && previous.running) { stop(previous); }
				}
				w.running = true;
				w.goal.m_8056_();
			}
		}
		for (Wrapped w : goals) {
			if (w.running) { w.goal.m_8037_(); }
		}
	}
	public Stream<Goal> getRunningGoals() { return goals.stream().filter(w -> w.running).map(w -> w.goal); }
	private boolean canTakeFlags(Wrapped w) {
		for (Goal.Flag flag : w.goal.getFlags()) {
			Wrapped holder = locked.get(flag);
			// Ignores whether the running goal can be interrupted, unlike Minecraft, where a
			// non-interruptable goal keeps its flags.
			if (holder != null && holder.running && holder.priority <= w.priority) { return false; }
		}
		return true;
	}
	private void stop(Wrapped w) { w.running = false; w.goal.m_8041_(); locked.values().removeIf(held -> held == w); }
}
