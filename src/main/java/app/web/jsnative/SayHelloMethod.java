/*
 * Handles "sayHello" by firing sayHello on ChatToolListener observers through the shared
 * EventRegistry publisher map, then replying success. The publisher for the interface is created
 * on first use and cached. The call goes through a dynamic proxy whose invocation handler is that
 * publisher.
 */
package app.web.jsnative;

import chat.message.toolpanel.ChatToolListener;
import q.y.a.eventcenter.EventRegistry;
import app.webview.bridge.WebHost;
import com.yy.huanju.event.Publisher;

import java.lang.reflect.Proxy;
import java.util.Map;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import app.jsbridge.EventListener;

import org.json.JSONObject;

@Metadata
public final class SayHelloMethod extends JsNativeMethodBase {

    public SayHelloMethod(WebHost webHost) {
        super(webHost);
    }

    @Override
    public void handle(JSONObject jSONObject, EventListener eventListener) {
        Intrinsics.checkNotNullParameter(jSONObject, "p0");
        Intrinsics.checkNotNullParameter(ChatToolListener.class, "clz");
        Map publishers = EventRegistry.publishers;
        Publisher publisher = (Publisher) publishers.get(ChatToolListener.class);
        if (publisher == null) {
            Class<ChatToolListener> clz = ChatToolListener.class;
            publisher = new Publisher<>(ChatToolListener.class, EventRegistry.observers);
            publishers.put(clz, publisher);
        }
        ((ChatToolListener) Proxy.newProxyInstance(publisher.eventClass.getClassLoader(), new Class[]{publisher.eventClass}, publisher))
                .sayHello();
        // Success follows the dispatch; the incoming JSON is never read beyond the null check.
        callbackSuccess(eventListener);
    }

    @Override
    public String getMethodName() {
        return "sayHello";
    }
}
