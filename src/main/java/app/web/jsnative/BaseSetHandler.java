/*
 * Keeps listeners registered through ListenerHub's listenersByParams map, keyed by the JSON
 * parameters each listener came with, and routes events by the "url" value in those keys. hasUrl
 * answers whether any key names a url, and dispatchToUrl delivers one JSON event to each listener
 * whose key names it. The WebHost argument, onActive and release do nothing here.
 */
package app.web.jsnative;

import app.jsbridge.EventListener;
import app.jsbridge.ListenerHub;
import app.webview.bridge.WebHost;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

@Metadata
public abstract class BaseSetHandler extends ListenerHub {

    public BaseSetHandler(WebHost webHost) {
    }

    @Override
    public void onActive() {
    }

    @Override
    public void release() {
    }

    /**
     * Scans the keys in turn and returns true at the first one whose "url" string equals url; a
     * null url or a null or empty map gives false.
     */
    public final boolean hasUrl(String url) {
        Map<JSONObject, EventListener> mParams = this.listenersByParams;
        if (url == null || mParams == null || mParams.isEmpty()) {
            return false;
        }
        Map<JSONObject, EventListener> mParams2 = this.listenersByParams;
        Intrinsics.checkNotNullExpressionValue(mParams2, "mParams");
        Iterator<Map.Entry<JSONObject, EventListener>> it = mParams2.entrySet().iterator();
        while (it.hasNext()) {
            if (Intrinsics.areEqual(url, it.next().getKey().optString("url"))) {
                return true;
            }
        }
        return false;
    }

    public final void dispatchToUrl(JSONObject jsonObject, String url) {
        Map<JSONObject, EventListener> mParams = this.listenersByParams;
        if (url == null || url.length() == 0 || mParams == null || mParams.isEmpty()) {
            return;
        }
        Map<JSONObject, EventListener> mParams2 = this.listenersByParams;
        Intrinsics.checkNotNullExpressionValue(mParams2, "mParams");
        Iterator<Map.Entry<JSONObject, EventListener>> it = mParams2.entrySet().iterator();
        // Does not stop at the first match: every listener whose key has the same "url" receives
        // the same event.
        while (it.hasNext()) {
            Map.Entry<JSONObject, EventListener> next = it.next();
            if (Intrinsics.areEqual(url, next.getKey().optString("url"))) {
                next.getValue().onEvent(jsonObject);
            }
        }
    }
}
