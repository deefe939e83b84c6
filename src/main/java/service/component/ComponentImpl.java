/*
 * Bundles one wrapper with its own ComponentBus and ComponentRegistry, each created fresh per
 * instance, and exposes them through ComponentProvider's getters.
 */
package service.component;

import androidx.annotation.NonNull;

import service.component.bus.ComponentBus;
import service.component.registry.ComponentRegistry;
import service.component.wrapper.Wrapper;

/**
 * Default impl of component.
 */
public final class ComponentImpl<W extends Wrapper> implements ComponentProvider {

    /**
     * Not final, so it can be replaced after construction; getWrapper returns whatever it holds at
     * the time.
     */
    @NonNull
    public W wrapper;
    @NonNull
    public final ComponentBus bus = new ComponentBus();
    @NonNull
    public final ComponentRegistry registry = new ComponentRegistry();

    public ComponentImpl(@NonNull final W wrapper) {
        this.wrapper = wrapper;
    }

    @NonNull
    @Override
    public final ComponentRegistry getRegistry() {
        return registry;
    }

    /**
     * Callers through ComponentProvider choose their own W, so a mismatch shows up as
     * ClassCastException at the caller.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public final W getWrapper() {
        return wrapper;
    }

    @NonNull
    @Override
    public final ComponentBus getBus() {
        return bus;
    }
}
