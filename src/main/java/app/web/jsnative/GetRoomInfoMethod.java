/*
 * Reports the current room to the page as JSON: roomId, roomOwnerUid as unsigned decimal, name and
 * topic URL-encoded twice, user count and flag. The room session is cast to RoomEntity to read
 * these fields. With no current room it returns the default error with code -1. JSON failures are
 * rethrown unchecked.
 */
package app.web.jsnative;

import app.jsbridge.EventListener;
import app.room.call.RoomSession;
import app.room.entity.RoomEntity;
import app.room.session.RoomSessionManager;
import app.webview.bridge.WebHost;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class GetRoomInfoMethod extends JsNativeMethodBase {

    /**
     * Code sent to the page when no room is active.
     */
    public final int errorCode = -1;

    public GetRoomInfoMethod(WebHost webComponentProvider) {
        super(webComponentProvider);
    }

    @Override
    public void handle(JSONObject obj, EventListener javaScriptInterface) {
        try {
            RoomSession currentRoom = RoomSessionManager.getInstance().getCurrentRoom();
            if (currentRoom != null) {
                JSONObject jsonResult = new JSONObject();
                // Requires the current session to be a RoomEntity; any other type makes this cast
                // throw ClassCastException.
                RoomEntity roomEntity = (RoomEntity) currentRoom;
                jsonResult.put("roomId", String.valueOf(roomEntity.roomId));
                // the owner uid is written as its unsigned decimal value
                jsonResult.put("roomOwnerUid", Integer.toUnsignedString(roomEntity.ownerUid));
                if (roomEntity.name != null) {
                    try {
                        // Encoded twice: a space becomes "+" and then "%2B", and "é" becomes
                        // "%C3%A9" and then "%25C3%25A9". The reader must decode twice to get the
                        // original text back.
                        jsonResult.put("roomName", URLEncoder.encode(URLEncoder.encode(roomEntity.name, "UTF-8"), "UTF-8"));
                    } catch (UnsupportedEncodingException e) {
                        // Do nothing
                    }
                } else {
                    // A null name is sent as an empty string rather than omitted.
                    jsonResult.put("roomName", "");
                }
                if (roomEntity.topic != null) {
                    try {
                        jsonResult.put("roomTopic", URLEncoder.encode(URLEncoder.encode(roomEntity.topic, "UTF-8"), "UTF-8"));
                    } catch (UnsupportedEncodingException e) {
                        // Do nothing
                    }
                } else {
                    // A null topic is sent as an empty string, the same as a null name.
                    jsonResult.put("roomTopic", "");
                }
                jsonResult.put("roomUserCount", roomEntity.getRoomUserCount());
                // The byte flag is boxed and stored as a JSON number.
                jsonResult.put("roomFlag", Byte.valueOf(roomEntity.flag));
                callbackWithJson(javaScriptInterface, jsonResult);
            } else {
                // Only the code -1 comes from this class; the remaining arguments are passed as in
                // the other methods.
                JsNativeMethodBase.callbackErrorDefault(this, javaScriptInterface, errorCode, null, 4, null);
            }
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public String getMethodName() {
        return "getRoomInfo";
    }

    // Lets a checked exception pass without being declared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
