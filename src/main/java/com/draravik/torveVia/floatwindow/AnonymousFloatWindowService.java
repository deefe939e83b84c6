/*
 * Keeps the anonymous-room floating windows in step with connection state, kickoff broadcasts and
 * leaving the room. onCreate takes the shared AnonymousFloatWindowManager, registers the kickoff
 * receiver once, adds itself as a linkd connection listener and posts its own registration as an
 * event observer to the main thread; onDestroy reverses these steps. Kickoff broadcasts and
 * onQuitAnonymousRoom remove both the big and small windows. Connection status updates the static
 * linkdConnected flag and refreshes whichever views exist. A configuration change rebuilds a small
 * window that is showing, and most of the other room callbacks here do nothing.
 */
package com.draravik.torveVia.floatwindow;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import com.yy.huanju.torveVia.floatwindow.AnonymousFloatRoomBigView;
import com.yy.huanju.torveVia.floatwindow.AnonymousFloatRoomSmallView;
import com.yy.huanju.torveVia.floatwindow.AnonymousFloatWindowManager;
import com.yy.huanju.event.AddObserverAction;

import java.util.Map;

import app.core.BroadcastUtils;
import net.renvatec.listener.LinkdConnListener;

import app.util.CommonUtils;
import app.threading.SdkHelper;
import app.login.YYGlobals;
import app.torvevia.room.listener.AnonymousRoomListener;
import q.y.a.eventcenter.EventRegistry;
import app.logging.Logger;

@Metadata
public final class AnonymousFloatWindowService extends Service implements LinkdConnListener, AnonymousRoomListener {
    /**
     * Static, so it is shared by every instance; it is reset to true on each onCreate and changed
     * only by onLinkdConnStat.
     */
    public static boolean linkdConnected = true;
    /**
     * Keeps the kickoff receiver from being registered or unregistered twice.
     */
    public boolean receiverRegistered;
    /**
     * Null until onCreate, so each use is null-checked.
     */
    public AnonymousFloatWindowManager floatWindowManager;

    @Override
    public void notifyTimeConnectedChanged() {
    }

    /**
     * Removes the big window and then the small one for either kickoff action registered in
     * onCreate.
     */
    public final BroadcastReceiver kickoffReceiver = new BroadcastReceiver() {

        @Override // android.content.BroadcastReceiver
        public void onReceive(Context context, Intent intent) {
            AnonymousFloatWindowManager anonymousFloatWindowManager = AnonymousFloatWindowService.this.floatWindowManager;
            if (anonymousFloatWindowManager != null) {
                anonymousFloatWindowManager.removeBigWindow();
            }
            AnonymousFloatWindowManager anonymousFloatWindowManager2 = AnonymousFloatWindowService.this.floatWindowManager;
            if (anonymousFloatWindowManager2 != null) {
                anonymousFloatWindowManager2.removeSmallWindow();
            }
        }
    };

    @Metadata
    public static final class LocalBinder extends Binder {
    }

    @Override // android.app.Service
    public IBinder onBind(Intent intent) {
        // A new binder is returned on each bind; LocalBinder declares no members, so clients get
        // only the connection itself.
        return new LocalBinder();
    }

