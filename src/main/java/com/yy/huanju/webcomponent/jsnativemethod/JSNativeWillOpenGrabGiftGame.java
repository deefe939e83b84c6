package com.yy.huanju.webcomponent.jsnativemethod;

import com.yy.huanju.chatroom.treasure.TreasureBannerManager;

import org.json.JSONObject;

import app.jsbridge.EventListener;
import app.room.session.RoomSessionManager;
import app.web.jsnative.JsNativeMethodBase;
import app.webview.bridge.WebHost;

/**
 * Bridge method for "willOpenGrabGiftGame": the treasure-box page is about to open the grab-gift
 * game of the room "roomId"; when that is not the current room the user is taken there the way
 * the treasure banner's grab-gift button does (confirm dialogs, leave the old room, enter). -1
 * without a room id.
 */
public final class JSNativeWillOpenGrabGiftGame extends JsNativeMethodBase {
    public JSNativeWillOpenGrabGiftGame(WebHost webHost) {
        super(webHost);
    }

    @Override
    public String getMethodName() {
        return "willOpenGrabGiftGame";
    }

    @Override
    public void handle(JSONObject jSONObject, EventListener eventListener) {
        long roomId = jSONObject.optLong("roomId");
        if (roomId == 0L) {
            callbackError(eventListener, -1, "no roomId");
            return;
        }
        long currentRoomId = RoomSessionManager.getInstance().getCurrentRoomId();
        if (roomId != currentRoomId) {
            TreasureBannerManager.INSTANCE.doEnterRoom(roomId, currentRoomId, false);
        }
        callbackSuccess(eventListener);
    }
}
