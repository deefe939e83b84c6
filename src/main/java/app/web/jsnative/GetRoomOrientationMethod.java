/*
 * Replies {"orientation": mode} to the page, where mode is read from RoomModeKt's static field at
 * call time. No room check is made. JSON failures are rethrown unchecked rather than sent as an
 * error callback.
 */
package app.web.jsnative;

import app.chatroom.im.RoomModeKt;
import app.jsbridge.EventListener;
import app.webview.bridge.WebHost;

import org.json.JSONException;
import org.json.JSONObject;

public final class GetRoomOrientationMethod extends JsNativeMethodBase {

    public GetRoomOrientationMethod(WebHost webComponentProvider) {
        super(webComponentProvider);
    }

    @Override
    public void handle(JSONObject obj, EventListener javaScriptInterface) {
        try {
            JSONObject resJson = new JSONObject();
            // The field is read on every call, so the page always sees the current value.
            resJson.put("orientation", RoomModeKt.mode);
            callbackWithJson(javaScriptInterface, resJson);
        } catch (JSONException e) {
            // Rethrown through sneakyThrow, so handle needs no throws clause.
            throw sneakyThrow(e);
        }
    }

    @Override
    public String getMethodName() {
        return "getRoomOrientation";
    }

    // Lets a checked exception pass without being declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
