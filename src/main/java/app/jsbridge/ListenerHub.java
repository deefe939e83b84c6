/*
 * Base for plugins that hold event listeners and turn on only while enabled with at least one
 * keyed listener; the tasks change enabled or the maps, then call tryActivate or tryDeactivate,
 * which fire onActive or release once per transition. dispatchEvent hands each event to every
 * keyed listener on the main thread.
 */
package app.jsbridge;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.apm.util.AppUtils2;

/**
 * <strong>事件监听的中心</strong>
 */
public abstract class ListenerHub implements JsPlugin {

    public boolean enabled;
    public boolean active;

    public final Map<String, EventListener> listenersByKey = new HashMap<>();
    public Map<JSONObject, EventListener> listenersByParams = new HashMap<>();

    public static void tryActivate(ListenerHub hub) {
        if (!hub.active) {
            if (!hub.enabled) {
                return;
            }
            if (hub.listenersByKey.isEmpty()) {
                return;
            }
            hub.active = true;
            hub.onActive();
        }
    }

    public static void tryDeactivate(ListenerHub hub) {
        if (hub.active) {
            if (hub.enabled) {
                // The hub stays active only while enabled and at least one keyed listener remains.
                if (!hub.listenersByKey.isEmpty()) {
                    return;
                }
            }
            hub.active = false;
            hub.release();
        }
    }

    /**
     * 分发事件
     */
    public final void dispatchEvent(final JSONObject event) {
        // The listener map is read when the runnable runs, not when dispatchEvent is called.
        AppUtils2.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                for (EventListener listener : listenersByKey.values()) {
                    listener.onEvent(event);
                }
            }
        });
    }
}
