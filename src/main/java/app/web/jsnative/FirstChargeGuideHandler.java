/*
 * Turns the web page's "firstChargeGuide" call into a showFirstChargeGuide event for
 * FirstChargeGuideView subscribers. It looks up the publisher for that interface in the shared
 * EventRegistry map; on first use it creates one bound to the registry's observers and stores it
 * there. It then calls through a dynamic proxy whose invocation handler is that publisher. The
 * request body is never read and no callback is sent to the page.
 */
package app.web.jsnative;

import com.yy.huanju.event.Publisher;

import java.lang.reflect.Proxy;
import java.util.Map;

import org.json.JSONObject;

import app.chatroom.gift.FirstChargeGuideView;
import q.y.a.eventcenter.EventRegistry;
import app.jsbridge.EventListener;
import app.webview.bridge.WebHost;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata
public final class FirstChargeGuideHandler extends JsNativeMethodBase {
    public FirstChargeGuideHandler(WebHost webHost) {
        super(webHost);
        Intrinsics.checkNotNullParameter(webHost, "webComponentProvider");
    }

    @Override
    public String getMethodName() {
        return "firstChargeGuide";
    }

    @Override
    public void handle(JSONObject p0, EventListener eventListener) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(FirstChargeGuideView.class, "clz");
        Map publishers = EventRegistry.publishers;
        Publisher publisher = (Publisher) publishers.get(FirstChargeGuideView.class);
        // Registering lazily keeps one publisher per event interface, so later calls reuse the
        // same observer set.
        if (publisher == null) {
            Class<FirstChargeGuideView> clz = FirstChargeGuideView.class;
            publisher = new Publisher<>(FirstChargeGuideView.class, EventRegistry.observers);
            publishers.put(clz, publisher);
        }
        // The proxy forwards the call to every subscriber through the publisher.
        FirstChargeGuideView notifier = (FirstChargeGuideView) Proxy.newProxyInstance(
                publisher.eventClass.getClassLoader(), new Class[]{publisher.eventClass}, publisher);
        notifier.showFirstChargeGuide();
    }
}
