/*
 * Delivers a stored error code to a RoomListViaUserListener when run, so RoomInfoHelper can post
 * failures onto its main handler.
 */
package app.chatroom;

import android.os.RemoteException;

import app.chatroom.roomlist.RoomListViaUserListener;

public class ErrorNotifyTask implements Runnable {
    public final int errorCode;
    public final RoomListViaUserListener listener;

    public ErrorNotifyTask(RoomListViaUserListener roomListViaUserListener, int i) {
        this.listener = roomListViaUserListener;
        this.errorCode = i;
    }

    @Override
    public void run() {
        try {
            // A RemoteException thrown by the listener is caught and dropped here.
            this.listener.onResult(this.errorCode);
        } catch (RemoteException e) {
        }
    }
}
