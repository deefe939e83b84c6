/*
 * Caches whether the current user owns a room, in one shared instance reached through
 * MyRoomManagerHolder.INSTANCE; Holder inherits that same static field. fetchMyRoom sends one
 * request at a time through RoomInfoHelper. roomCallback keeps the first returned room, sets
 * hasRoom and roomState, clears loading, and notifies each registered MyRoomListener. On failure
 * it forwards the error code.
 */
package app.room.session;

import android.os.RemoteException;

import app.chatroom.RoomInfoHelper;
import app.chatroom.roomlist.MyRoomListListener;

import com.yy.huanju.visitor.VisitorStateManager;
import com.yy.sdk.module.chatroom.RoomInfo;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class RoomCreateResultHolder {
    public boolean hasRoom;
    public RoomInfo currentRoom;
    /**
     * The value is -1 before any answer, 0 after an answer with no room, and 1 when a room came
     * back; an error leaves it unchanged.
     */
    public int roomState;
    /**
     * The callbacks iterate this list, so adding or removing a listener inside onRoomChanged or
     * onError would throw ConcurrentModificationException.
     */
    public List<MyRoomListener> listeners;
    public boolean loading;

    public MyRoomListListener roomCallback = new MyRoomListListener.Stub() {

        @Override
        public void onMyRoomList(List<RoomInfo> list, Map map) throws RemoteException {
            // Loading is cleared before listeners run, so a listener may call fetchMyRoom again.
            RoomCreateResultHolder.this.loading = false;
            if (list == null || list.size() == 0) {
                RoomCreateResultHolder.this.currentRoom = null;
                RoomCreateResultHolder.this.hasRoom = false;
                RoomCreateResultHolder.this.roomState = 0;
            } else {
                RoomCreateResultHolder.this.currentRoom = list.get(0);
                RoomCreateResultHolder.this.hasRoom = true;
                RoomCreateResultHolder.this.roomState = 1;
            }
            for (MyRoomListener myRoomListener : RoomCreateResultHolder.this.listeners) {
                // Listeners get the list as received, which may be null or hold more rooms than
                // the cached first one.
                myRoomListener.onRoomChanged(list);
            }
        }

        @Override
        public void onResult(int errorCode) throws RemoteException {
            RoomCreateResultHolder.this.loading = false;
            for (MyRoomListener myRoomListener : RoomCreateResultHolder.this.listeners) {
                myRoomListener.onError(errorCode);
            }
        }
    };

    public void fetchMyRoom() {
        // While a request is in flight, repeat calls are dropped, not queued. Only the callbacks
        // clear loading, so later fetches stay blocked until one of them arrives.
        if (VisitorStateManager.isEnabled("getMyRoom") || this.loading) {
            return;
        }
        this.loading = true;
        RoomInfoHelper.fetchRoomList(this.roomCallback);
    }

    public static class MyRoomManagerHolder {
        public static RoomCreateResultHolder INSTANCE = new RoomCreateResultHolder();
    }

    /** The same single holder under the name most callers use. */
    public static class Holder extends MyRoomManagerHolder {
    }

    public RoomCreateResultHolder() {
        this.hasRoom = false;
        this.currentRoom = null;
        this.roomState = -1;
        this.loading = false;
        this.listeners = new LinkedList<>();
    }


    public void addListener(MyRoomListener myRoomListener) {
        this.listeners.indexOf(myRoomListener);
        // Nothing stops a listener from being added twice, which means it is notified twice;
        // removeListener removes only the first occurrence.
        this.listeners.add(myRoomListener);
    }

    public void removeListener(MyRoomListener myRoomListener) {
        this.listeners.remove(myRoomListener);
    }

    public interface MyRoomListener {

        void onError(int errorCode);

        void onRoomChanged(List<RoomInfo> list);
    }
}
