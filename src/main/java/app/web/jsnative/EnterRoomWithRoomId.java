/*
 * Handles "enterRoomWithRoomId" by parsing a numeric room id from the page's "roomid" field and
 * asking the room session manager to enter that room. A missing, empty or non-numeric id is
 * answered at once with error code -1. Otherwise a callback is built and kept in a field, and the
 * enter request holds it only through a weak reference. The field is therefore what keeps the
 * callback reachable until the room reports room info (success) or a room state (error -2).
 */
package app.web.jsnative;

import com.yy.sdk.module.chatroom.RoomInfo;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import sg.bigo.hello.room.impl.utils.PathFrom;
import sg.bigo.hello.room.impl.utils.PathTo;

import app.jsbridge.EventListener;
import app.logging.Logger;
import app.room.session.EnterRoomInfo;
import app.room.session.RoomSessionManager;
import app.webview.bridge.WebHost;

public final class EnterRoomWithRoomId extends JsNativeMethodBase {
    /**
     * Strong reference to the latest enter callback; each handle call replaces it, so only the
     * most recent request's callback stays strongly reachable.
     */
    public RoomSessionManager.RoomEnterCallback roomListener;

    public final int errorCode = -1;

    public final int errorCodeInvalid = -2;

    @Override
    public String getMethodName() {
        return "enterRoomWithRoomId";
    }

    public EnterRoomWithRoomId(WebHost webComponentProvider) {
        super(webComponentProvider);
    }

    @Override
    public void handle(JSONObject p0, EventListener callback) {
        if (!p0.has("roomid")) {
            // mask 4 leaves the error message at its default
            JsNativeMethodBase.callbackErrorDefault(this, callback, errorCode, null, 4, null);
            return;
        }

        String roomIdString = p0.optString("roomid");
        if(roomIdString ==null || "".equals(roomIdString)){
            JsNativeMethodBase.callbackErrorDefault(this, callback, errorCode, null, 4, null);
            return;
        }

        final long roomId;
        try {
            // Long.parseLong rejects values such as "12a" and values that overflow a long, and
            // both are reported as -1.
            roomId = Long.parseLong(roomIdString);
        } catch (Exception e) {
            JsNativeMethodBase.callbackErrorDefault(this, callback, errorCode, null, 4, null);
            return;
        }

        roomListener = new RoomSessionManager.RoomEnterCallback() {
            @Override
            public void onRoomInfo(RoomInfo roomInfo) {
                callbackSuccess(callback);
            }

            @Override
            public void onRoomState(int errCode) {
                // Any room state that arrives here is treated as failure, whatever errCode holds;
                // errCode is not passed on to the page.
                JsNativeMethodBase.callbackErrorDefault(EnterRoomWithRoomId.this, callback, errorCodeInvalid, null, 4, null);
            }
        };

        EnterRoomInfo enterRoomInfo = new EnterRoomInfo(null);
        enterRoomInfo.roomId = roomId;
        enterRoomInfo.listenerRef = roomListener !=null?new WeakReference<>(roomListener):null;

        // A room id parsed from "0", with no room info and no uid, fails this check, so the
        // request is logged and set to null before it reaches enterRoom.
        if (enterRoomInfo.roomInfo == null && enterRoomInfo.roomId == 0L && enterRoomInfo.uid == 0) {
            Logger.log("EnterRoomInfo", "build: room info or room id or uid must have one");
            enterRoomInfo = null;
        }
        RoomSessionManager.getInstance().enterRoom(enterRoomInfo, PathFrom.Normal, PathTo.Normal);
    }
}
