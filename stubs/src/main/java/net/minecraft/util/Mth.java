// Stand-in for Minecraft.
package net.minecraft.util;

public class Mth {
	/**
	 * Exact Math.atan2; Minecraft's version uses a table approximation, so yaws may differ
	 * slightly.
	 */
	public static double m_14136_(double y, double x) { return Math.atan2(y, x); }
	public static float m_14177_(float degrees) {
		float f = degrees % 360.0F;
		if (f >= 180.0F) { f -= 360.0F; }
		if (f < -180.0F) { f += 360.0F; }
		return f;
	}
	public static float m_14148_(float current, float target, float maxStep) {
		float to = current + m_14177_(target - current);
		return current < to ? Math.min(current + maxStep, to) : Math.max(current - maxStep, to);
	}
	public static float m_14179_(float delta, float start, float end) { return start + delta * (end - start); }
}
