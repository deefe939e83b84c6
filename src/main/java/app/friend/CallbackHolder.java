/*
 * Pairs a FindNeighborListener with a new RemoteCallbackList that already has it registered, and
 * also keeps a direct reference to the listener.
 */
package app.friend;

import android.os.RemoteCallbackList;

public class CallbackHolder {
    public FindNeighborListener listener;
    public RemoteCallbackList<FindNeighborListener> callbacks;

    public CallbackHolder(FindNeighborListener listener) {
        this.callbacks = new RemoteCallbackList<>();
        this.callbacks.register(listener);
        this.listener = listener;
    }
}
