/*
 * Shows and hides a floating window that is backed by a bound PribeZoService. showFloatWindow
 * binds the service unless DrabeLorServiceUtils.service is already set. It then enables the
 * DrabeLorManager, creates and shows a DrabeLorSmallView, registers the room-state callback and a
 * login-state observer, and turns SDK keep-alive on. hideFloatWindow undoes these steps: it runs
 * the registered tasks, clears the display preference, disables the manager, removes the room
 * callback, unbinds the service if it is bound, and drops keep-alive unless the user is still in a
 * room. Any room callback, and login reasons 0 to 3, lead back to hideFloatWindow.
 */
package app.drabelor.util;

import android.content.Context;
import android.content.Intent;

import app.core.AppState;
import app.logging.Logger;
import app.pref.Preferences;
import app.room.entity.RoomEntity;
import app.room.session.RoomCreateCallback;
import app.room.session.RoomSessionManager;
import common.util.text.log.StringBuilderUtils;
import app.threading.SdkHelper;

import com.draravik.pribezo.utils.PribeZoService;
import com.yy.huanju.util.LoginStateObserver;
import com.yy.huanju.pribezo.view.DrabeLorSmallView;

import java.util.LinkedHashMap;
import java.util.Map;

import sg.bigo.hello.room.impl.utils.LogoutReason;
import sg.bigo.hello.room.impl.utils.PathFrom;
import sg.bigo.hello.room.impl.utils.PathTo;

import drabelor.window.JumpToInfo;
import drabelor.window.DrabeLorManager;
import drabelor.window.DrabeLorServiceUtils;

public final class PribeZoUtil {
    public static final PribeZoUtil INSTANCE = null;
    /**
     * Every room event this callback receives (room info, path change or logout) closes the
     * window, so the window does not outlive the room state it was shown for.
     */
    public static final RoomCreateCallback roomCreateCallback = new RoomCreateCallback() {
        @Override
        public void onRoomInfo(RoomEntity info) {
            PribeZoUtil.hideFloatWindow();
        }

        @Override
        public void onPathChanged(int code, long roomId, boolean flag, PathFrom pathFrom, PathTo pathTo, int extra) {
            PribeZoUtil.hideFloatWindow();
        }

        @Override
        public void onLogout(long roomId, LogoutReason reason) {
            PribeZoUtil.hideFloatWindow();
        }
    };
    /**
     * Tasks run in insertion order on each hide, because the map is a LinkedHashMap;
     * hideFloatWindow never removes them, so they run again on every later hide.
     */
    public static Map<String, FloatWindowTask> activeTasks = new LinkedHashMap<>();
    public static final LoginStateObserver.StateListener loginListener = DrabeLorLoginListener.INSTANCE;

    public interface FloatWindowTask {
        void execute();
    }

    public static final void hideFloatWindow() {
        Logger.info("PribeZoShowUtil", "hideVoiceChangerFloatWindow");
        if (!activeTasks.isEmpty()) {
            for (Map.Entry<String, FloatWindowTask> entry : activeTasks.entrySet()) {
                entry.getValue().execute();
            }
        }
        Preferences.cachePrefs.pribeZoDisplay.setValue(false);
        DrabeLorManager.ManagerHolder.INSTANCE.setEnabled(false);
        // The callback is removed here so that a window which is already hidden does not react to
        // further room events.
        RoomSessionManager.getInstance().removeRoomStateListener(roomCreateCallback);
        Context context = AppState.getContext();
        // The field is cleared after unbinding, so a second hide only logs a warning instead of
        // calling unbindService again on a connection that is no longer bound.
        if (DrabeLorServiceUtils.service == null) {
            Logger.warn("DrabeLorServiceUtils", "not yet bind.");
        } else {
            Logger.info("DrabeLorServiceUtils", "unbindService");
            context.unbindService(DrabeLorServiceUtils.connection);
            DrabeLorServiceUtils.service = null;
        }
        // Keep-alive stays on while the user is in a room, because the room session still needs it
        // after the window is gone.
        if (!RoomSessionManager.getInstance().isInRoom()) {
            SdkHelper.setKeepAlive(false);
        }
    }

    public static final void showFloatWindow() {
        Logger.info("PribeZoShowUtil", "showVoiceChangerFloatWindow-dora");
        Context context = AppState.getContext();
        // A non-null service means an earlier show already bound it, so binding is skipped and the
        // rest of the setup still runs.
        if (DrabeLorServiceUtils.service != null) {
            Logger.warn("DrabeLorServiceUtils", "already bind service.");
        } else {
            Logger.info("DrabeLorServiceUtils", "bindService");
            try {
                // Flag 1 is Context.BIND_AUTO_CREATE, which creates the service if it is not
                // running; a SecurityException is only logged, and the view is still shown.
                context.bindService(new Intent(context, PribeZoService.class), DrabeLorServiceUtils.connection, 1);
            } catch (SecurityException e) {
                Logger.error("DrabeLorServiceUtils",
                        StringBuilderUtils.newBuilder("start FloatWindowService failed: ").append(e.getMessage()).toString());
            }
        }
        DrabeLorManager companion2 = DrabeLorManager.ManagerHolder.INSTANCE;
        companion2.setEnabled(true);
        companion2.createView(DrabeLorSmallView.class, new JumpToInfo());
        // The view is created and shown after the manager is enabled.
        companion2.show(-1, -1);
        // Hooks are registered in the same call that shows the window, so any room event or
        // qualifying login change removes it again through hideFloatWindow.
        RoomSessionManager.getInstance().addRoomStateListener(roomCreateCallback);
        new LoginStateObserver(loginListener, null);
        SdkHelper.setKeepAlive(true);
    }
}
