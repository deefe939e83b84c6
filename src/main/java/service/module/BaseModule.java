/*
 * Gives modules a run-once init. init calls the subclass's onInit the first time and records
 * success in a volatile flag, using double-checked locking on the module instance.
 */
package service.module;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Objects;

/**
 * The module base impl for the sync initialization.
 */
public abstract class BaseModule<T extends ModuleConfig> implements Module {

    @NonNull
    public Context context;
    public volatile boolean initialized = false;


    /**
     * config is only null-checked and never stored, so a subclass must keep it itself.
     */
    public BaseModule(Context context, T config) {
        Objects.requireNonNull(context);
        Objects.requireNonNull(config);
        this.context = context;
    }

    public BaseModule(Context context) {
        this.context = Objects.requireNonNull(context);
    }

    @Override
    public final boolean isInitialized() {
        return initialized;
    }

    @Override
    public final void init() {
        if (initialized) {
            return;
        }
        synchronized (this) {
            if (initialized) {
                return;
            }
            // If onInit throws, initialized stays false and the next init call runs onInit again.
            onInit();
            initialized = true;
        }
    }

    public abstract void onInit();
}
