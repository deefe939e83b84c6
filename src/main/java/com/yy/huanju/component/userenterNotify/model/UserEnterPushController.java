/*
 * Keeps one lazily created shared instance whose push callback, run on the UI thread, checks each
 * user-enter car notification against the room currently in session and hands matching ones to the
 * registered listeners. Notifications that are null, that arrive with no current room, or that
 * carry another room's id are logged and dropped. Listeners are held through weak references, so
 * registering does not keep a listener alive.
 */
package com.yy.huanju.component.userenterNotify.model;

import androidx.annotation.NonNull;

import sg.bigo.hello.room.impl.utils.PushUICallBack;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.room.call.RoomSession;
import app.room.entity.RoomEntity;
import app.room.session.RoomSessionManager;
import app.logging.Logger;
import app.gift.pcs.UserEnterRoomCarNotification;

public class UserEnterPushController {

    public static volatile UserEnterPushController instance;

    /**
     * Double-checked locking: the lock is taken only while the instance is still null, and the
     * volatile field makes the newly built instance visible to other threads.
     */
    public static UserEnterPushController getInstance() {
        if (instance == null) {
            synchronized (UserEnterPushController.class) {
                if (instance == null) {
                    instance = new UserEnterPushController();
                }
            }
        }
        return instance;
    }

    public interface UserEnterListener {
        void onUserEnter(@NonNull UserEnterRoomCarNotification notify);
    }

    /**
     * Entries whose listener has been garbage collected are not removed; dispatch skips them.
     */
    public final List<WeakReference<UserEnterListener>> listeners = new ArrayList<>();

    public PushUICallBack<UserEnterRoomCarNotification> pushCallback = new PushUICallBack<UserEnterRoomCarNotification>() {
        @Override
        public void onPushOnUIThread(UserEnterRoomCarNotification notify) {
            if (notify == null) {
                Logger.warn("UserEnterPushController", "onPushOnUIThread: notify is null");
                return;
            }

            // The current room is needed to compare room ids, so without one the notification
            // cannot be matched and is dropped.
            RoomSession currentRoom = RoomSessionManager.getInstance().getCurrentRoom();
            if (currentRoom == null) {
                Logger.warn("UserEnterPushController", "onPushOnUIThread: currentRoom is null");
                return;
            }

            // Ignore notifications that belong to a different room
            if (notify.roomId != ((RoomEntity) currentRoom).roomId) {
                Logger.warn("UserEnterPushController", "onPushOnUIThread: room error, " + notify);
                return;
            }

            // Listeners are called in insertion order on the UI thread, each with the same
            // notification object.
            for (WeakReference<UserEnterListener> listener : listeners) {
                UserEnterListener l = listener.get();
                if (l == null) {
                    continue;
                }
                l.onUserEnter(notify);
            }
        }
    };
}
