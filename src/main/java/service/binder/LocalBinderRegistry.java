/*
 * Keeps named binders on the serving side, either registered directly or built on first request
 * from a registered BinderProvider, and hands them to BinderStub's transaction handler. Keys are
 * binary class names from getName, matching what BinderServiceManager asks for. A created binder
 * is stored and reused, while a null result is stored as null, so the factory runs again on the
 * next request.
 */
package service.binder;

import android.os.IBinder;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import androidx.collection.ArrayMap;

public class LocalBinderRegistry extends BinderStub {
    /**
     * Binder lookup and lazy creation are guarded by the binders map lock; the register methods
     * take the same lock.
     */
    public final ArrayMap<String, IBinder> binders = new ArrayMap();
    /**
     * Consulted only when binders has no non-null entry for the name, so a direct registration
     * under the same name wins.
     */
    public final ArrayMap<String, BinderProvider<IBinder>> binderFactories = new ArrayMap();

    public LocalBinderRegistry() {
    }

    public void registerBinder(Class clazz, IBinder binder) {
        synchronized(this.binders) {
            this.binders.put(clazz.getName(), binder);
        }
    }

    public void registerBinderFactory(Class clazz, BinderProvider<IBinder> binderProvider) {
        synchronized(this.binders) {
            this.binderFactories.put(clazz.getName(), binderProvider);
        }
    }

    @Nullable
    public IBinder getBinder(String name) throws RemoteException {
        synchronized(this.binders) {
            IBinder binder = (IBinder)this.binders.getOrDefault(name, null);
            if (binder == null) {
                BinderProvider<IBinder> provider = (BinderProvider)this.binderFactories.getOrDefault(name, null);
                if (provider != null) {
                    // create runs while the lock is held, so a slow factory blocks every other
                    // lookup and registration.
                    binder = (IBinder)provider.create();
                    this.binders.put(name, binder);
                }
            }

            return binder;
        }
    }
}
