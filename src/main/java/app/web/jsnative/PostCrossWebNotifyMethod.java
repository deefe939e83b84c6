/*
 * Relays a postCrossWebNotify call from a web page to listeners of RoomEventRegistry. It reads
 * postName and an optional extra object, which it converts to a string map. It then gets or
 * creates the Publisher for that interface in EventRegistry.publishers and calls
 * setCrossWebHandler through a dynamic proxy whose invocation handler is that publisher, built
 * over EventRegistry.observers. The script gets success as soon as the call returns.
 */
package app.web.jsnative;

import q.y.a.eventcenter.EventRegistry;
import app.chatroom.gift.RoomEventRegistry;
import app.webview.bridge.WebHost;
import com.yy.huanju.event.Publisher;
import app.crash.core.MiscUtils;
import app.jsbridge.EventListener;

import java.lang.reflect.Proxy;
import java.util.Map;

import org.json.JSONObject;

@kotlin.Metadata
public final class PostCrossWebNotifyMethod extends JsNativeMethodBase {
   public PostCrossWebNotifyMethod(WebHost webComponentProvider) {
      super(webComponentProvider);
   }

   @Override
   public void handle(JSONObject p0, EventListener callback) {
      String postName = p0.optString("postName");
      Map extra = kotlin.collections.MapsKt.emptyMap();
      // A missing postName gives an empty string, and a missing or non-object extra gives an empty
      // map.
      if (p0.has("extra")) {
         JSONObject object = p0.optJSONObject("extra");
         extra = object != null ? MiscUtils.toStringMap(object) : kotlin.collections.MapsKt.emptyMap();
      }

      String message = "JSNativePostCloseWebNotify()\uff0cJSONObject:" + p0;
      // look up or create the publisher for the handler interface
      Map publishers = EventRegistry.publishers;
      Publisher publisher = (Publisher) publishers.get(RoomEventRegistry.class);
      // The publisher is stored per interface class, so later calls reuse the same one.
      if (publisher == null) {
         Class<RoomEventRegistry> eventClass = RoomEventRegistry.class;
         publisher = new Publisher<>(RoomEventRegistry.class, EventRegistry.observers);
         publishers.put(eventClass, publisher);
      }

      RoomEventRegistry handler = (RoomEventRegistry) Proxy.newProxyInstance(publisher.eventClass.getClassLoader(), new Class[]{publisher.eventClass},
            publisher);
      handler.setCrossWebHandler(postName, extra);
      callbackSuccess(callback);
   }

   @Override
   public String getMethodName() {
      return "postCrossWebNotify";
   }
}
