// Stand-in for Minecraft.
package net.minecraft.server.level;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class ServerLevel extends Level implements ServerLevelAccessor {
	public ServerLevel() { super(false); }
	public boolean m_7967_(Entity entity) {
		for (Entity e : entities) {
			if (!e.m_213877_() && e.m_20148_().equals(entity.m_20148_())) { return false; }
		}
		return entities.add(entity);
	}
}
