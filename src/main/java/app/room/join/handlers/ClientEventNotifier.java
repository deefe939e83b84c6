/*
 * Tells media-state listeners that a join is being retried. When run, it reads the tag of the
 * captured RoomEntity and calls onRetry(tag) on each MediaStateListener held by the controller's
 * roomInfo callback, which must be a RoomServiceImpl for the cast to succeed.
 */
package app.room.join.handlers;

import java.lang.ref.WeakReference;

import app.room.call.MediaStateListener;
import app.room.entity.RoomEntity;
import app.room.module.listener.Callback;
import app.room.service.RoomServiceImpl;

import sg.bigo.hello.room.impl.controllers.join.RoomJoinController;

public final class ClientEventNotifier implements Runnable {

    public final RoomJoinController controller;
    public final RoomEntity joinState;

    public ClientEventNotifier(RoomJoinController roomJoinController, RoomEntity roomEntity) {
        this.controller = roomJoinController;
        this.joinState = roomEntity;
    }

    @Override
    public final void run() {
        RoomJoinController roomJoinController = this.controller;
        RoomEntity roomEntity = this.joinState;
        Callback callback = roomJoinController.roomInfo;
        // If roomInfo is null, no listener is notified.
        if (callback != null) {
            int tag = roomEntity.tag;
            // Listeners are held through weak references, and entries whose referent has been
            // collected are skipped without being removed.
            for (WeakReference<MediaStateListener> weakReference : ((RoomServiceImpl) callback).mediaListeners) {
                MediaStateListener mediaStateListener = weakReference.get();
                if (mediaStateListener != null) {
                    mediaStateListener.onRetry(tag);
                }
            }
        }
    }
}
