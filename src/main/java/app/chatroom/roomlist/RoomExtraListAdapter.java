/*
 * One-shot bridge that receives the extended room list callback from another process and hands it
 * to a wrapped listener on the main thread.
 */
package app.chatroom.roomlist;

import android.os.RemoteException;

import app.callbacks.ExtraInfoNotifyRunnable;
import app.callbacks.MainThreadDispatcher;
import com.yy.sdk.module.chatroom.RoomInfo;

import java.util.List;
import java.util.Map;

public class RoomExtraListAdapter extends RoomWithExtraListListener.Stub {

    public RoomWithExtraListListener listener;

    public RoomExtraListAdapter(RoomWithExtraListListener listener) {
        this.listener = listener;
    }

    @Override
    public void onRoomListWithExtra(List<RoomInfo> rooms, Map params, Map behaviors, byte version) throws RemoteException {
        // The runnable captures the listener before it is cleared below. postAtFrontOfQueue runs
        // it ahead of messages already waiting.
        MainThreadDispatcher.mainHandler.postAtFrontOfQueue(new ExtraInfoNotifyRunnable(listener, rooms, params, behaviors, version));
        // Cleared after the first delivery, so any later callback passes null onward.
        listener = null;
    }

    @Override
    public void onResult(int err) {
        MainThreadDispatcher.postQuietResult(listener, err);
        listener = null;
    }
}
