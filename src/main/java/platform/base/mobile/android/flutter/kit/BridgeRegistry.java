package platform.base.mobile.android.flutter.kit;

import java.util.HashMap;
import java.util.Map;

import kyiv.plugin.handler.MethodHandler;
import bridge.module.BridgeModule;

/**
 * Registers Flutter bridges: for each bridge the generated handler class named after its class
 * plus "Delegate" (constructor taking the bridge) is built once, and its dispose() adds the
 * bridge's method handlers to KyivPlugin.
 */
public final class BridgeRegistry {
    public static final BridgeRegistry INSTANCE = new BridgeRegistry();

    public final Map<String, MethodHandler> handlers = new HashMap<>();

    public void register(BridgeModule bridge) throws ReflectiveOperationException {
        Class<?> cls = bridge.getClass();
        // A second bridge of the same class is ignored, so the first registration wins.
        if (handlers.containsKey(cls.getName())) {
            return;
        }
        MethodHandler handler = (MethodHandler) Class.forName(cls.getCanonicalName() + "Delegate")
                .getDeclaredConstructor(BridgeModule.class).newInstance(bridge);
        handlers.put(cls.getName(), handler);
        handler.dispose();
    }
}
