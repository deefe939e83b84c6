package nimbus.webview.hooks;

import b0.Unit;
import b0.s.a.Function1;
import b0.s.b.Intrinsics;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class WebViewObservers {
    public static final WebViewObservers INSTANCE = null;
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
