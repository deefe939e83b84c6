/*
 * Room-enter callback whose constructor discards the presenter it receives and whose room info and
 * room state methods do nothing.
 */
package app.ktv.presenter;

import com.yy.sdk.module.chatroom.RoomInfo;

import app.room.session.RoomSessionManager;

/**
 * enter room callback of KtvPayPresenter, ignores all results
 *
 */

public class RoomEnterCallback implements RoomSessionManager.RoomEnterCallback {
    public RoomEnterCallback(KtvPayPresenter presenter) {
    }

    @Override
    public void onRoomInfo(RoomInfo roomInfo) {

    }

    @Override
    public void onRoomState(int state) {

    }


}