    @Override // android.app.Service
    @SuppressLint({"KTImplementsJavaInterface"})
    public void onConfigurationChanged(Configuration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "newConfig");
        super.onConfigurationChanged(configuration);
        AnonymousFloatWindowManager anonymousFloatWindowManager = this.floatWindowManager;
        if (anonymousFloatWindowManager != null) {
            // The stored small-window layout params are cleared on every change, but the small
            // window is removed and reshown only if one exists.
            anonymousFloatWindowManager.smallLayoutParams = null;
            AnonymousFloatRoomSmallView anonymousFloatRoomSmallView = anonymousFloatWindowManager.smallView;
            if (anonymousFloatRoomSmallView != null) {
                anonymousFloatWindowManager.removeSmallWindow();
                anonymousFloatWindowManager.showSmallWindow();
            }
        }
    }

    @Override // android.app.Service
    public void onCreate() {
        super.onCreate();
        // Assumes connected until onLinkdConnStat reports otherwise.
        linkdConnected = true;
        AnonymousFloatWindowManager.Companion companion = AnonymousFloatWindowManager.Companion;
        this.floatWindowManager = AnonymousFloatWindowManager.Companion.getInstance();
        if (!this.receiverRegistered) {
            this.receiverRegistered = true;
            IntentFilter filter = CommonUtils.intentFilterOf("dora.voice.changer.action.KICKOFF", "dora.voice.changer.action.REPORT_KICKOFF");
            BroadcastUtils.register(this.kickoffReceiver, filter);
        }
        // The connection listener is added directly, while the observer registration is queued to
        // the main thread through EventRegistry.
        YYGlobals.linkdClient.addListener(this);
        Intrinsics.checkNotNullParameter(this, "observer");
        Handler handler = EventRegistry.mainHandler;
        EventRegistry.runOnMainThread(new AddObserverAction(this));
    }

    @Override // android.app.Service
    public void onDestroy() {
        try {
            // Any exception in these steps is logged and skips the rest; for example, a throw from
            // SdkHelper leaves the receiver registered. super.onDestroy still runs.
            SdkHelper.removeConnListener(this);
            Intrinsics.checkNotNullParameter(this, "observer");
            EventRegistry.observers.remove(this);
            if (this.receiverRegistered) {
                this.receiverRegistered = false;
                BroadcastUtils.unregister(this.kickoffReceiver);
            }
        } catch (Exception e) {
            Logger.error("AnonymousFloatWindowService", "onDestroy exception", e);
        }
        super.onDestroy();
    }

    @Override // android.app.Service
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onLinkdConnStat(int stat) {
        // Stat 0 or 1 counts as disconnected and 2 as connected, and both branches refresh the
        // views the same way. Any other value, such as 3, changes nothing.
        if (stat == 0 || stat == 1) {
            linkdConnected = false;
            AnonymousFloatWindowManager anonymousFloatWindowManager = this.floatWindowManager;
            if (anonymousFloatWindowManager != null) {
                AnonymousFloatRoomBigView anonymousFloatRoomBigView = anonymousFloatWindowManager.bigView;
                if (anonymousFloatRoomBigView != null) {
                    anonymousFloatRoomBigView.refreshState();
                }
                AnonymousFloatRoomSmallView anonymousFloatRoomSmallView = anonymousFloatWindowManager.smallView;
                if (anonymousFloatRoomSmallView != null) {
                    anonymousFloatRoomSmallView.updateState();
                }
            }
        } else if (stat == 2) {
            linkdConnected = true;
            AnonymousFloatWindowManager anonymousFloatWindowManager2 = this.floatWindowManager;
            if (anonymousFloatWindowManager2 != null) {
                AnonymousFloatRoomBigView anonymousFloatRoomBigView2 = anonymousFloatWindowManager2.bigView;
                if (anonymousFloatRoomBigView2 != null) {
                    anonymousFloatRoomBigView2.refreshState();
                }
                AnonymousFloatRoomSmallView anonymousFloatRoomSmallView2 = anonymousFloatWindowManager2.smallView;
                if (anonymousFloatRoomSmallView2 != null) {
                    anonymousFloatRoomSmallView2.updateState();
                }
            }
        }
    }

    @Override // android.app.Service
    public boolean onUnbind(Intent intent) {
        // Returning true makes the system call onRebind when clients bind again later.
        return true;
    }

    @Override
    public void onLinkdConnCookieChanged(int id, byte[] cookie) {
    }

    @Override
    public void onEnterAnonymousRoom() {
    }

    @Override
    public void onQuitAnonymousRoom() {
        // Matches the kickoff receiver: big window first, then small.
        AnonymousFloatWindowManager anonymousFloatWindowManager = this.floatWindowManager;
        if (anonymousFloatWindowManager != null) {
            anonymousFloatWindowManager.removeBigWindow();
        }
        AnonymousFloatWindowManager anonymousFloatWindowManager2 = this.floatWindowManager;
        if (anonymousFloatWindowManager2 != null) {
            anonymousFloatWindowManager2.removeSmallWindow();
        }
    }

    @Override
    public void onReceivedPlayDice(Map<Integer, Integer> map) {
        Intrinsics.checkNotNullParameter(map, "result");
    }

    @Override
    public void onInvitedOtherToPublishIdentify() {
    }

    @Override
    public void onInvitedToPublishIdentify() {
    }

    @Override
    public void onMyIdentifyPublished() {
    }

    @Override
    public void onOtherIdentifyPublished() {
    }

    @Override
    public void onAllIdentifyPublished(int value, boolean flag, boolean secondFlag, boolean thirdFlag) {
    }

    @Override
    public void onApplyAddFriend() {
    }

    @Override
    public void onOtherApplyAddFriend(int uid) {
    }

    @Override
    public void onOtherBecomeFriend() {
    }

    @Override
    public void onTimeLimitUpdate(int timeLimit) {
    }

    @Override
    public void onCountDownTips(int seconds) {
    }
}
