/*
 * Base for named modules that resolve and cache one service of type T. getService first looks in
 * ModuleRegistry2's module map under the interface's class name. If nothing is there, it asks a
 * registered factory and stores the result in that map. As a last step it calls the subclass's
 * createService. The result is kept in service, so later calls skip the lookup, and initService
 * resolves the service before calling its init.
 */
package sg.bigo.mobile.android.flutter.terra;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import bridge.module.Factory;
import bridge.module.ModuleRegistry2;
import bridge.module.TerraModule;
import bridge.module.TerraNamedModule;

public abstract class BaseAdapterModule<T extends TerraModule> extends TerraNamedModule {
    /**
     * Filled by the first getService call. A value set here directly is returned without any
     * registry lookup.
     */
    public T service;

    public abstract T createService();

    public abstract Class<T> getServiceInterface();

    public void initService() {
        getService().init();
    }

    // Looks up a registered service first, then a registered factory, and falls back to createService()
    public final T getService() {
        T t = this.service;
        if (t == null) {
            ModuleRegistry2 instance = ModuleRegistry2.instance;
            Class<T> serviceInterface = getServiceInterface();
            Intrinsics.checkParameterIsNotNull(serviceInterface, "serviceInterface");
            Map<String, TerraModule> services = ModuleRegistry2.modules;
            T registered = (T) services.get(serviceInterface.getName());
            if (registered == null) {
                Factory<? extends TerraModule> serviceFactory = ModuleRegistry2.factories.get(serviceInterface.getName());
                if (serviceFactory != null) {
                    registered = (T) serviceFactory.create();
                }
                // Only a factory-made instance is stored, so the next module asking for the same
                // interface finds it in the map.
                if (registered != null) {
                    String name = serviceInterface.getName();
                    Intrinsics.checkExpressionValueIsNotNull(name, "serviceInterface.name");
                    services.put(name, registered);
                }
                t = registered;
            } else {
                t = registered;
            }
            // If the map, the factory and createService all yield null, the method throws a
            // NullPointerException instead of returning null.
            if (t == null) {
                t = createService();
            }
            this.service = t;
            if (t != null) {
                return t;
            }
            Intrinsics.throwNpe();
            throw null;
        } else if (t != null) {
            return t;
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
