/*
 * Lazily created singleton that fans group events out to a list of ThemeCallback objects.
 * registerListener builds a GroupEventListener whose callbacks loop over that list, wraps it in a
 * ThemeCallbackForwarder and hands it to the group manager from YYGlobals. It runs on construction
 * and again each time the service reports being bound, which re-attaches the listener after a
 * rebind. Some events change name on the way: room state goes to onMicStateChanged, slot machine
 * emotion to onUserListChanged, and onThemeStatusChanged drops the flag argument.
 */
package app.group.chatroom;

import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;

import com.yy.sdk.module.theme.ThemeConfig;
import com.yy.sdk.module.theme.ThemeStatus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.chatroom.CallbackDispatcher;
import app.chatroom.ThemeCallback;
import app.chatroom.ThemeCallbackForwarder;
import app.login.YYGlobals;

public class ThemeListenerManager implements YYGlobals.ServiceBoundListener {
    public static ThemeListenerManager instance;
    /**
     * A copy-on-write list lets callbacks loop over a snapshot while other code adds or removes
     * entries, without a ConcurrentModificationException.
     */
    public List<ThemeCallback> listeners = new CopyOnWriteArrayList();

    public ThemeListenerManager(Context context) {
        context.getApplicationContext();
        registerListener();
        // The bound listener is added after the first registration attempt. If no group manager
        // exists yet, that attempt does nothing and a later bound callback retries it.
        YYGlobals.addBoundListener(this);
    }

    /**
     * The static synchronized method and the inner block both lock the class monitor, which is
     * reentrant. The context is used only on the first call, and later calls ignore it.
     */
    public static synchronized ThemeListenerManager getInstance(Context context) {
        ThemeListenerManager manager;
        synchronized (ThemeListenerManager.class) {
            if (instance == null) {
                instance = new ThemeListenerManager(context);
            }
            manager = instance;
        }
        return manager;
    }

    public void registerListener() {
        try {
            GroupEventListener listener = new GroupEventListener() {
                @Override
                public void onThemeStatusChanged(long roomId, int uid, int flag, ThemeStatus status) throws RemoteException {
                    for (ThemeCallback cb : listeners) {
                        // The flag argument is not passed on, so callbacks get only the room, uid
                        // and status.
                        cb.onThemeStatusChanged(roomId, uid, status);
                    }
                }

                @Override
                public void onThemeChanged(long roomId, int uid, int flag, ThemeStatus status, ThemeConfig config, int operation) throws RemoteException {
                    for (ThemeCallback cb : listeners) {
                        cb.onThemeConfigChanged(roomId, uid, flag, status, config, operation);
                    }
                }

                @Override
                public void onRoomInfoChanged(int rc, List userList, int limit, long gid, String groupName, String groupImgUrl, String groupIntroduction, String ownerAvatar) throws RemoteException {
                    for (ThemeCallback cb : listeners) {
                        cb.onRoomInfoChanged(rc, userList, limit, gid, groupName, groupImgUrl, groupIntroduction, ownerAvatar);
                    }
                }

                @Override
                public void onRoomStateChanged(int roomId, int uid, int rc, int limit, int themeId, long selfState) throws RemoteException {
                    for (ThemeCallback cb : listeners) {
                        cb.onMicStateChanged(roomId, uid, rc, limit, themeId, selfState);
                    }
                }

                @Override
                public void onSlotMachineEmotion(int emotionState, int initiator, long rosterVersion, int roomOwnerSSRC, List speakerList, List mikeList) throws RemoteException {
                    for (ThemeCallback cb : listeners) {
                        cb.onUserListChanged(emotionState, initiator, rosterVersion, roomOwnerSSRC, speakerList, mikeList);
                    }
                }

                @Override
                public IBinder asBinder() {
                    // No binder of its own. The object crosses to the group manager only inside
                    // ThemeCallbackForwarder.
                    return null;
                }
            };
            Handler handler = CallbackDispatcher.mainHandler;
            GroupManager groupManager = YYGlobals.getGroupManager();
            // With no group manager available, nothing is registered on this attempt.
            if (groupManager != null) {
                try {
                    groupManager.setEventListener(new ThemeCallbackForwarder(listener));
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onYYServiceBound(boolean isBound) {
        // An unbind (false) does nothing, and listeners already in the list stay in place.
        if (isBound) {
            registerListener();
        }
    }
}
