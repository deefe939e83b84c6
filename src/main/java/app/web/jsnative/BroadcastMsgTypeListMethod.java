/*
 * Answers the page's "getBroadcastWebMsgTypeList" call with a JSON object holding "msgTypeList",
 * which is [1] while the user is in a room and [] otherwise. A JSONException while building is
 * rethrown unchecked; a failure while sending the result is logged and reported to the page as
 * error -1.
 */
package app.web.jsnative;

import app.jsbridge.EventListener;
import app.logging.Logger;
import app.room.session.RoomSessionManager;
import app.webview.bridge.WebHost;

import kotlin.Metadata;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Metadata
public final class BroadcastMsgTypeListMethod extends JsNativeMethodBase {


    public BroadcastMsgTypeListMethod(WebHost webHost) {
        super(webHost);
    }

    @Override
    public String getMethodName() {
        return "getBroadcastWebMsgTypeList";
    }

    @Override
    public void handle(JSONObject p0, EventListener p1) {
        JSONObject result = new JSONObject();
        JSONArray msgTypeList = new JSONArray();
        try {
            if (RoomSessionManager.getInstance().isInRoom()) {
                // put(0, 1) sets index 0 of the empty array to 1, giving [1].
                msgTypeList.put(0, 1);
            }
            result.put("msgTypeList", msgTypeList);
        } catch (JSONException e) {
            // sneakyThrow never returns; the throw keyword is there only for the compiler.
            throw sneakyThrow(e);
        }
        try {
            callbackWithJson(p1, result);
        } catch (Exception e2) {
            Logger.error("JSNativeListenBroadcastWebMsgTypeListHandler", e2.toString());
            JsNativeMethodBase.callbackErrorDefault(this, p1, -1, null, 4, null);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
