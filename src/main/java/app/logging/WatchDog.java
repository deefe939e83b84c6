/*
 * Detects a service process that fails to come up after the service is first bound. onServiceBound
 * runs once per instance: it records the bind time and schedules pidCheckTask at 30 s and
 * watchDogTask at 90 s on a shared background handler. pidCheckTask stores the pid of the
 * "<package>:service" process, or 0 if there is none. watchDogTask compares a fresh lookup with
 * that stored pid. Unless both match a live pid, it logs a device and app report, fires a stat
 * event, and then drops the singleton and appContext. Both tasks return early while appContext is
 * null.
 */
package app.logging;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import app.AppUtils;
import app.core.AppState;
import app.core.AppVersion2;
import app.core3.AppConfig;
import app.livestats.StatReporter;
import app.util.CommonUtils;

import com.draravik.core.pref.MultiprocessSharedPreferences;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class WatchDog {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built object.
     * watchDogTask sets it back to null after reporting, so the next getInstance creates a fresh
     * WatchDog with firstBind true.
     */
    public static volatile WatchDog instance;

    /**
     * Uptime in ms at the first bind; -1 before binding and again after a report.
     */
    public long bindTime = -1;

    /**
     * Counts how often watchDogTask re-posted itself because it ran less than 60 s after bind.
     */
    public int sleepCount = 0;

    public boolean firstBind = true;

    /**
     * Pid stored by pidCheckTask: 0 means no service process was found, and -1 means the check has
     * not run yet.
     */
    public long servicePid = -1;

    public static Context appContext;

    public static WatchDog getInstance() {
        if (instance == null) {
            synchronized (WatchDog.class) {
                if (instance == null) {
                    instance = new WatchDog();
                }
            }
        }
        return instance;
    }

    /**
     * synchronized together with firstBind, so concurrent calls schedule the two tasks only once.
     */
    public synchronized void onServiceBound() {
        if (!firstBind) {
            return;
        }

        Logger.info("WatchDog", "onBindServiceCalled");
        firstBind = false;
        solrilin.AppUtils.getOtherHandler().postDelayed(pidCheckTask, 30 * 1000);
        solrilin.AppUtils.getOtherHandler().postDelayed(watchDogTask, 90 * 1000);
        bindTime = SystemClock.uptimeMillis();
    }

    public Runnable pidCheckTask = new Runnable() {
        @Override
        public void run() {
            if (appContext == null) {
                return;
            }

            servicePid = getServicePid(WatchDog.this, AppState.getContext());
            long current = SystemClock.uptimeMillis();
            if (servicePid == 0) {
                Logger.warn("WatchDog", "danger, after 30 secs, service process id is still not alive");
            }
        }
    };

    public Runnable watchDogTask = new Runnable() {
        @SuppressLint("HardwareIds")
        @Override
        public void run() {
            long currentTime = SystemClock.uptimeMillis();
            long timeDiff = currentTime - bindTime;
            // Under 60 s since bind, the task re-posts itself to fire 90 s after bind, with a 5 s
            // minimum delay. For example, timeDiff 20 s gives a 70 s delay.
            if (timeDiff < 60 * 1000) {
                solrilin.AppUtils.getOtherHandler()
                        .postDelayed(watchDogTask, Math.max(5 * 1000, 90 * 1000 - timeDiff));
                sleepCount++;
                return;
            }

            if (appContext == null) {
                return;
            }

            AppState.getContext();
            // Read before the pid check so the report can include it; false when
            // "key_so_login_suc" is absent.
            boolean hasSoLogin = MultiprocessSharedPreferences.openPreferences("so_encryt").getBoolean("key_so_login_suc", false);

            int servicePid = getServicePid(WatchDog.this, AppState.getContext());
            // Only a live pid equal to the one stored by pidCheckTask ends the check quietly. A
            // pid of 0, or any different pid, falls through to the report.
            if (servicePid > 0 && servicePid == WatchDog.this.servicePid) {
                Logger.error("WatchDog", "service process is alive! might just been system delay");
                return;
            }

            Logger.error("WatchDog", "watch dog error get executed !!!");
            StringBuilder sb = new StringBuilder();

            // Elapsed uptime is added only while bindTime is positive; it is reset to -1 below
            // once the report text is built.
            if (WatchDog.this.bindTime > 0) {
                CommonUtils.appendStrLongStr(sb, "UP_TIME_PASS:", timeDiff, "\n");
            }

            sb.append("SLEEP_COUNT:").append(sleepCount).append("\n");
            sb.append("HAS_SO_LOGIN_SUC:").append(hasSoLogin).append("\n");
            sb.append("CPU_ABI:");
            CommonUtils.appendThreeStrings(sb, Build.CPU_ABI, "\n", "CPU_ABI2:");
            sb.append(Build.CPU_ABI2).append("\n");
            sb.append("ANDROID_ID:").append(android.provider.Settings.Secure.getString(AppState.getContext().getContentResolver(), "android_id")).append("\n");

            sb.append("KEY_TYPE:").append(AppConfig.getInstance().level).append("\n");
            sb.append("APP_VERSION_CODE:").append(AppVersion2.getVersionCode()).append("\n");
            sb.append("APP_VERSION_NAME:").append(AppVersion2.getVersionName()).append("\n");
            sb.append("ANDROID_VERSION:");
            CommonUtils.appendThreeParts(sb, Build.VERSION.SDK_INT, "\n", "MANUFACTURER:");
            CommonUtils.appendThreeStrings(sb, Build.MANUFACTURER, "\n", "MODEL:"); sb.append(Build.MODEL).append("\n");
            sb.append("FINGERPRINT:");
            CommonUtils.appendThreeStrings(sb, Build.FINGERPRINT, "\n", "DISPLAY:");
            sb.append(Build.DISPLAY).append("\n");

            WatchDog.this.bindTime = -1;

            HashMap<String, String> statMap = new HashMap<>();
            statMap.put("EXCHANGE_KEY_TYPE", String.valueOf(AppConfig.getInstance().level));
            StatReporter.reportEvent("0301016", statMap);

            Logger.error("WatchDog", "reportException " + sb.toString());

            // Clearing both lets a later getInstance and bind start a new watch cycle. Until
            // appContext is set again, both tasks exit early.
            instance = null;
            appContext = null;
        }
    };

    /**
     * 返回 ":service" 进程的 pid，找不到时返回 0
     */
    public static int getServicePid(WatchDog watchDog, Context context) {
        // The first process named after the package with a ":service" suffix wins. The result is 0
        // when context is null, the process list is null, or nothing matches.
        int servicePid = 0;
        if (context != null) {
            List<ActivityManager.RunningAppProcessInfo> processes = AppUtils.getRunningAppProcesses((ActivityManager) AppState.getSystemService2(Context.ACTIVITY_SERVICE));
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo runningAppProcess : processes) {
                    if (TextUtils.equals(runningAppProcess.processName, context.getPackageName() + ":service")) {
                        servicePid = runningAppProcess.pid;
                        CommonUtils
                                .logBuilderStrE(CommonUtils.newBuilderStr("### got service pid:").append(runningAppProcess.pid)
                                                .append(",pkgs:")
                                        , Arrays.toString(runningAppProcess.pkgList), "WatchDog");
                        break;
                    }
                }
            }
        }

        return servicePid;
    }
}
