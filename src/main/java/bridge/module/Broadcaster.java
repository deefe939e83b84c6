/*
 * Static hub for bridge setup: it holds the ApmConfig adapter, the module registrar and loader,
 * and a lifecycle listener that reports app foreground and background changes. Module registration
 * and the adapter lookup go through the Companion instance. getAdapter fails until something
 * stores an adapter, so setup must come before the adapter is used.
 */
package bridge.module;

import android.app.Application;

import app.flutter.terra.adapter.ApmConfig;
import app.channel.KyivBridge;
import app.core.lifecycle.AppLifecycleListener;
import platform.base.mobile.android.flutter.kit.BridgeRegistry;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Broadcaster {
    public static final Companion companion = new Companion(null);
    /**
     * Null until set from outside; getAdapter throws while it is null.
     */
    public static ApmConfig adapter;
    /**
     * Reading this field initializes ModuleRegistry2 and reuses its single registrar.
     */
    public static final ModuleRegistrar registry = ModuleRegistry2.bridge;
    /**
     * The loader is fetched once, when Broadcaster's class initializes, and reused after that.
     */
    public static final ModuleLoader moduleLoader = ModuleRegistry.INSTANCE.getModuleLoader();
    public static final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new AppLifecycleListener() {

        @Override
        public void onForeground() {
            // Foreground is sent as 2 and background as 0 on the same "terraAppLifecycle" event.
            KyivBridge.dispatcher.dispatch("terraAppLifecycle", 2);
        }

        @Override
        public void onBackground() {
            KyivBridge.dispatcher.dispatch("terraAppLifecycle", 0);
        }
    };


    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /** Registers a Flutter bridge module: its calls go to the module's Delegate class (BridgeRegistry). */
        public final void registerModule(BridgeModule module) throws ReflectiveOperationException {
            BridgeRegistry.INSTANCE.register(module);
        }

        /**
         * Returns the stored adapter, or throws "should call init first" while it is still null.
         */
        public final ApmConfig getAdapter() {
            ApmConfig current = adapter;
            if (current == null) {
                throw new RuntimeException("should call init first");
            } else {
                return current;
            }
        }
    }
}
