/*
 * Handles the answer to a room lookup by room id and, when a room comes back, turns it into an
 * enter request for RoomSessionManager. A failed or empty lookup drops the room's timing stat and
 * reports state 116 to the caller's callback. A good answer marks a time point and gives the room
 * info to the callback first. It then fills the caller's EnterRoomInfo, or a new one, and passes
 * it to checkConflictAndEnter with the stored paths and room id. onResult ends the stat with code
 * 24 and forwards the result code.
 */
package app.room.session;

import android.os.IBinder;
import android.os.RemoteException;

import app.chatroom.roomlist.RoomWithExtraListListener;
import app.logging.Logger;
import app.room.pkstat.RoomStatManager;

import com.yy.sdk.module.chatroom.RoomInfo;

import java.util.List;
import java.util.Map;

import sg.bigo.hello.room.impl.utils.PathFrom;
import sg.bigo.hello.room.impl.utils.PathTo;

public class EnterRoomByIdCallback implements RoomWithExtraListListener {
    public final RoomSessionManager roomManager;
    public final RoomSessionManager.RoomEnterCallback listener;
    /**
     * The caller's EnterRoomInfo, which is filled in place; when it is null, a fresh instance is
     * built for each answer.
     */
    public final EnterRoomInfo roomInfoHolder;
    public final PathFrom pathFrom;
    public final PathTo pathTo;
    public final long roomId;

    public EnterRoomByIdCallback(RoomSessionManager manager, long roomId, RoomSessionManager.RoomEnterCallback listener, EnterRoomInfo extraInfo, PathFrom pathFrom, PathTo pathTo) {
        this.roomManager = manager;
        this.roomId = roomId;
        this.listener = listener;
        this.roomInfoHolder = extraInfo;
        this.pathFrom = pathFrom;
        this.pathTo = pathTo;
    }

    @Override
    public void onRoomListWithExtra(List<RoomInfo> list, Map map, Map map2, byte b) throws RemoteException {
        // Not found means a null list, an empty list or a null first entry. The check on element 0
        // also keeps the roomInfo field reads below from throwing. Only element 0 is ever used;
        // both maps and the byte are ignored.
        if (list == null || list.isEmpty() || list.get(0) == null) {
            RoomStatManager.getInstance().removeStat(this.roomId);
            RoomSessionManager.RoomEnterCallback roomEnterCallback = this.listener;
            if (roomEnterCallback != null) {
                roomEnterCallback.onRoomState(116);
                return;
            }
            return;
        }
        // The timing point is marked only on success; the failure branch above removes the stat
        // instead.
        RoomStatManager.getInstance().getOrCreateStat(this.roomId).markTimePoint("rid_enter_ts");
        RoomInfo roomInfo = list.get(0);
        RoomSessionManager.RoomEnterCallback roomEnterCallback2 = this.listener;
        if (roomEnterCallback2 != null) {
            // The callback sees the room before the enter request starts, so it can show room
            // details early.
            roomEnterCallback2.onRoomInfo(list.get(0));
        }
        RoomSessionManager roomSessionManager = this.roomManager;
        EnterRoomInfo enterRoomInfo = this.roomInfoHolder;
        if (enterRoomInfo == null) {
            enterRoomInfo = new EnterRoomInfo();
        }
        enterRoomInfo.roomInfo = roomInfo;
        // roomKey joins id and name with a dash: room 1001 named "Chill" gives "1001-Chill".
        enterRoomInfo.roomKey = roomInfo.roomId + "-" + roomInfo.roomName;
        if (roomInfo == null && enterRoomInfo.roomId == 0 && enterRoomInfo.uid == 0) {
            Logger.logDebug("EnterRoomInfo", "build: room info or room id or uid must have one");
            enterRoomInfo = null;
        }
        // The lookup's own roomId is passed separately from the info, so the manager gets it even
        // when the caller's info had no roomId set.
        roomSessionManager.checkConflictAndEnter(enterRoomInfo, this.pathFrom, this.pathTo, this.roomId);
    }

    @Override
    public void onResult(int resCode) {
        // The stat finishes with code 24 on this id path; the uid path uses 23.
        RoomStatManager.getInstance().finishStat(this.roomId, 24);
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
