// Stand-in for Forge's event bus: static @SubscribeEvent methods of a registered class, dispatched
// by event type in priority order; a cancelled event skips later handlers unless they ask for it.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

public class IEventBus {
    private record Handler(Class<?> type, EventPriority priority, boolean receiveCanceled, Consumer<Event> call) {}

    private final List<Handler> handlers = new ArrayList<>();

    public void register(Object target) {
        Class<?> cls = target instanceof Class<?> c ? c : target.getClass();
        for (Method m : cls.getDeclaredMethods()) {
            SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
            // A method with the wrong number of parameters is skipped silently here, whereas Forge
            // throws IllegalArgumentException for it.
            if (sub == null || m.getParameterCount() != 1 || (target instanceof Class<?>) != Modifier.isStatic(m.getModifiers()))
                continue;
            m.setAccessible(true);
            Object receiver = target instanceof Class<?> ? null : target;
            handlers.add(new Handler(m.getParameterTypes()[0], sub.priority(), sub.receiveCanceled(), e -> {
                try {
                    m.invoke(receiver, e);
                } catch (InvocationTargetException ex) {
                    if (ex.getCause() instanceof RuntimeException re)
                        throw re;
                    throw new RuntimeException(ex.getCause());
                } catch (IllegalAccessException ex) {
                    throw new RuntimeException(ex);
                }
            }));
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Class<T> type, Consumer<T> listener) {
        handlers.add(new Handler(type, EventPriority.NORMAL, false, e -> listener.accept((T) e)));
    }

    public boolean post(Event event) {
        List<Handler> matching = new ArrayList<>();
        for (Handler h : List.copyOf(handlers))
            if (h.type().isInstance(event))
                matching.add(h);
        matching.sort(Comparator.comparing(Handler::priority));
        for (Handler h : matching)
            if (!event.isCanceled() || h.receiveCanceled())
                h.call().accept(event);
        return event.isCanceled();
    }
}
