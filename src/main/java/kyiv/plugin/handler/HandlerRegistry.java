/*
 * Mutable map from channel method name to handler; the plugin's static registry looks calls up
 * here.
 */
package kyiv.plugin.handler;

import java.util.HashMap;
import java.util.Map;

public final class HandlerRegistry {
    public Map<String, MethodHandler> handlers = new HashMap<>();
}
