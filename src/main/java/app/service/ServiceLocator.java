package app.service;

import android.util.LruCache;

import java.util.Iterator;
import java.util.ServiceLoader;

/**
 * Finds the implementation of a service interface through java.util.ServiceLoader (the provider
 * named in META-INF/services), else through the app's registry MiscUtils.createImplInstance, and keeps
 * it, so every caller shares one instance. Returns null when neither names one.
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
                // no META-INF/services provider: the app's own registry names the implementation
                service = providers.hasNext() ? providers.next() : app.crash.core.MiscUtils.createImplInstance(type, 0);
                if (service != null) {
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
