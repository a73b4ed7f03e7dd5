package player.di;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands the ad session one instance of each of its states, built on first request, so that a
 * transition can name the state it goes to by its class.
 */
public final class ServiceLocator {
    private final Map<Class<?>, Object> instances = new HashMap<>();

    @SuppressWarnings("unchecked")
    public synchronized <T> T get(Class<T> type) {
        Object instance = instances.get(type);
        if (instance == null) {
            try {
                instance = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No state " + type.getName(), e);
            }
            instances.put(type, instance);
        }
        return (T) instance;
    }
}
