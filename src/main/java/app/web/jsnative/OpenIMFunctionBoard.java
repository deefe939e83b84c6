/*
 * Handles "openIMFunctionBoard" by sending openExpandPanel to ChatToolListener observers through
 * the event registry, then reporting success. The registry's shared map caches one Publisher per
 * listener interface and creates it on first use. A dynamic proxy of the interface uses that
 * publisher as its invocation handler, so calling the proxy routes the call to the publisher.
 */
package app.web.jsnative;

import com.yy.huanju.event.Publisher;

import java.lang.reflect.Proxy;
import java.util.Map;

import org.json.JSONObject;

import q.y.a.eventcenter.EventRegistry;
import app.jsbridge.EventListener;
import app.webview.bridge.WebHost;

import chat.message.toolpanel.ChatToolListener;

public final class OpenIMFunctionBoard extends JsNativeMethodBase {

    @Override
    public String getMethodName() {
        return "openIMFunctionBoard";
    }

    public OpenIMFunctionBoard(WebHost webComponentProvider) {
        super(webComponentProvider);
    }

    @Override
    public void handle(JSONObject p0, EventListener callback) {
        Map map = EventRegistry.publishers;
        Publisher publisher = (Publisher)map.get(ChatToolListener.class);
        if (publisher == null) {
            Class<ChatToolListener> key = ChatToolListener.class;
            // The new publisher is given the registry's shared observers collection and is cached
            // under the interface key for later calls.
            publisher = new Publisher<>(ChatToolListener.class, EventRegistry.observers);
            map.put(key, publisher);
        }

        // A new proxy is built on each call; the cached publisher does the work as its handler.
        ChatToolListener listener = (ChatToolListener) Proxy.newProxyInstance(publisher.eventClass.getClassLoader(), new Class[]{publisher.eventClass}, publisher);
        listener.openExpandPanel();
        callbackSuccess(callback);
    }
}
