/*
 * Reports the room-entry outcome to the page through its owning action: room info means success,
 * code 0, and any room-state callback, whatever the state, is sent as failure code 1.
 */
package app.webview.handler;

import com.yy.sdk.module.chatroom.RoomInfo;

import app.room.session.RoomSessionManager;

public class EnterRoomCallback implements RoomSessionManager.RoomEnterCallback {
    public final EnterRoomByIdAction owner;

    public EnterRoomCallback(EnterRoomByIdAction owner) {
        this.owner = owner;
    }

    @Override
    public void onRoomInfo(RoomInfo roomInfo) {
        owner.loadUrl2("javascript:enterRoomWithRoomIdCallback(0,'succeed')");
    }

    @Override
    public void onRoomState(int roomState) {
        owner.loadUrl2("javascript:enterRoomWithRoomIdCallback(1,'fetch RoomInfo failed')");
    }
}
