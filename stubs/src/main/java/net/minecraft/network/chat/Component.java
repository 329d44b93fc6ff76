// Stand-in for Minecraft.
package net.minecraft.network.chat;

public interface Component {
	static MutableComponent m_237110_(String key, Object... args) { return new MutableComponent(key, args); }
	String getString();
}
