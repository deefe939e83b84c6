/*
 * Handles the answer to a room lookup by user uid, then enters that user's room through
 * RoomSessionManager. A missing answer drops the room's timing stat and reports state 116. A found
 * room is marked with a time point, handed to the caller's callback, stored with its roomKey in
 * the caller's EnterRoomInfo (or a new one), and passed to checkConflictAndEnter. onResult ends
 * the stat with code 23 and forwards the result code.
 */
package app.room.session;

import android.os.IBinder;
import android.os.RemoteException;

import app.chatroom.roomlist.RoomListViaUserListener;
import app.logging.Logger;
import app.room.pkstat.RoomStatManager;

import com.yy.sdk.module.chatroom.RoomInfo;

import java.util.Map;

import sg.bigo.hello.room.impl.utils.PathFrom;
import sg.bigo.hello.room.impl.utils.PathTo;

public class EnterRoomByUidCallback implements RoomListViaUserListener {
    public final RoomSessionManager roomManager;
    public final RoomSessionManager.RoomEnterCallback listener;
    public final EnterRoomInfo roomInfoHolder;
    public final PathFrom pathFrom;
    public final PathTo pathTo;
    public final long roomId;
    /**
     * This uid is the key looked up in the answer map; the stored roomId is used only for stats
     * and for the manager call.
     */
    public final int uid;

    public EnterRoomByUidCallback(RoomSessionManager manager, int uid, long roomId, RoomSessionManager.RoomEnterCallback listener, EnterRoomInfo roomInfoHolder, PathFrom pathFrom, PathTo pathTo) {
        this.roomManager = manager;
        this.uid = uid;
        this.roomId = roomId;
        this.listener = listener;
        this.roomInfoHolder = roomInfoHolder;
        this.pathFrom = pathFrom;
        this.pathTo = pathTo;
    }

    @Override
    public void onRoomListByUser(Map map) throws RemoteException {
        // The key is boxed with Integer.valueOf, so it matches Integer keys. A map keyed by
        // another type, such as Long, would never match, and the answer would count as not found.
        if (map == null || map.get(Integer.valueOf(this.uid)) == null) {
            RoomStatManager.getInstance().removeStat(this.roomId);
            RoomSessionManager.RoomEnterCallback roomEnterCallback = this.listener;
            if (roomEnterCallback != null) {
                roomEnterCallback.onRoomState(116);
                return;
            }
            return;
        }
        RoomStatManager.getInstance().getOrCreateStat(this.roomId).markTimePoint("uid_enter_ts");
        // The same key is read twice; the null check above guarantees a non-null room here, as
        // long as the map does not change in between.
        RoomInfo roomInfo = (RoomInfo) map.get(Integer.valueOf(this.uid));
        RoomSessionManager.RoomEnterCallback roomEnterCallback2 = this.listener;
        if (roomEnterCallback2 != null) {
            roomEnterCallback2.onRoomInfo(roomInfo);
        }
        RoomSessionManager roomSessionManager = this.roomManager;
        EnterRoomInfo enterRoomInfo = this.roomInfoHolder;
        if (enterRoomInfo == null) {
            enterRoomInfo = new EnterRoomInfo();
        }
        enterRoomInfo.roomInfo = roomInfo;
        // An example roomKey is "2002-Music" for room 2002 named "Music".
        enterRoomInfo.roomKey = roomInfo.roomId + "-" + roomInfo.roomName;
        if (roomInfo == null && enterRoomInfo.roomId == 0 && enterRoomInfo.uid == 0) {
            Logger.logDebug("EnterRoomInfo", "build: room info or room id or uid must have one");
            enterRoomInfo = null;
        }
        // As on the id path, the request carries the lookup's roomId next to the filled info.
        roomSessionManager.checkConflictAndEnter(enterRoomInfo, this.pathFrom, this.pathTo, this.roomId);
    }

    @Override
    public void onResult(int resCode) throws RemoteException {
        RoomStatManager.getInstance().finishStat(this.roomId, 23);
        RoomSessionManager.RoomEnterCallback roomEnterCallback = this.listener;
        if (roomEnterCallback != null) {
            roomEnterCallback.onRoomState(resCode);
        }
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
