package app.service;

import android.util.LruCache;

import java.util.Iterator;
import java.util.ServiceLoader;

/**
 * Finds the implementation of a service interface through java.util.ServiceLoader (the provider
 * named in META-INF/services) and keeps it, so every caller shares one instance. Returns null when
 * no provider is declared.
 */
public final class ServiceLocator {

    public static final ServiceLocator instance = new ServiceLocator();

    /**
     * Loaded services by interface. Named b because the application start swaps it for a larger
     * cache by reflection.
     */
    public static LruCache<Class<?>, Object> b = new LruCache<>(100);

    private ServiceLocator() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T get(Class<T> type) {
        LruCache<Class<?>, Object> cache = b;
        Object service = cache.get(type);
        if (service != null) {
            return (T) service;
        }
        synchronized (ServiceLocator.class) {
            service = cache.get(type);
            if (service == null) {
                Iterator<T> providers = ServiceLoader.load(type, type.getClassLoader()).iterator();
                if (providers.hasNext()) {
                    service = providers.next();
                    cache.put(type, service);
                }
            }
        }
        return (T) service;
    }

    public static <T> T getService(Class<T> type) {
        return get(type);
    }

    public static <T> T load(Class<T> type) {
        return get(type);
    }
}
