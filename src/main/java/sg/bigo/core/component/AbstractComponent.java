/*
 * Base for UI components that follow a host's lifecycle and exchange events over a shared bus. The
 * constructor takes the bus, locator, registry and wrapper from the host. The component gets no
 * lifecycle events until it is added as an observer through attachLifeCycle in the parent. On
 * ON_CREATE it builds its view, registers itself in the registry and subscribes to each event
 * returned by getEvents. On ON_DESTROY it undoes the subscription and then unregisters.
 * Subscription state lives in the bus's subscribers map and is guarded by the bus lock.
 */
package sg.bigo.core.component;

import android.util.Log;
import android.util.SparseArray;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import app.apm.util.AppUtils2;
import app.core.AppState;
import service.component.ComponentHost;
import service.component.bus.Bus;
import service.component.bus.BusEvent;
import service.component.bus.ComponentBus;
import service.component.bus.EventListener;
import service.component.bus.Subscriber;
import service.component.registry.ComponentLocator;
import service.component.registry.Lookup;
import service.component.wrapper.Wrapper;
import service.plugin.Plugin;

import sg.bigo.core.lifecycle.LifecycleComponent;

public abstract class AbstractComponent<T extends Plugin, E extends BusEvent, W extends Wrapper> extends LifecycleComponent implements EventListener<E> {
    private static final String TAG = "LifecycleComponent";

    @NonNull
    public Bus mBus;
    @NonNull
    public ComponentLocator mManager;
    /**
     * Stored as the general subscriber type but cast to ComponentBus in onCreate and onDestroy, so
     * the host's bus must be that class or those casts throw ClassCastException.
     */
    private Subscriber mManagerBus;

    /**
     * Registry passed to registerComponent on create and to unregisterComponent on destroy.
     */
    private Lookup mComponentManager;

    @NonNull
    public W mActivityServiceWrapper;

    @Nullable
    public T mPresenter;

    /**
     * init fills every field during construction, so subclass constructors can already use mBus,
     * mManager and the wrapper. The lifecycle is taken from the host, but no observer is added
     * here.
     */
    public AbstractComponent(@NonNull ComponentHost host) {
        super(host.getLifecycle());
        init(host);
    }

    public abstract void onCreateView();

    public abstract void onViewCreated();

    public abstract void registerComponent(@NonNull Lookup componentManager);

    public abstract void unregisterComponent(@NonNull Lookup componentManager);

    @Override
    @Nullable
    public abstract E[] getEvents();

    @Override
    public abstract void onEvent(E event, @Nullable SparseArray<Object> extras);

    @CallSuper
    public void onCreate(LifecycleOwner owner) {
        if (AppState.debug) {
            Log.i(TAG, "onCreate = " + owner + " -->" + this.getClass().getSimpleName());
        }

        // The view is built and finished before the component is registered, and the bus
        // subscription comes last, so events only arrive once the view exists.
        onCreateView();
        onViewCreated();
        registerComponent(mComponentManager);
        // Subscribe this component to every event it handles
        ComponentBus managerBus = (ComponentBus) mManagerBus;
        // Holding the bus lock makes each event's check-then-create of its listener set atomic
        // with other components that register under the same lock.
        synchronized (managerBus.lock) {
            E[] events = getEvents();
            // A null or empty event array subscribes nothing. For events {A, B} where only A
            // already has a set, B gets a new CopyOnWriteArraySet and this component is added to
            // both; adding it twice to one set keeps a single entry.
            if (events != null && events.length != 0) {
                Log.i("ComponentBus", "register = " + toString());
                for (BusEvent event : events) {
                    if (!managerBus.subscribers.containsKey(event)) {
                        managerBus.subscribers.put(event, new CopyOnWriteArraySet<>());
                    }
                    managerBus.subscribers.get(event).add(this);
                }
            }
        }
    }

    @CallSuper
    public void onStart(LifecycleOwner owner) {
        if (AppState.debug) {
            Log.i(TAG, "onStart= " + owner + " -->" + this.getClass().getSimpleName());
        }
    }

    @CallSuper
    public void onResume(LifecycleOwner owner) {
        if (AppState.debug) {
            Log.i(TAG, "onResume= " + owner + " -->" + this.getClass().getSimpleName());
        }
    }

    @CallSuper
    public void onPause(LifecycleOwner owner) {
        if (AppState.debug) {
            Log.i(TAG, "onPause= " + owner + " -->" + this.getClass().getSimpleName());
        }
    }

    @CallSuper
    public void onStop(LifecycleOwner owner) {
        if (AppState.debug) {
            Log.i(TAG, "onStop= " + owner + " -->" + this.getClass().getSimpleName());
        }
    }

    @CallSuper
    public void onDestroy(LifecycleOwner owner) {
        if (AppState.debug) {
            Log.i(TAG, "onDestroy= " + owner + " -->" + this.getClass().getSimpleName());
        }
        // Remove this component from the listeners of its events, dropping emptied entries
        ComponentBus managerBus = (ComponentBus) mManagerBus;
        // Uses the same lock as registration. For each event this component leaves its set, and
        // the key is dropped when the set is reported empty, so the map keeps no keys without
        // listeners.
        synchronized (managerBus.lock) {
            if (!AppUtils2.isEmptyMap(managerBus.subscribers)) {
                E[] events = getEvents();
                if (events != null && events.length != 0) {
                    Log.i("ComponentBus", "unregister = " + toString());
                    for (BusEvent event : events) {
                        Set<EventListener> set = managerBus.subscribers.get(event);
                        if (set != null) {
                            set.remove(this);
                        }
                        if (AppUtils2.isEmptyCollection(set)) {
                            managerBus.subscribers.remove(event);
                        }
                    }
                }
            }
        }
        // Registry removal comes after the bus cleanup, the reverse of the order used in onCreate.
        unregisterComponent(mComponentManager);
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // The parent runs first, and on ON_DESTROY it removes this observer and clears the
        // lifecycle reference, so getLifecycle inside onDestroy returns the destroyed placeholder.
        // The method is final, so subclasses react only through the per-event callbacks.
        super.onStateChanged(owner, event);
        switch (event) {
            case ON_CREATE:
                onCreate(owner);
                break;
            case ON_START:
                onStart(owner);
                break;
            case ON_RESUME:
                onResume(owner);
                break;
            case ON_PAUSE:
                onPause(owner);
                break;
            case ON_STOP:
                onStop(owner);
                break;
            case ON_DESTROY:
                onDestroy(owner);
                break;
            default:
                break;
        }
    }

    private void init(@NonNull ComponentHost componentHost) {
        Objects.requireNonNull(componentHost);
        mBus = componentHost.getPostComponentBus();
        // The subscription bus and registry come from the host's component helper, while mBus
        // comes straight from the host, so posting and subscribing use separately obtained
        // objects.
        mManagerBus = componentHost.getComponentHelp().getBus();

        mManager = componentHost.getComponent();
        mComponentManager = componentHost.getComponentHelp().getRegistry();

        mActivityServiceWrapper = componentHost.getComponentHelp().getWrapper();
    }
}
