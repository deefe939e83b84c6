/*
 * Keeps a static list of WebViewCallback observers and applies a given action to each one in the
 * order they were added.
 */
package app.report;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.concurrent.CopyOnWriteArrayList;

public final class WebViewListeners {
    public static final WebViewListeners INSTANCE = null;
    /**
     * Copy-on-write, so listeners may be added or removed while forEachListener runs; each pass
     * walks a snapshot.
     */
    public static final CopyOnWriteArrayList<WebViewCallback> listeners = new CopyOnWriteArrayList<>();

    public static final void forEachListener(Function1<? super WebViewCallback, Unit> action) {
        for (WebViewCallback callback : listeners) {
            action.invoke(callback);
        }
    }
}
