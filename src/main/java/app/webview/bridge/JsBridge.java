/*
 * Entry point for events from page JavaScript and from native code. executeActionInClient parses a
 * JSON string into a JsEvent and postJsEvent takes one that is already built; both send it as a
 * what=1 message to the handler that registerBridge assigned, where the dispatcher fans it out.
 * Until that handler is set, every event is logged and dropped.
 */
package app.webview.bridge;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import java.util.HashMap;

import org.json.JSONObject;

import app.logging.Logger;
import app.media.transfer.WebJsUtils;
import app.threading.SdkHelper;

public class JsBridge {
    /**
     * Set by JsEventDispatcher.registerBridge to the dispatcher's main-looper handler.
     */
    public Handler handler = null;

    public void postJsEvent(JsEvent jsEvent) {
        if (this.handler != null) {
            Message message = new Message();
            message.what = 1;
            message.obj = jsEvent;
            this.handler.sendMessage(message);
            return;
        }
        Logger.info("webview_JsObject", "postJsEvent occur an error!! params: handle is " + this.handler + " JsEvent is " + jsEvent);
    }

    @JavascriptInterface
    public void executeActionInClient(String json) {
        Logger.debug("webview_JsObject", " executeActionInClient , json string  : " + WebJsUtils.truncateTo1024(json));
        if (this.handler != null && !TextUtils.isEmpty(json)) {
            Message message = new Message();
            JsEvent jsEvent = new JsEvent();
            // Fields assigned before a parse error keep their values, and on any error the event
            // is still posted with whatever was filled in, which may be nothing.
            try {
                JSONObject object = SdkHelper.parseJsonObject("js_event_from", json);
                if (object.has("identifier")) {
                    jsEvent.identifier = object.optString("identifier", jsEvent.identifier);
                }
                jsEvent.method = object.optString("method", jsEvent.method);
                jsEvent.type = object.optString("type", jsEvent.type);
                if (object.has("params")) {
                    Object opt = object.opt("params");
                    if (opt != null) {
                        // A JSON null params becomes an empty map; a params value that is not an
                        // object fails the cast and ends in the catch below.
                        jsEvent.params = opt == JSONObject.NULL ? new HashMap<>() : WebJsUtils.jsonObjectToMap((JSONObject) opt);
                    }
                }
            } catch (Exception e) {
                Logger.warn("webview_JsEvent", " JsEvent " + WebJsUtils.truncateTo1024(json) + " parse from json failed !! ");
            }
            message.what = 1;
            message.obj = jsEvent;
            this.handler.sendMessage(message);
            return;
        }
        Logger.info("webview_JsObject", "postJsEvent occur an error!! params: handle is " + this.handler + " JsonString is " + WebJsUtils.truncateTo1024(json));
    }
}
