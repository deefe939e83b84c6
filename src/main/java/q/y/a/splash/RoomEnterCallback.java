/*
 * Reacts to room-entry results from RoomSessionManager: it either retries entering through
 * GameRoomLauncher or falls back to launching the game activity with false.
 */
package q.y.a.splash;

import com.yy.huanju.commonView.BaseActivity;
import com.yy.sdk.module.chatroom.RoomInfo;

import app.room.session.RoomSessionManager;
import app.roomsession.RoomOpResponse;

public class RoomEnterCallback implements RoomSessionManager.RoomEnterCallback {
    public final BaseActivity activity;
    public final RoomOpResponse loader;

    public RoomEnterCallback(BaseActivity activity2, RoomOpResponse roomOpResponse) {
        this.activity = activity2;
        this.loader = roomOpResponse;
    }

    @Override // app.room.session.RoomSessionManager.RoomEnterCallback
    public void onRoomInfo(RoomInfo roomInfo) {
        // A non-null room info counts as a successful entry, so the retry counter goes back to
        // zero.
        if (roomInfo != null) {
            GameRoomLauncher.enterCount = 0;
        } else {
            GameRoomLauncher.launchGameActivity(false, this.activity);
        }
    }

    @Override // app.room.session.RoomSessionManager.RoomEnterCallback
    public void onRoomState(int type) {
        // Only state 1 is retried, and only while enterCount is below 4; any other state, or
        // reaching the limit, leads to the fallback.
        if (type != 1 || GameRoomLauncher.enterCount >= 4) {
            GameRoomLauncher.launchGameActivity(false, this.activity);
        } else {
            GameRoomLauncher.enterRoom(this.loader, this.activity);
        }
    }
}
