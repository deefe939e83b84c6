/*
 * Tracks foreground, screen and device-idle state to gather connection and login statistics. The
 * constructor registers a StatReceiver that turns screen-off and idle-mode broadcasts into
 * markForeground(false, false). markForeground keeps backgroundSince and the running foreground
 * time in fgStats. When forLogin is set, it also resets connStats at the start of a foreground
 * period. When such a period ends without a connection, it broadcasts
 * ACTION_FG_LOGIN_FAIL_TRIGGER. The public fields are shared state, and StatSendTask reads
 * connection from it.
 */
package sg.bigo.sdk.network.stat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.SystemClock;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import app.util.CommonUtils;
import com.yy.sdk.config2.RequestParams;
import app.AppUtils;
import k0.a.x.session.stat.ConnRetryState;
import k0.a.x.session.stat.LinkdConnStat;
import app.logging.Logger;
import app.core3.ConnectionService;
import net.milevio.StatsTag;
import app.net.info.NetworkUtils2;

public class LinkdConnStatManager implements StatsTag {
    private static final String TAG = "LinkdConnStatManager";
    public Context context;

    /**
     * Wall-clock seconds, or -1 when unset; written only by updateBackgroundTimestamp.
     */
    public int backgroundSinceSec = -1;

    public long lastConnTime = -1;

    public long lastReportTime = -1;

    public int reportCount = 0;
    public LinkdConnStat lastStat = null;
    public List<LinkdConnStat> pendingStats = new ArrayList<>();
    public StatReceiver screenReceiver;

    public RequestParams netStatus;

    /**
     * Login state for the current foreground period. On a failure report, lastErrorCode carries
     * the foreground duration in seconds.
     */
    public ConnRetryState connStats = new ConnRetryState();

    public boolean foreground = false;

    /**
     * Start of the current background period in elapsedRealtime ms, or -1 while in the foreground.
     * It begins at construction time, so a new manager starts out counted as background.
     */
    public long backgroundSince = SystemClock.elapsedRealtime();
    public ForegroundStats fgStats = new ForegroundStats();

    public ConnectionService connection;

