/*
 * Forwards the page's listener and a requested duration to RoomEventRegistry observers through the
 * shared publisher registry. No reply is sent here; the listener is handed on, so any answer comes
 * later from whoever receives it.
 */
package app.web.jsnative;

import app.chatroom.gift.RoomEventRegistry;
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
public final class InRoomMoreThanXsMethod extends JsNativeMethodBase {

    public InRoomMoreThanXsMethod(WebHost webHost) {
        super(webHost);
        Intrinsics.checkNotNullParameter(webHost, "webComponentProvider");
    }

    @Override
    public void handle(JSONObject jSONObject, EventListener eventListener) {
        Intrinsics.checkNotNullParameter(jSONObject, "p0");
        // optInt returns 0 when "duration" is missing or not numeric, and that 0 is passed on
        // unchanged.
        int optInt = jSONObject.optInt("duration");
        Intrinsics.checkNotNullParameter(RoomEventRegistry.class, "clz");
        Map publishers = EventRegistry.publishers;
        // This is the same lazy publisher lookup as in the other event-firing handlers: one
        // publisher per interface class, created once and cached in the shared map.
        Publisher publisher = (Publisher) publishers.get(RoomEventRegistry.class);
        if (publisher == null) {
            Class<RoomEventRegistry> clz = RoomEventRegistry.class;
            publisher = new Publisher<>(RoomEventRegistry.class, EventRegistry.observers);
            publishers.put(clz, publisher);
        }
        ((RoomEventRegistry) Proxy.newProxyInstance(publisher.eventClass.getClassLoader(), new Class[]{publisher.eventClass}, publisher))
                .addRoomMoreThanXsObserver(optInt, eventListener);
    }

    @Override
    public String getMethodName() {
        return "inRoomMoreThanXs";
    }
}
