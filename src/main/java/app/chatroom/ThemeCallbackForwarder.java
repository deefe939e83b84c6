/*
 * Relays group events to a wrapped GroupEventListener by reposting each call to a handler instead
 * of calling the target directly. Because it extends the stub, incoming calls may arrive on a
 * binder thread. Room info, slot machine emotion, theme and theme status events go to
 * CallbackDispatcher's main-thread handler. Room state events go to the handler from
 * AppUtils.getEmotionHandler(). Every argument is captured as a final parameter, so the posted
 * runnable sees the values of the original call. A RemoteException from the target is only
 * printed.
 */
package app.chatroom;

import android.os.RemoteException;

import com.yy.sdk.module.theme.ThemeConfig;
import com.yy.sdk.module.theme.ThemeStatus;

import java.util.List;

import app.group.chatroom.GroupEventListener;
import solrilin.AppUtils;

public class ThemeCallbackForwarder extends GroupEventListener.Stub {

    /**
     * The listener every event is forwarded to; when null, each incoming event is dropped without
     * posting anything.
     */
    public final GroupEventListener target;

    public ThemeCallbackForwarder(GroupEventListener groupEventListener) {
        this.target = groupEventListener;
    }

    @Override // app.group.chatroom.GroupEventListener
    public void onRoomInfoChanged(final int code, final List list, final int flag, final long roomId, final String name, final String topic, final String info, final String extra) throws RemoteException {
        // This local serves only the null check; the runnable re-reads the same final field when
        // it runs.
        GroupEventListener groupEventListener = this.target;
        if (groupEventListener != null) {
            // Posting makes delivery asynchronous: this method returns before the target sees the
            // event, and events sent to one handler reach the target in posting order.
            CallbackDispatcher.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        ThemeCallbackForwarder.this.target.onRoomInfoChanged(code, list, flag, roomId, name, topic, info, extra);
                    } catch (RemoteException e) {
                        // A failing target call only prints its stack trace, and later events are
                        // still forwarded.
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override // app.group.chatroom.GroupEventListener
    public void onRoomStateChanged(final int code, final int type, final int index, final int state, final int value, final long roomId) throws RemoteException {
        if (this.target != null) {
            // Room state events alone go to the handler from AppUtils.getEmotionHandler() rather
            // than the main handler, and run on that handler's thread.
            AppUtils.getEmotionHandler().post(new Runnable() {
                @Override
                public void run() {
                    try {
                        ThemeCallbackForwarder.this.target.onRoomStateChanged(code, type, index, state, value, roomId);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override // app.group.chatroom.GroupEventListener
    public void onSlotMachineEmotion(final int code, final int type, final long roomId, final int count, final List values, final List extras) throws RemoteException {
        GroupEventListener groupEventListener = this.target;
        if (groupEventListener != null) {
            // Slot machine emotion events, unlike room state events, go to the main handler.
            CallbackDispatcher.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        ThemeCallbackForwarder.this.target.onSlotMachineEmotion(code, type, roomId, count, values, extras);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override // app.group.chatroom.GroupEventListener
    public void onThemeChanged(final long roomId, final int themeId, final int version, final ThemeStatus status, final ThemeConfig config, final int extra) throws RemoteException {
        if (this.target != null) {
            CallbackDispatcher.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        ThemeCallbackForwarder.this.target.onThemeChanged(roomId, themeId, version, status, config, extra);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override // app.group.chatroom.GroupEventListener
    public void onThemeStatusChanged(final long roomId, final int themeId, final int version, final ThemeStatus status) throws RemoteException {
        if (this.target != null) {
            CallbackDispatcher.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        ThemeCallbackForwarder.this.target.onThemeStatusChanged(roomId, themeId, version, status);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
