/*
 * Static registry of TerraModule instances and factories, both keyed by interface name, filled
 * through the bridge registrar. The first registration for a name is kept.
 */
package bridge.module;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Module register center
 */
@SuppressWarnings("rawtypes")
public final class ModuleRegistry2 {
    public static final ModuleRegistry2 instance = null;

    public static final Map<String, TerraModule> modules = new HashMap<>();
    public static final Map<String, Factory<? extends TerraModule>> factories = new HashMap<>();

    public static final ModuleRegistrar bridge = new ModuleRegistrar() {
        @Override
        public <T extends TerraModule> void register(Class<T> adapterInterface, T adapterImpl) {
            Intrinsics.checkParameterIsNotNull(adapterInterface, "adapterInterface");
            Intrinsics.checkParameterIsNotNull(adapterImpl, "adapterImpl");
            ModuleRegistry2 registry = ModuleRegistry2.instance;
            Intrinsics.checkParameterIsNotNull(adapterInterface, "moduleInterface");
            Intrinsics.checkParameterIsNotNull(adapterImpl, "moduleImpl");
            // an interface already known by factory or instance is left untouched
            if (!factories.containsKey(adapterInterface.getName()) && !modules.containsKey(adapterInterface.getName())) {
                String name = adapterInterface.getName();
                Intrinsics.checkExpressionValueIsNotNull(name, "moduleInterface.name");
                // Only the instance is stored; the factories map is read here but not written.
                modules.put(name, adapterImpl);
            }
        }
    };
}
