/*
 * Service whose binder is a LocalBinderRegistry filled from two maps that the subclass supplies.
 * onCreate copies every factory entry, then every binder entry, into the registry keyed by class,
 * and calls super.onCreate only afterwards. onBind then hands out that same registry.
 */
package sg.bigo.framework.process;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import service.binder.BinderProvider;
import service.binder.LocalBinderRegistry;
import app.apm.util.AppUtils2;

public abstract class AbstractBinderService extends Service {
    public final LocalBinderRegistry registry = new LocalBinderRegistry();

    public AbstractBinderService() {
    }

    /**
     * Returns the one registry instance whatever the intent, so every client binds to the same
     * object; a subclass overriding this must call super.
     */
    @CallSuper
    @Nullable
    public IBinder onBind(Intent intent) {
        return this.registry;
    }

    public void onCreate() {
        Map<Class, BinderProvider<IBinder>> factoryMap = this.getBinderFactories();
        // A map that isMapEmpty reports as empty is skipped; factories are registered before
        // ready-made binders.
        if (!AppUtils2.isMapEmpty(factoryMap)) {
            Iterator factoryIterator = factoryMap.entrySet().iterator();

            while (factoryIterator.hasNext()) {
                Entry<Class, BinderProvider<IBinder>> oldEntry = (Entry) factoryIterator.next();
                this.registry.registerBinderFactory(oldEntry.getKey(), oldEntry.getValue());
            }
        }

        Map<Class, IBinder> binderMap = this.getBinders();
        if (!AppUtils2.isMapEmpty(binderMap)) {
            Iterator binderIterator = binderMap.entrySet().iterator();

            while (binderIterator.hasNext()) {
                Entry<Class, IBinder> entry = (Entry) binderIterator.next();
                this.registry.registerBinder(entry.getKey(), entry.getValue());
            }
        }

        super.onCreate();
    }

    @Nullable
    public abstract Map<Class, BinderProvider<IBinder>> getBinderFactories();

    @Nullable
    public abstract Map<Class, IBinder> getBinders();
}
