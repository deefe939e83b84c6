/*
 * Calls onMyRoomList with a stored room list and extra-info map when run, so
 * RoomInfoHelper.fetchRoomList can post the delivery to the main handler; a RemoteException from
 * the listener is ignored.
 */
package app.chatroom;

import android.os.RemoteException;

import java.util.List;
import java.util.Map;

import app.chatroom.roomlist.MyRoomListListener;

public class RoomListTask implements Runnable {
    public final MyRoomListListener listener;
    public final Map roomExtraMap;
    public final List roomInfoList;

    public RoomListTask(MyRoomListListener myRoomListListener, List list, Map map) {
        this.listener = myRoomListListener;
        this.roomInfoList = list;
        this.roomExtraMap = map;
    }

    @Override
    public void run() {
        try {
            this.listener.onMyRoomList(this.roomInfoList, this.roomExtraMap);
        } catch (RemoteException e) {
        }
    }
}
