/*
 * Keeps a process-wide list of WebViewEventListener instances and runs a given action on each in
 * list order.
 */
package nimbus.webview.hooks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class WebViewObservers {
    public static final WebViewObservers INSTANCE = null;
    /**
     * The copy-on-write list lets forEachObserver iterate a snapshot, so listeners added or
     * removed during dispatch, even from another thread, neither throw nor change the current
     * pass.
     */
    public static final CopyOnWriteArrayList<WebViewEventListener> observers = new CopyOnWriteArrayList<>();

    public static final void forEachObserver(Function1<? super WebViewEventListener, Unit> x) {
        Intrinsics.checkNotNullParameter(x, "x");
        Iterator<WebViewEventListener> iterator = observers.iterator();
        while (iterator.hasNext()) {
            WebViewEventListener observer = iterator.next();
            Intrinsics.checkNotNullExpressionValue(observer, "it");
            x.invoke(observer);
        }
    }
}
