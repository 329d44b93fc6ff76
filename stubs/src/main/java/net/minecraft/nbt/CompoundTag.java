// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
	private final Map<String, Object> values = new HashMap<>();
	public void m_128365_(String key, CompoundTag tag) { values.put(key, tag); }
	public void m_128359_(String key, String value) { values.put(key, value); }
	public void m_128347_(String key, double value) { values.put(key, value); }
	public void m_128379_(String key, boolean value) { values.put(key, value); }
	public void m_128405_(String key, int value) { values.put(key, value); }
	public void m_128362_(String key, UUID value) { values.put(key, value); }
	public boolean m_128441_(String key) { return values.containsKey(key); }
	public void m_128473_(String key) { values.remove(key); }
	public boolean m_128456_() { return values.isEmpty(); }
	public CompoundTag m_128469_(String key) {
		return values.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
	}
	public String m_128461_(String key) { return values.get(key) instanceof String s ? s : ""; }
	public double m_128459_(String key) { return values.get(key) instanceof Number n ? n.doubleValue() : 0.0; }
	/**
	 * True only for a stored boolean; Minecraft reads a number's low byte, so int 1 is true.
	 */
	public boolean m_128471_(String key) { return Boolean.TRUE.equals(values.get(key)); }
	public int m_128451_(String key) { return values.get(key) instanceof Number n ? n.intValue() : 0; }
	/**
	 * Gives null for a missing key; Minecraft throws instead.
	 */
	public UUID m_128342_(String key) { return (UUID) values.get(key); }
}
