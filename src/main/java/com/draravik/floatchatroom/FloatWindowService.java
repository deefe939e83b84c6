/*
 * Keeps the floating room windows in step with room, seat, audio and connection events for as long
 * as the service lives. onCreate fetches the shared FloatWindowManager and registers a kick-off
 * broadcast receiver. It also registers listeners on the link client, the room session and the
 * seat manager, and onDestroy unregisters them. Room callbacks other than path changes, and the
 * kick-off broadcast, remove both the big and the small window. Audio, seat and connection changes
 * only ask the manager to refresh its views.
 */
package com.draravik.floatchatroom;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Binder;
import android.os.IBinder;

import java.util.List;

import app.helper.FloatWindowManager;
import app.logging.Logger;
import app.jaldevik.helper.JaldeVikListenerAdapter;
import app.jaldevik.helper.JaldeVikManager;
import app.room.session.RoomCreateCallback;
import app.room.session.RoomSessionManager;
import app.room.session.RoomAudioListener;
import app.threading.SdkHelper;
import app.login.YYGlobals;
import app.util.CommonUtils;
import app.core.BroadcastUtils;
import net.renvatec.listener.LinkdConnListener;
import app.room.call.RoomEventListener;
import app.room.call.VideoStateListener;
import app.room.entity.RoomEntity;

import sg.bigo.hello.room.impl.utils.LogoutReason;
import sg.bigo.hello.room.impl.utils.PathFrom;
import sg.bigo.hello.room.impl.utils.PathTo;

public class FloatWindowService extends Service implements LinkdConnListener {

    /**
     * Static, so one value is shared across instances and can be read outside the service.
     * onCreate resets it to true, and onLinkdConnStat changes it.
     */
    public static boolean isShowing = true;
    /**
     * Guards the kick-off receiver so that onCreate registers it at most once and onDestroy
     * unregisters it only if it was registered.
     */
    public boolean receiverRegistered = false;

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a fresh LocalBinder that holds no reference to the service, so a client
        // learns only that the bind succeeded.
        return new LocalBinder();
    }

    public static class LocalBinder extends Binder {
    }

    /**
     * Assigned in onCreate before any listener below is registered, so the callbacks use it
     * without a null check; resetFloatWindow still checks it.
     */
    public FloatWindowManager floatWindowManager;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        FloatWindowManager manager = this.floatWindowManager;
        // Drops the stored big-window params that were built under the previous configuration.
        if (manager.bigParams != null) {
            manager.bigParams = null;
        }
        // Rebuild the small window for the new orientation
        if (manager.smallView != null) {
            Logger.info("FloatWindowManager", "orientationChange drariZoRoomSmallView!=null");
            // The big window is removed too, so after a configuration change only the small window
            // comes back.
            manager.removeBigWindow();
            manager.removeSmallWindow();
            manager.showSmallWindow();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        isShowing = true;
        floatWindowManager = FloatWindowManager.getInstance(this);
        if (!receiverRegistered) {
            receiverRegistered = true;
            IntentFilter intentFilter = CommonUtils.buildIntentFilter("dora.voice.changer.action.KICKOFF",
                    "dora.voice.changer.action.REPORT_KICKOFF");
            BroadcastUtils.register(kickOutReceiver, intentFilter);
        }
        // The service itself is the link listener; onLinkdConnStat turns what it reports into the
        // isShowing flag.
        YYGlobals.linkdClient.addListener(this);
        RoomSessionManager.getInstance().addRoomStateListener(roomEventListener);
        RoomSessionManager.getInstance().addAudioListener(micStatusListener);
        JaldeVikManager.getInstance().listeners.addListener(jaldeVikListener);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Returning true asks the system to call onRebind, not onBind, when clients bind again
        // after all of them have unbound.
        return true;
    }

    @Override
    public void onDestroy() {
        try {
            // All cleanup steps share one try block. An exception stops the remaining removals,
            // but it is logged and super.onDestroy still runs.
            SdkHelper.unregisterListener(this);
            RoomSessionManager.getInstance().removeRoomStateListener(roomEventListener);
            RoomSessionManager.getInstance().removeAudioListener(micStatusListener);
            JaldeVikManager.getInstance().listeners.removeListener(jaldeVikListener);
            if (receiverRegistered) {
                receiverRegistered = false;
                BroadcastUtils.unregister(kickOutReceiver);
            }
        } catch (Exception e) {
            Logger.error("FloatWindowService", "onDestroy exception", e);
        }
        super.onDestroy();
    }

    /**
     * Four of the room callbacks tear down both windows the same way; path changes are ignored.
     */
    public RoomEventListener roomEventListener = new RoomCreateCallback() {
        @Override
        public void onRoomInfo(RoomEntity room) {
            Logger.info("FloatWindowService", "onAutoLoginLeaveRoom");
            resetFloatWindow(FloatWindowService.this);
        }

        @Override
        public void onReconnect() {
            Logger.info("FloatWindowService", "onIllegalReport");
            resetFloatWindow(FloatWindowService.this);
        }

        @Override
        public void onLogout(long roomId, LogoutReason reason) {
            Logger.info("FloatWindowService", "onLogoutRoom");
            resetFloatWindow(FloatWindowService.this);
        }

        @Override
        public void onJoinError(int result, int exception,String extraReason) {
            Logger.info("FloatWindowService", "onKickOut");
            resetFloatWindow(FloatWindowService.this);
        }

        @Override public void onPathChanged(int physIp, long bssid, boolean expiredIp, PathFrom pathFrom, PathTo pathTo,
                int errorCode) {

        }
    };

    /**
     * Removes the big window and then the small one; with no manager it does nothing.
     */
    public static void resetFloatWindow(FloatWindowService s) {
        if (s.floatWindowManager != null) {
            s.floatWindowManager.removeBigWindow();
            s.floatWindowManager.removeSmallWindow();
        }
    }

    /**
     * Pause and hold events only refresh the manager's views, and their boolean argument is not
     * consulted.
     */
    public VideoStateListener micStatusListener = new RoomAudioListener() {

        @Override
        public void onPause(boolean self) {
            FloatWindowService.this.floatWindowManager.updateViews();
        }

        @Override
        public void onHold(boolean local) {
            FloatWindowService.this.floatWindowManager.updateViews();
        }
    };

    public JaldeVikManager.JaldeVikListener jaldeVikListener = new JaldeVikListenerAdapter() {
        @Override
        public void onMemJaldeVikStatusChange(List<Integer> statusList){
            FloatWindowService.this.floatWindowManager.updateViews();
        }

        @Override
        public void onJaldeVikInvited(int index) {
            FloatWindowManager manager = FloatWindowService.this.floatWindowManager;
            // Refreshes only when at least one window view exists, so an invite with no floating
            // window on screen does nothing here.
            if (manager.smallView != null || manager.bigView != null) {
                manager.updateViews();
            }
        }
    };

    @Override
    public void onLinkdConnStat(int state) {
        // States 0 and 1 clear isShowing and state 2 sets it; each case then refreshes the views.
        // Any other state changes nothing.
        if (state == 0 || state == 1) {
            isShowing = false;
            this.floatWindowManager.updateViews();
        } else if (state == 2) {
            isShowing = true;
            this.floatWindowManager.updateViews();
        }
    }

    @Override
    public void onLinkdConnCookieChanged(int seq, byte[] cookie) {

    }

    /**
     * Registered in onCreate for both kick-off actions; either one removes both windows.
     */
    public BroadcastReceiver kickOutReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            FloatWindowService.this.floatWindowManager.removeBigWindow();
            FloatWindowService.this.floatWindowManager.removeSmallWindow();
        }
    };
}
