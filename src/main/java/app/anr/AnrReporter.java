/*
 * Holds the state shared by the two ANR callbacks: the report listener, the plugin class name used
 * for reflection, and the latest AnrInfo snapshot. collectAnrInfo, called from BeforeDumpTask,
 * records the main-thread stack, page, background flag and memory figures under a timestamp.
 * AnrReportTask later uses that snapshot only if its timestamp equals the tombstone's crash time.
 * The two callback fields expose the singleton handlers.
 */
package app.anr;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;

import xcrash.ICrashCallback;

import app.crash.config.ReportConfig.ConfigListener;
import app.crash.core.AppState;

public final class AnrReporter {
    public static String pluginClassName = "sg.bigo.apm.plugins.anr.AnrReportCollect";

    public static final AnrReporter INSTANCE;

    /**
     * While this is null, AnrReportTask still builds its map but sends no event.
     */
    public static ConfigListener reporter;
    /**
     * Starts as an all-default snapshot with timestamp 0, so reading its timestamp needs no null
     * check.
     */
    public static AnrInfo lastAnrInfo;

    @SuppressLint("RestrictedApi")
    public static final ICrashCallback anrCallback;
    @SuppressLint("RestrictedApi")
    public static final ICrashCallback anrCallbackBeforeDump;

    static {
        INSTANCE = new AnrReporter();
        // Mask 31 sets bits 1 through 16, so every argument is replaced by its default.
        lastAnrInfo = new AnrInfo(0, false, null, null, null, 31);
        anrCallback = AnrCallback.INSTANCE;
        anrCallbackBeforeDump = AnrCallbackBeforeDump.INSTANCE;
    }

    /**
     * Each call replaces lastAnrInfo, so only the most recent pre-dump snapshot can be matched to
     * a crash.
     */
    public static final void collectAnrInfo(AnrReporter $this, long timestamp) {
        boolean isBackgroundN = !AppState.isForeground;
        Activity it = AppState.currentActivity;
        String pageName = "";
        if (it != null) {
            Class<?> aClass = it.getClass();
            pageName = aClass.getSimpleName();
        }
        Intrinsics.checkExpressionValueIsNotNull(pageName, "AppUtils.getCurrentActivityName()");
        Looper mainLooper = Looper.getMainLooper();
        Intrinsics.checkExpressionValueIsNotNull(mainLooper, "Looper.getMainLooper()");
        Thread mainThread = mainLooper.getThread();
        Intrinsics.checkExpressionValueIsNotNull(mainThread, "Looper.getMainLooper().thread");
        StackTraceElement[] stackTraceElements = mainThread.getStackTrace();
        // Mask 16 matches no bit the constructor tests, so all four passed values are kept;
        // memoryInfo is attached just after.
        lastAnrInfo = new AnrInfo(timestamp, isBackgroundN, pageName, stackTraceElements, null, 16);
        // Memory figures are optional: without the activity service the snapshot keeps memoryInfo
        // null and the report omits the ram_ fields.
        ActivityManager systemService2 = (ActivityManager) AppState.application.getSystemService("activity");

        if (systemService2 != null) {
            ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
            systemService2.getMemoryInfo(memInfo);
            lastAnrInfo.memoryInfo = memInfo;
        }

        return;
    }

    public static final class AnrInfo {
        public long timestamp;

        public boolean isBackground;

        public String page;

        public StackTraceElement[] stackTrace;

        public ActivityManager.MemoryInfo memoryInfo;


        // each set bit of mask replaces the matching argument with its default value
        public AnrInfo(long timestamp, boolean isBackground, String page, StackTraceElement[] stackTrace, ActivityManager.MemoryInfo memoryInfo, int mask) {
            // Bit 1 resets timestamp, 2 isBackground, 4 page and 8 stackTrace. The page null check
            // runs after its default is applied, so a null page passes only with bit 4 set.
            if ((mask & 1) != 0) {
                timestamp = 0L;
            }
            if ((mask & 2) != 0) {
                isBackground = false;
            }
            if ((mask & 4) != 0) {
                page = "";
            }
            Intrinsics.checkParameterIsNotNull(page, "page");

            if ((mask & 8) != 0) {
                stackTrace = null;
            }

            this.timestamp = timestamp;
            this.isBackground = isBackground;
            this.page = page;
            this.stackTrace = stackTrace;
            // the memory info is filled in afterwards by collectAnrInfo
            this.memoryInfo = null;
        }
    }
}
