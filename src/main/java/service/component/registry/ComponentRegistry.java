package service.component.registry;

import androidx.annotation.Nullable;

import java.util.Map;
import java.util.Objects;

import androidx.collection.ArrayMap;

/**
 * The essence is ArrayMap<String, BusComponentInterface>  a key for each type of component.
 * <p>
 */
public final class ComponentRegistry implements Lookup, ComponentLocator {

    /**
     * Keyed by canonical class name; a class without one, such as an anonymous class, yields a
     * null key.
     */
    public final Map<String, Component> components = new ArrayMap<>();

    @Nullable
    @Override
    public <T extends Component> T get(final Class<T> clazz) {
        // A null class fails here instead of looking up a null key.
        Objects.requireNonNull(clazz);
        String name = clazz.getCanonicalName();
        // Unchecked cast: a value stored under a matching name but of another type fails only at
        // the caller.
        return (T) components.get(name);
    }

    /**
     * Register component.
     *
     * @param <T> The generic type of component.
     * @param clazz       The impl class of component.
     * @param component   The impl instance of component.
     */
    public final <T extends Component> void register(final Class<T> clazz,
        final T component) {
        String name = clazz.getCanonicalName();
        // First registration wins; later registrations for the same class are ignored.
        if (!components.containsKey(name)) {
            components.put(name, component);
        }
    }

    /**
     * Unregister component.
     *
     * @param clazz  The impl class of component.
     *
     * @param <T> The generic type of component.
     */
    public final <T extends Component> void unregister(final Class<T> clazz) {
        String name = clazz.getCanonicalName();
        // Removing an absent name is a no-op.
        T t = (T) components.get(name);
        if (t != null) {
            components.remove(name);
        }
    }
}
