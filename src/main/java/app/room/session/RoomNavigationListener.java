package app.room.session;

import com.yy.sdk.module.chatroom.RoomInfo;

import sg.bigo.hello.room.impl.utils.PathFrom;
import sg.bigo.hello.room.impl.utils.PathTo;

/**
 * The steps of moving into a room that the session's view answers with progress, confirm and
 * password dialogs.
 */
public interface RoomNavigationListener {
    void onRoomEntering(RoomInfo info);

    void onValroTecLogin(RoomInfo info, PathFrom from, PathTo to, int ownerUid);

    void onRoomEntered(RoomInfo info, PathFrom from, PathTo to);

    void onValroTecPending(RoomInfo info, PathFrom from, PathTo to, int ownerUid);

    void onRoomError(int ownerUid);

    void onRoomSwitching(RoomInfo info, PathFrom from, PathTo to, int ownerUid);

    void onRoomEnterFailed(RoomInfo info, PathFrom from, PathTo to, int ownerUid);

    void onRoomNeedPassword(EnterRoomInfo request, PathFrom from, PathTo to, int ownerUid);
}
