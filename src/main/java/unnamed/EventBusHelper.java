/*
 * A reflective, synchronous event bus. register keeps each subscriber only once, and post calls
 * every declared method that has exactly one parameter whose type equals the event's runtime
 * class.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's event bus: a posted event goes to each registered object's one-argument methods taking its type.
 */
public final class EventBusHelper {
    private static final EventBusHelper INSTANCE = new EventBusHelper();
    private final List<Object> subscribers = new ArrayList<>();

    public static EventBusHelper getInstance() {
        return INSTANCE;
    }

    public static EventBusHelper getDefault() {
        return INSTANCE;
    }

    public synchronized void register(Object subscriber) {
        if (!subscribers.contains(subscriber)) subscribers.add(subscriber);
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public synchronized void post(Object event) {
        // Iterates over a copy, so a handler that registers or unregisters during dispatch doesn't
        // disturb the loop.
        for (Object subscriber : new ArrayList<>(subscribers)) {
            for (Method method : subscriber.getClass().getDeclaredMethods()) {
                // Matching is by exact class, so a method taking a supertype or interface of the
                // event is not called. Inherited methods are not scanned either, since only
                // declared methods are read.
                if (method.getParameterTypes().length == 1 && method.getParameterTypes()[0] == event.getClass()) {
                    try {
                        method.setAccessible(true);
                        method.invoke(subscriber, event);
                    } catch (Exception e) {
                        LogUtils.e("EventBusHelper", "post " + e);
                    }
                }
            }
        }
    }
}
