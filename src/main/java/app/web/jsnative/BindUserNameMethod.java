/*
 * Saves a user name sent by the page, then broadcasts an auto-exit event to AutoExitListener
 * observers before replying success. The event goes through a per-interface Publisher kept in the
 * shared EventRegistry.publishers map. A dynamic proxy that implements the interface routes each
 * call to that publisher as its invocation handler.
 */
package app.web.jsnative;

import q.y.a.eventcenter.EventRegistry;
import app.zalmefen.callback.AutoExitListener;
import app.webview.bridge.WebHost;
import com.yy.huanju.event.Publisher;
import com.yy.huanju.sharepreference.SharePrefManager;

import java.lang.reflect.Proxy;
import java.util.Map;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import app.jsbridge.EventListener;

import org.json.JSONObject;

@Metadata
public final class BindUserNameMethod extends JsNativeMethodBase {

    public BindUserNameMethod(WebHost webHost) {
        super(webHost);
        Intrinsics.checkNotNullParameter(webHost, "webComponentProvider");
    }

    @Override
    public void handle(JSONObject jSONObject, EventListener eventListener) {
        Intrinsics.checkNotNullParameter(jSONObject, "p0");
        Object opt = jSONObject.opt("userName");
        // The value must be a non-empty String: a missing key, a number such as 42, or "" all end
        // in error code -1, and nothing is saved.
        if (opt == null || !(opt instanceof String) || ((String) opt).length() <= 0) {
            callbackErrorDefault(this, eventListener, -1, null, 4, null);
            return;
        }
        SharePrefManager.setUsername((String) opt);
        Intrinsics.checkNotNullParameter(AutoExitListener.class, "clz");
        Map publishers = EventRegistry.publishers;
        // The publisher is created on first use and cached by interface class, so later calls
        // reuse it together with the shared observers map.
        Publisher publisher = (Publisher) publishers.get(AutoExitListener.class);
        if (publisher == null) {
            Class<AutoExitListener> clz = AutoExitListener.class;
            publisher = new Publisher<>(AutoExitListener.class, EventRegistry.observers);
            publishers.put(clz, publisher);
        }
        ((AutoExitListener) Proxy.newProxyInstance(publisher.eventClass.getClassLoader(), new Class[]{publisher.eventClass}, publisher))
                .onAutoExit();
        // Success is sent only after the name is stored and the event has been dispatched.
        callbackSuccess(eventListener);
    }

    @Override
    public String getMethodName() {
        return "bindUserName";
    }
}
