/*
 * Implements every RoomEventListener method as a no-op. Subclasses such as LinkdGuard and
 * RoomStatusCache override only the events they react to, and the rest are ignored.
 */
package app.room.session;

import app.room.call.RoomEventListener;
import app.room.entity.RoomEntity;

import sg.bigo.hello.room.impl.utils.LogoutReason;
import sg.bigo.hello.room.impl.utils.PathFrom;
import sg.bigo.hello.room.impl.utils.PathTo;

public class RoomCreateCallback implements RoomEventListener {

    @Override
    public void onConnectState(boolean connected, int state) {

    }

    @Override
    public void onReconnect() {

    }

    @Override
    public void onRoomInfo(RoomEntity roomEntity) {

    }

    @Override
    public void onLogout(long roomId, LogoutReason reason) { }

    /**
     * Subclasses name these parameters differently; RoomStatusCache treats the first int as a
     * result code, where 0 means success.
     */
    @Override
    public void onPathChanged(int path, long roomId, boolean isNewRoom, PathFrom pathFrom, PathTo pathTo, int resCode) {

    }

    @Override
    public void onKicked(int i) {

    }

    @Override
    public void onJoinError(int path, int joinError, String joinErrorTxt) { }
}
