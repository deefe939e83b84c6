/*
 * Records the side effects of a crash before the process dies. It flags the crash in shared
 * preferences, stops the running stat collectors and queues an anonymous-stat save. The Java and
 * native paths differ in stop reason and boolean flags. The flag_upload_xlog preference set by
 * reportNativeCrash is read later by serviceBoundListener once the service binds, which then
 * schedules a background task. extraInfo is a process-wide map that CrashInfoCollector merges into
 * its report.
 */
package app;

import android.content.SharedPreferences;
import android.os.SystemClock;
import android.text.TextUtils;

import anonymous.dating.stat.AnonymousStatManager;
import anonymous.dating.stat.StatSaveTask;
import app.logging.CookieProvider;
import app.logging.NetworkUtil2;
import app.media.transfer.CountDownTimer2;
import app.media.transfer.ProcStatusUtils;
import app.pref.Preferences;
import app.rennorex.stat.RennoRexTechReporter;
import app.core.AppState;
import app.log.Log2;
import app.room.pkstat.BrateZaStatManager;
import app.threading.SdkHelper;
import app.login.YYGlobals;
import app.util.CommonUtils;
import com.draravik.core.pref.MultiprocessSharedPreferences;
import com.yy.huanju.torveVia.stat.AnonymousStatInfo;
import com.yy.huanju.humanmachineverify.reporter.HMTechReporter;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import sg.bigo.core.task.AppExecutors;
import sg.bigo.core.task.TaskType;

public class CrashReportHelper {

    /**
     * Concurrent so any thread can add keys while a crash is being collected; its entries override
     * collected keys with the same name.
     */
    public static final ConcurrentHashMap<String, String> extraInfo = new ConcurrentHashMap<>();

    public static long lastCrashTime;

    /**
     * One-shot: the listener unregisters itself on its first call, whether or not the bind
     * succeeded, so the flag is checked at most once per registration.
     */
    public static YYGlobals.ServiceBoundListener serviceBoundListener = new YYGlobals.ServiceBoundListener() {
        @Override
        public void onYYServiceBound(boolean bound) {
            YYGlobals.removeBoundListener(CrashReportHelper.serviceBoundListener);
            // The flag is cleared before the task is scheduled, so a later bind does not schedule
            // it again.
            if (bound && CommonUtils.getBoolPref("app_status", 0, "flag_upload_xlog", false)) {
                SharedPreferences.Editor editor = app.AppUtils.getSharedPreferences(AppState.getContext(), "app_status", 0).edit();
                editor.putBoolean("flag_upload_xlog", false);
                editor.apply();
                // Waits 3000 ms on the network executor, then submits one of two background tasks
                // depending on NetworkUtil2.isUploadEnabled().
                AppExecutors.getInstance().executeDelayed(TaskType.NETWORK, 3000L, new Runnable() {
                    @Override
                    public void run() {
                        if (NetworkUtil2.isUploadEnabled()) {
                            AppExecutors executors = AppExecutors.getInstance();
                            executors.submit(TaskType.BACKGROUND, new AppExecutors.RunnableTask(executors, ChannelPrefetchTask.instance), null, null);
                        } else {
                            AppExecutors executors = AppExecutors.getInstance();
                            executors.submit(TaskType.BACKGROUND, new AppExecutors.RunnableTask(executors, ProcessWarmupTask.instance), null, null);
                        }
                    }
                });
            }
        }
    };

