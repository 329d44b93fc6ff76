// Stand-in for Forge.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;

public class IEventBus {
	private final List<Object[]> listeners = new ArrayList<>();
	/** A Class registers its static @SubscribeEvent methods, any other object its instance ones. */
	public void register(Object target) {
		boolean statics = target instanceof Class<?>;
		for (Method m : (statics ? (Class<?>) target : target.getClass()).getMethods()) {
			if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == statics) {
				listeners.add(new Object[] {statics ? null : target, m});
			}
		}
	}
	public void post(Event event) {
		for (Object[] l : new ArrayList<>(listeners)) {
			Method m = (Method) l[1];
			if (m.getParameterTypes()[0].isInstance(event)) {
				try {
					m.invoke(l[0], event);
				} catch (ReflectiveOperationException e) {
					// Handler exceptions come out wrapped in IllegalStateException here; Forge
					// rethrows them unchanged.
					throw new IllegalStateException(e);
				}
			}
		}
	}
}
