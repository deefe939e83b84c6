/*
 * Relays room-search replies from Binder to the main thread. On success it posts a
 * ResultDispatcher carrying the room list, the query map and lastForIndex. On failure it passes
 * the error code to postRoomSearchError. listener is cleared after either call, so only the first
 * reply is delivered to it.
 */
package app.search.aidl;

import android.os.Handler;
import android.os.RemoteException;

import com.yy.sdk.module.search.SearchRoomInfo;

import java.util.List;
import java.util.Map;

import app.callbacks.MainThreadDispatcher;
import app.callbacks.ResultDispatcher;

public class RoomSearchCallback extends RoomSearchListener.RoomSearchListenerStub {
    public RoomSearchListener listener;

    public RoomSearchCallback(RoomSearchListener listener) {
        this.listener = listener;
    }

    @Override
    public void onRoomsFound(List<SearchRoomInfo> searchRoomInfoList, Map lastQueryStrings, int lastForIndex) throws RemoteException {
        // Read once, so the null check and the post use the same reference.
        RoomSearchListener l = listener;
        Handler handler = MainThreadDispatcher.mainHandler;
        if (l != null) {
            handler.post(new ResultDispatcher(l, searchRoomInfoList, lastQueryStrings, lastForIndex));
        }
        listener = null;
    }

    @Override
    public void onError(int error) throws RemoteException {
        MainThreadDispatcher.postRoomSearchError(listener, error);
        listener = null;
    }
}