    /**
     * Called on the native-crash path from CrashInfoCollector (type 2). Leaves two app_status
     * flags: flag_upload_xlog, read by serviceBoundListener, and key_exist_native_crash.
     */
    public static void reportNativeCrash() {
        Log2.logInfo("CrashReportModuleInstaller", "native crash detected");
        SharedPreferences.Editor editor = app.AppUtils.getSharedPreferences(AppState.getContext(), "app_status", 0).edit();
        editor.putBoolean("flag_upload_xlog", true);
        editor.apply();
        SharedPreferences.Editor editor2 = app.AppUtils.getSharedPreferences(AppState.getContext(), "app_status", 0).edit();
        editor2.putBoolean("key_exist_native_crash", true);
        editor2.apply();
        SdkHelper.syncPending();
        CookieProvider cookieProvider = CookieProvider.Holder.INSTANCE;
        AppState.getContext();
        long currentTimeMillis = System.currentTimeMillis();
        // Throws NullPointerException before the timestamp write if the holder has no instance.
        Objects.requireNonNull(cookieProvider);
        // The crash time goes to a multiprocess preference file, unlike the app_status flags
        // above.
        MultiprocessSharedPreferences.openPreferences("v_app_status").edit().putLong("last_jni_crash_time", currentTimeMillis).apply();
        BrateZaStatManager.getInstance().stopByUser(false);
        AnonymousStatInfo statInfo = AnonymousStatManager.statInfo;
        if (statInfo != null) {
            // 94 marks a native crash here, where reportJavaCrash uses 93.
            statInfo.setStopReason(94);
            AnonymousStatManager.needSave = true;
            if (statInfo.getCurStage() == 31) {
                statInfo.setLineEndTs(SystemClock.elapsedRealtime());
            }
            // The pending save timer is cancelled, its listener cleared and the field nulled, so
            // the only save this path starts is the one queued below.
            CountDownTimer2 timer = AnonymousStatManager.saveTimer;
            if (timer != null) {
                timer.cancel();
            }
            CountDownTimer2 currentTimer = AnonymousStatManager.saveTimer;
            if (currentTimer != null) {
                currentTimer.listener = null;
            }
            AnonymousStatManager.saveTimer = null;
            // needSave was just set to true, so on this path a non-null statInfo always leads to a
            // queued save; the flag is reset before submitting.
            if (AnonymousStatManager.needSave) {
                AnonymousStatManager.needSave = false;
                AnonymousStatInfo info = AnonymousStatManager.statInfo;
                if (info != null) {
                    AppExecutors executors = AppExecutors.getInstance();
                    executors.submit(TaskType.IO, new AppExecutors.RunnableTask(executors, new StatSaveTask(info)), null, null);
                }
            }
        }
        RennoRexTechReporter.finishStat(false);
        HMTechReporter.reportStopped(false);
    }

    /**
     * extra is the caller's map, so the threadList entry added for an out-of-memory error reaches
     * the crash report. The trailing calls pass true where the native path passes false.
     */
    public static void reportJavaCrash(Map<String, String> extra, Throwable throwable) {
        boolean isOom = false;
        if (throwable != null) {
            String cls = throwable.getClass().getName();
            // Matched by name substring: java.lang.OutOfMemoryError matches, while a null
            // throwable or any other class name leaves isOom false.
            if (!TextUtils.isEmpty(cls) && cls.contains("java.lang.OutOfMemoryError")) {
                isOom = true;
            }
        }
        if (isOom) {
            Preferences.crashPrefs.setOomFlag(true);

            try {
                String threadNames = ProcStatusUtils.getThreadNames();
                extra.put("threadList", threadNames);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        BrateZaStatManager.getInstance().stopByUser(true);

        AnonymousStatInfo statInfo = AnonymousStatManager.statInfo;
        if (statInfo != null) {
            statInfo.setStopReason(93);
            AnonymousStatManager.needSave = true;
            if (statInfo.getCurStage() == 31) {
                statInfo.setLineEndTs(SystemClock.elapsedRealtime());
            }
            CountDownTimer2 timer = AnonymousStatManager.saveTimer;
            if (timer != null) {
                timer.cancel();
            }
            CountDownTimer2 currentTimer = AnonymousStatManager.saveTimer;
            if (currentTimer != null) {
                currentTimer.listener = null;
            }
            AnonymousStatManager.saveTimer = null;
            if (AnonymousStatManager.needSave) {
                AnonymousStatManager.needSave = false;
                AnonymousStatInfo info = AnonymousStatManager.statInfo;
                if (info != null) {
                    AppExecutors executors = AppExecutors.getInstance();
                    executors.submit(TaskType.IO, new AppExecutors.RunnableTask(executors, new StatSaveTask(info)), null, null);
                }
            }
        }

        RennoRexTechReporter.finishStat(true);
        HMTechReporter.reportStopped(true);
    }
}
