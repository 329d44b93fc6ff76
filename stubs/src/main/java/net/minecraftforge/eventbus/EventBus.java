// Stand-in for Forge's EventBus: calls each @SubscribeEvent method whose parameter type the event is.
package net.minecraftforge.eventbus;

import java.lang.reflect.*;
import java.util.*;
import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
    private final List<Listener> listeners = new ArrayList<>();

    private record Listener(Object target, Method method) { }

    public void register(Object target) {
        boolean statics = target instanceof Class<?>;
        Class<?> type = statics ? (Class<?>) target : target.getClass();
        for (Method m : type.getMethods()) {
            if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == statics) {
                listeners.add(new Listener(statics ? null : target, m));
            }
        }
    }

    public boolean post(Event event) {
        for (Listener l : new ArrayList<>(listeners)) {
            if (l.method.getParameterTypes()[0].isInstance(event)) {
                try {
                    l.method.invoke(l.target, event);
                } catch (InvocationTargetException e) {
                    throw e.getCause() instanceof RuntimeException r ? r : new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return false;
    }
}
