package app.room.call;

import app.room.entity.RoomEntity;

import sg.bigo.hello.room.impl.utils.LogoutReason;
import sg.bigo.hello.room.impl.utils.PathFrom;
import sg.bigo.hello.room.impl.utils.PathTo;

public interface RoomEventListener {
    void onRoomInfo(RoomEntity roomInfo);

    void onConnectState(boolean kicked, int requestId);

    void onReconnect();

    void onLogout(long reason, LogoutReason logoutReason);

    void onJoinError(int errorCode, int code, String msg);

    /**
     * Path change for a user in a room, with its source, destination and a result code.
     */
    void onPathChanged(int uid, long roomId, boolean flag, PathFrom pathFrom, PathTo pathTo, int code);

    void onKicked(int resCode);

    /** The media channel join finished; most listeners ignore it. */
    default void onJoinChannelResult(boolean isSuccess, int sid) {
    }

    /** The room was closed after a report; the service has already logged out of it. */
    default void onChatRoomCloseByReport() {
    }

    /** A create-room result (res, the new room and its type), from RoomSessionManager.createRoom. */
    default void onCreateRoom(int res, long roomId, int roomType) {
    }
}
