// Stand-in for the Forge event bus: listeners found by @SubscribeEvent, run by priority, generic
// events matched by their type argument; listeners may be added or removed while an event runs.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	private record Listener(Object owner, Object target, Method method, Class<?> eventType, Type genericType, SubscribeEvent info) {
	}

	private final List<Listener> listeners = new CopyOnWriteArrayList<>();

	@Override
	public void register(Object target) {
		boolean isStatic = target instanceof Class;
		Class<?> clazz = isStatic ? (Class<?>) target : target.getClass();
		// Only methods declared on the class itself count, private ones too; Forge takes public
		// methods, inherited ones included.
		for (Method method : clazz.getDeclaredMethods()) {
			SubscribeEvent info = method.getAnnotation(SubscribeEvent.class);
			// A listener without exactly one parameter is skipped silently here, where Forge
			// throws IllegalArgumentException.
			if (info == null || Modifier.isStatic(method.getModifiers()) != isStatic || method.getParameterCount() != 1)
				continue;
			method.setAccessible(true);
			Type param = method.getGenericParameterTypes()[0];
			Type generic = param instanceof ParameterizedType p ? p.getActualTypeArguments()[0] : null;
			if (generic instanceof ParameterizedType p)
				generic = p.getRawType();
			listeners.add(new Listener(target, isStatic ? null : target, method, method.getParameterTypes()[0], generic, info));
		}
		List<Listener> sorted = listeners.stream().sorted(Comparator.comparing(l -> l.info().priority())).toList();
		listeners.clear();
		listeners.addAll(sorted);
	}

	@Override
	public void unregister(Object target) {
		listeners.removeIf(l -> l.owner() == target);
	}

	@Override
	public boolean post(Event event) {
		for (Listener l : listeners) {
			if (!l.eventType().isInstance(event) || (event.isCanceled() && !l.info().receiveCanceled()))
				continue;
			if (l.genericType() instanceof Class<?> c && event instanceof GenericEvent<?> g && g.getGenericType() != c)
				continue;
			try {
				l.method().invoke(l.target(), event);
			} catch (ReflectiveOperationException e) {
				Throwable cause = e.getCause() != null ? e.getCause() : e;
				if (cause instanceof RuntimeException r)
					throw r;
				throw new RuntimeException(cause);
			}
		}
		return event.isCanceled();
	}
}
