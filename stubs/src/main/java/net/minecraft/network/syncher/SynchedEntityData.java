// Stand-in for Minecraft.
package net.minecraft.network.syncher;

import java.util.*;
import net.minecraft.world.entity.*;

public class SynchedEntityData {
	private final Map<EntityDataAccessor<?>, Object> items = new HashMap<>();
	public SynchedEntityData(Entity entity) { }
	public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> owner, EntityDataSerializer<T> serializer) {
		return new EntityDataAccessor<>();
	}
	public <T> void m_135372_(EntityDataAccessor<T> key, T value) { items.put(key, value); }
	public <T> T m_135370_(EntityDataAccessor<T> key) { return (T) items.get(key); }
	/**
	 * Only stores; Minecraft marks changes dirty and notifies the entity.
	 */
	public <T> void m_135381_(EntityDataAccessor<T> key, T value) { items.put(key, value); }
}
