package q.c.a.a.g;

import app.common.storage.prefs.store.CacheStore;

/**
 * Makes the implementation of a settings interface: the class named after it with "$$Impl",
 * built on the store it reads from.
 */
public interface InstanceCreator {
    default Object create(Class<?> type, CacheStore store) {
        try {
            return Class.forName(type.getName() + "$$Impl").getConstructor(CacheStore.class).newInstance(store);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no settings implementation for " + type.getName(), e);
        }
    }
}
