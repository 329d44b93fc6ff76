// Stand-in for Forge.
package net.minecraftforge.common.util;

import java.util.*;
import java.util.function.*;

public class MutableHashedLinkedMap<K, V> implements Iterable<Map.Entry<K, V>> {
	private final List<Map.Entry<K, V>> entries = new ArrayList<>();
	private final BiPredicate<K, K> sameKey;
	public MutableHashedLinkedMap(BiPredicate<K, K> sameKey) { this.sameKey = sameKey; }
	private int indexOf(K key) {
		for (int i = 0; i < entries.size(); i++) {
			if (sameKey.test(entries.get(i).getKey(), key)) { return i; }
		}
		return -1;
	}
	/**
	 * A key already present gets a second entry here; Forge's put replaces the value of the
	 * existing entry instead.
	 */
	public void put(K key, V value) { entries.add(new AbstractMap.SimpleEntry<>(key, value)); }
	public void putAfter(K after, K key, V value) {
		int at = indexOf(after);
		entries.add(at < 0 ? entries.size() : at + 1, new AbstractMap.SimpleEntry<>(key, value));
	}
	public V remove(K key) { int i = indexOf(key); return i < 0 ? null : entries.remove(i).getValue(); }
	public Iterator<Map.Entry<K, V>> iterator() { return entries.iterator(); }
}