    public LinkdConnStatManager(final Context context, final ConnectionService conn, RequestParams netStatus) {
        this.context = context;
        this.connection = conn;
        this.netStatus = netStatus;

        // Field initializers have already run, so fgStats and connStats exist when the receiver's
        // constructor calls markForeground(false, false).
        this.screenReceiver = new StatReceiver(context);
        IntentFilter intentFilter =
                CommonUtils.buildIntentFilter(Intent.ACTION_SCREEN_ON, Intent.ACTION_SCREEN_OFF);
        // The deep-idle action exists only from API 23; the light-idle action is added by its
        // string name from API 24.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AppUtils.addAction(intentFilter, PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                AppUtils.addAction(intentFilter, "android.os.action.LIGHT_DEVICE_IDLE_MODE_CHANGED");
            }
        }
        context.getApplicationContext().registerReceiver(screenReceiver, intentFilter);
    }

    public void markForeground(boolean foreground, boolean forLogin) {
        Logger.info(TAG, "markForeground " + foreground);
        if (!foreground) {
            // Only the first background signal sets the time, so a screen-off followed by a doze
            // change keeps the earlier start.
            if (backgroundSince < 0) {
                backgroundSince = SystemClock.elapsedRealtime();
            }
        } else {
            backgroundSince = -1;
        }
        if (forLogin) {
            if (foreground) {
                // A connection attempt already in progress counts as the first linkd attempt of
                // the new period.
                int connecting = connection.isConnecting() ? 1 : 0;
                connStats.lastErrorCode = 0;
                connStats.connected = false;
                connStats.retryCount = connecting;
                connStats.pending = 0;
                connStats.active = false;
                connStats.errorCode = 0;
                connStats.startTime = SystemClock.elapsedRealtime();
                // connected was just reset, so this is simply the current network availability.
                connStats.connected = NetworkUtils2.isNetworkAvailable(context) | connStats.connected;
            } else {
                // Becomes true if the network is available now or was at the start of the period.
                connStats.connected = NetworkUtils2.isNetworkAvailable(context) | connStats.connected;
                boolean connecting = connection.isConnecting();
                boolean connected = connection.isConnected();
                long fgStartTime = connStats.startTime;
                // Report a foreground period that ended without any successful login
                if (!connected && connStats.errorCode == 0 && fgStartTime > 0) {
                    // Whole seconds, truncated: a period of 12,500 ms reports timeFg 12.
                    connStats.lastErrorCode = fgStartTime > 0
                            ? (int) ((SystemClock.elapsedRealtime() - fgStartTime) / 1000)
                            : -1;
                    connStats.active = connecting;
                    Bundle bundle = new Bundle();
                    bundle.putInt("timeFg", connStats.lastErrorCode);
                    bundle.putBoolean("network", connStats.connected);
                    bundle.putInt("linkdConnCnt", connStats.retryCount);
                    bundle.putInt("lbsConnCnt", connStats.pending);
                    bundle.putBoolean("isConnecting", connStats.active);
                    NetworkUtils2.sendBroadcast(context, "sg.bigo.sdk.network.action.ACTION_FG_LOGIN_FAIL_TRIGGER", bundle);
                }
                // Clearing the start time makes a second background call, without a foreground
                // call between, skip the report because of the fgStartTime > 0 check.
                connStats.startTime = 0;
            }
            updateBackgroundTimestamp();
        }

        if (foreground) {
            // Repeated foreground calls keep the earliest start.
            if (fgStats.fgStartTime < 0) {
                fgStats.fgStartTime = SystemClock.elapsedRealtime();
            }
        } else {
            if (fgStats.fgStartTime > 0) {
                // Counts from the later of the start and lastBaseTime. With a start of 1000, a
                // base of 4000 and a current time of 10000, 6000 ms are added.
                long fgStartTime = Math.max(fgStats.fgStartTime, fgStats.lastBaseTime);
                fgStats.totalForegroundMs += SystemClock.elapsedRealtime() - fgStartTime;
            }
            // -1 marks that no period is running, so another background call adds nothing.
            fgStats.fgStartTime = -1;
        }
    }

    /**
     * Rounds up to whole seconds and caps at Short.MAX_VALUE. 1 ms gives 1, 1000 ms gives 1, 1001
     * ms gives 2, and 40,000,000 ms gives 32767.
     */
    public final short toShortDuration(final long millis) {
        long seconds = (millis + 999) / 1000;
        return seconds > Short.MAX_VALUE ? Short.MAX_VALUE : (short) seconds;
    }

    /**
     * Depends on the foreground field. When it is false, the stamp is cleared to -1. When it is
     * true, the current wall-clock seconds are stored, but only if neither timestamp is positive.
     */
    public final void updateBackgroundTimestamp() {
        if (!foreground) {
            backgroundSinceSec = -1;
        } else {
            if (!(backgroundSince > 0) && !(backgroundSinceSec > 0)) {
                // Record the time only when it is not recorded yet
                backgroundSinceSec = (int) (System.currentTimeMillis() / 1000);
            }
        }
    }

    /**
     * fgStartTime is -1 when no foreground period is open, and lastBaseTime defaults to 0.
     */
    public static class ForegroundStats {
        public long totalForegroundMs;
        public long lastBaseTime;
        public long fgStartTime;

        ForegroundStats() {
            totalForegroundMs = 0;
            fgStartTime = -1;
        }
    }

    public int retryCount;
    public int connState;
    public int sendState;
    public byte flags;
    public String statTag;
    public int pendingCount;

    /**
     * An inner, non-static class, so it can call the enclosing manager's markForeground.
     */
    public class StatReceiver extends BroadcastReceiver {
        public long screenOffTime;

        public Context context;
        public long dozeStartTime;
        public long lastActiveTime;
        public boolean lightDoze;

        public StatReceiver(Context context) {
            this.context = context;
            // -1 means not yet recorded, for all three times.
            this.lastActiveTime = this.dozeStartTime = this.screenOffTime = -1;
            this.lightDoze = false;
            // The current doze and screen state are read at once, so the manager starts from the
            // real device state before any broadcast arrives.
            this.updateDozeStatus();
            PowerManager powerManager =
                    (PowerManager) this.context.getSystemService(Context.POWER_SERVICE);
            if (powerManager != null) {
                onScreenState(powerManager.isInteractive());
            }
        }

        /**
         * Screen-on only clears screenOffTime and never marks the foreground. Screen-off keeps the
         * first off time and marks the background without the login handling.
         */
        public final void onScreenState(boolean on) {
            Logger.info(TAG, "markScreenOn " + on);
            if (on) {
                screenOffTime = -1;
            } else {
                if (screenOffTime < 0) {
                    screenOffTime = SystemClock.elapsedRealtime();
                }
                markForeground(false, false);
            }
        }

        public final void updateDozeStatus() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                if (pm == null) {
                    Logger.error(TAG, "updateDozeStatus while powerManager got null");
                } else {
                    // Deep idle comes from the public API. Light idle is read by reflection only
                    // on API 24 and up and only when not in deep idle. A reflection failure is
                    // logged and counts as not light-idle.
                    boolean deepDoze = pm.isDeviceIdleMode();
                    boolean lightDoze = false;
                    if (!deepDoze && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        try {
                            Class c = pm.getClass();
                            Method m = c.getDeclaredMethod("isLightDeviceIdleMode");
                            lightDoze = (Boolean) m.invoke(pm);
                        } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                            Logger.error(TAG, CommonUtils.newBuilderStr("Reflection failed for isLightDeviceIdleMode: ").append(e.toString()).toString());
                        }
                    }
                    Logger.info(TAG, "markDoze deep-doze:" + deepDoze + ", light-doze:" + lightDoze);
                    // Every idle broadcast restarts dozeStartTime. Leaving idle stamps
                    // lastActiveTime.
                    if (deepDoze || lightDoze) {
                        this.lightDoze = lightDoze;
                        dozeStartTime = SystemClock.elapsedRealtime();
                        // Idle is treated like a screen-off.
                        onScreenState(false);
                    } else {
                        lastActiveTime = SystemClock.elapsedRealtime();
                    }
                }
            }
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_SCREEN_ON.equals(action)) {
                onScreenState(true);
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                onScreenState(false);
            } else if (PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED.equals(action) || "android.os.action.LIGHT_DEVICE_IDLE_MODE_CHANGED".equals(action)) {
                this.updateDozeStatus();
            }
        }
    }
}
