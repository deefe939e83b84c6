/*
 * Handles "unlockTimbre". A positive timbreId is passed to onEndTime on TimeRangeListener
 * observers through the shared EventRegistry publisher map, and then success is sent. Any other id
 * gets error -1.
 */
package app.web.jsnative;

import q.y.a.eventcenter.EventRegistry;
import app.mainpage.events.TimeRangeListener;
import app.webview.bridge.WebHost;
import com.yy.huanju.event.Publisher;

import java.lang.reflect.Proxy;
import java.util.Map;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import app.jsbridge.EventListener;

import org.json.JSONObject;

@Metadata
public final class UnlockTimbreMethod extends JsNativeMethodBase {

    public UnlockTimbreMethod(WebHost webHost) {
        super(webHost);
        Intrinsics.checkNotNullParameter(webHost, "webComponentProvider");
    }

    @Override
    public void handle(JSONObject jSONObject, EventListener eventListener) {
        Intrinsics.checkNotNullParameter(jSONObject, "p0");
        // optLong gives 0 when the key is missing or not numeric, so both cases join negative ids
        // in the error branch: "timbreId": 7 is published as 7, while "timbreId": -3 is rejected.
        long optLong = jSONObject.optLong("timbreId");
        if (optLong > 0) {
            Intrinsics.checkNotNullParameter(TimeRangeListener.class, "clz");
            Map publishers = EventRegistry.publishers;
            Publisher publisher = (Publisher) publishers.get(TimeRangeListener.class);
            // The publisher is created on first use and cached per interface class, so later calls
            // reuse the same one.
            if (publisher == null) {
                Class<TimeRangeListener> clz = TimeRangeListener.class;
                publisher = new Publisher<>(TimeRangeListener.class, EventRegistry.observers);
                publishers.put(clz, publisher);
            }
            ((TimeRangeListener) Proxy.newProxyInstance(publisher.eventClass.getClassLoader(), new Class[]{publisher.eventClass}, publisher))
                    .onEndTime(optLong);
            callbackSuccess(eventListener);
            return;
        }
        callbackErrorDefault(this, eventListener, -1, null, 4, null);
    }

    @Override
    public String getMethodName() {
        return "unlockTimbre";
    }
}
