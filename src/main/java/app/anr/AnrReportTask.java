/*
 * Turns one ANR tombstone into a flat string map and reports it as a statistics event.
 * TombstoneParser supplies the raw sections: bulky ones are compressed and encoded, and device
 * fields are copied as they are. Stack, page, background and memory details come from the AnrInfo
 * snapshot that BeforeDumpTask stored in AnrReporter, but only when its timestamp equals the
 * parsed crash time. Otherwise they come from live app state. More data is read by reflection from
 * the plugin class. A throwable during collection leaves the map partly filled, but the event is
 * still sent and the file then handled.
 */
package app.anr;

import android.app.Activity;
import android.app.ActivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.crash.config.ReportSettings;
import app.crash.core.AppState;
import app.crash.core.MiscUtils;
import app.crash.core.StackTraces;
import app.livestats.StatisManager;
import app.logging.Logger;
import app.fileutil.FileUtils;

import xcrash.TombstoneParser;

public final class AnrReportTask implements Runnable {
    public final String logPath;
    public final String emergency;

    @Override
    public final void run() {
        SystemClock.elapsedRealtime();
        AnrReporter anrReporter = AnrReporter.INSTANCE;
        String path = logPath;
        Intrinsics.checkExpressionValueIsNotNull(path, "logPath");
        String emergency = this.emergency;
        // The map is created outside the try, so whatever was gathered before a failure is still
        // reported.
        HashMap map = new HashMap();
        try {
            long s = SystemClock.elapsedRealtime();
            Map<String, String> rawBody = TombstoneParser.parse(path, emergency);
            HashMap rawMap = (HashMap) rawBody;
            String crashTimeStr = (String) rawMap.get("Crash time");
            Date crashTime = null;
            try {
                if (crashTimeStr != null) {
                    crashTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).parse(crashTimeStr);
                }
            } catch (Throwable t) {
                // an unparsable crash time is treated as missing
            }
            // The snapshot is used only when its timestamp matches the crash time to the
            // millisecond. A missing or unparsable time, or a snapshot from a different ANR,
            // leaves anrInfo null, so no older data leaks into this report.
            AnrReporter.AnrInfo anrInfo = null;
            if (crashTime != null) {
                long crashTimeLong = crashTime.getTime();
                anrInfo = AnrReporter.lastAnrInfo;
                if (crashTimeLong != anrInfo.timestamp) {
                    anrInfo = null;
                }
            }

            String otherThreads = (String) rawMap.get("other threads");
            // The large text sections (thread dump, logcat, memory info, long message) are gzipped
            // and Base64-encoded; the rest are copied unchanged.
            map.put("other threads", MiscUtils.gzipBase64(otherThreads));
            map.put("logcat", MiscUtils.gzipBase64((String) rawMap.get("logcat")));
            map.put("memory info", MiscUtils.gzipBase64((String) rawMap.get("memory info")));
            map.put("pname", rawMap.get("pname"));
            map.put("ABI", rawMap.get("ABI"));
            map.put("Brand", rawMap.get("Brand"));
            map.put("Dump From", rawMap.get("Dump From"));
            map.put("Manufacturer", rawMap.get("Manufacturer"));
            map.put("Model", rawMap.get("Model"));
            map.put("ABI list", rawMap.get("ABI list"));
            map.put("Rooted", rawMap.get("Rooted"));
            map.put("API level", rawMap.get("API level"));
            map.put("pinfo_process", rawMap.get("pinfo_process"));
            map.put("pinfo_short_msg", rawMap.get("pinfo_short_msg"));
            map.put("pinfo_long_msg", MiscUtils.gzipBase64((String) rawMap.get("pinfo_long_msg")));
            map.put("pinfo_tag", rawMap.get("pinfo_tag"));
            map.put("pinfo_try_count", rawMap.get("pinfo_try_count"));
            map.put("Start time", rawMap.get("Start time"));
            map.put("Crash time", rawMap.get("Crash time"));
            map.put("Spend time", rawMap.get("Spend time"));
            // _cost is the milliseconds spent parsing and encoding up to here, taken before stack
            // parsing and the reflection calls.
            map.put("_cost", String.valueOf(SystemClock.elapsedRealtime() - s));
            ThreadStackInfo threadStackInfo = MiscUtils.parseThreadStack(otherThreads);
            map.put("thread_state", threadStackInfo.threadState);
            map.put("java_tag", threadStackInfo.javaTag);
            map.put("native_tag", threadStackInfo.nativeTag);
            map.put("anr_stack", threadStackInfo.anrStack);
            // When the thread dump yields no ANR stack, the stack fields are refilled, and
            // reget_stack records that this happened.
            if (TextUtils.isEmpty(threadStackInfo.anrStack)) {
                //重启之前收集的不要，这里直接获取运行时的堆栈
                if (rawMap.get("reboot_report") == null) {
                    Looper mainLooper = Looper.getMainLooper();
                    Intrinsics.checkExpressionValueIsNotNull(mainLooper, "Looper.getMainLooper()");
                    Thread mainThread = mainLooper.getThread();
                    Intrinsics.checkExpressionValueIsNotNull(mainThread, "Looper.getMainLooper().thread");
                    // The snapshot stack was captured by BeforeDumpTask before the dump, and the
                    // live main-thread stack is only the fallback. thread_state, though, always
                    // comes from the live thread.
                    StackTraceElement[] stackTraceElements = anrInfo != null && anrInfo.stackTrace != null ? anrInfo.stackTrace : mainThread.getStackTrace();
                    map.put("thread_state", mainThread.getState().name());
                    map.put("anr_stack", StackTraces.fullStackTrace(stackTraceElements));
                    map.put("java_tag", StackTraces.shortStackSummary(stackTraceElements));
                    map.put("reget_stack", String.valueOf(true));
                } else {
                    map.put("thread_state", "unknown");
                    map.put("anr_stack", "unknown");
                    map.put("java_tag", "unknown");
                    map.put("reget_stack", "true");
                }
            }

            map.put("activities", AppState.activityNames.toString());
            // blockPage2 holds three values in turn: is_bg here, then the plugin data, then
            // real_spend_time. Background state comes from the snapshot, or else from the current
            // foreground flag negated.
            String blockPage2 = String.valueOf(anrInfo != null ? anrInfo.isBackground : !AppState.isForeground);
            map.put("is_bg", blockPage2);
            // The page name falls back to the current activity's simple class name, or to empty
            // text when there is no activity.
            String blockPage = (anrInfo != null ? anrInfo.page : null);
            if (blockPage == null) {
                blockPage = "";

                Activity it = AppState.currentActivity;
                if (it != null) {
                    Class<?> aClass = it.getClass();
                    blockPage = aClass.getSimpleName();
                }
            }
            map.put("block_page", blockPage);

            try {
                // Calls the plugin's static no-argument getReportData. String.valueOf turns a null
                // result into the text null, and any Exception gives ref failed.
                Class<?> pluginClazz = Class.forName(AnrReporter.pluginClassName);
                Method declaredMethod = pluginClazz.getDeclaredMethod("getReportData");
                declaredMethod.setAccessible(true);
                Object send = declaredMethod.invoke(null /*static*/);
                // 这里反射调用
                blockPage2 = String.valueOf(send);
            } catch (Exception e) {
                e.printStackTrace();
                blockPage2 = "ref failed";
            }
            map.put("anr_plugin_data", blockPage2);
            // Reads Crash time back from the output map, which holds it only if the parser
            // returned one; without it real_spend_time is left out.
            String crashTimeStr2 = (String) map.get("Crash time");
            if (crashTimeStr2 != null) {
                Intrinsics.checkExpressionValueIsNotNull(crashTimeStr2, "it");
                Intrinsics.checkParameterIsNotNull(crashTimeStr2, "crashTime");
                try {
                    // crashTimeStr2 -> Date
                    Date crashTimeD = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).parse(crashTimeStr2);
                    Intrinsics.checkExpressionValueIsNotNull(crashTimeD, "timeFormatter.parse(crashTime)");
                    long ct = crashTimeD.getTime();
                    Class<?> pluginClazz = Class.forName(AnrReporter.pluginClassName);
                    Field declaredField = pluginClazz.getDeclaredField("attachBaseTime");
                    declaredField.setAccessible(true);
                    long abtTime = declaredField.getLong(null /*static*/);
                    long realSpendTime = (ct - abtTime) / 1000;
                    Logger.debug("XCrashANRManager", "realSpendTime: " + realSpendTime + ", crashTime: " + ct + ", attachBaseTime: " + abtTime);
                    blockPage2 = String.valueOf(realSpendTime);
                } catch (Exception e) {
                    e.printStackTrace();
                    blockPage2 = "ref failed";
                }
                map.put("real_spend_time", blockPage2);
            }

            CpuStats cpuStats = MiscUtils.parseCpuStats((String) rawMap.get("pinfo_long_msg"));
            // putAll adds eight keys with a cpu_ prefix, and none of them clash with the keys set
            // above.
            map.putAll(cpuStats.toMap());
            String rebootReport = (String) rawMap.get("reboot_report");
            // Present only on tombstones re-sent by AnrFileChecker, which appends this section.
            if (rebootReport != null) {
                map.put("reboot_report", rebootReport);
            }
            if (anrInfo != null) {
                //添加运行时的内存
                ActivityManager.MemoryInfo memoryInfo = anrInfo.memoryInfo;
                if (memoryInfo != null) {
                    // Byte counts divided by 1024 twice give whole MiB, so a totalMem of
                    // 4,294,967,296 bytes becomes 4096.
                    map.put("ram_size", String.valueOf(memoryInfo.totalMem / 1024L / 1024L));
                    map.put("ram_avail_size", String.valueOf(memoryInfo.availMem / 1024L / 1024L));
                    map.put("ram_low", String.valueOf(memoryInfo.lowMemory));
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        SystemClock.elapsedRealtime();
        AnrReporter anrReporter2 = AnrReporter.INSTANCE;
        // The event is sent only while a ConfigListener is registered; otherwise the collected map
        // is dropped.
        if (AnrReporter.reporter != null) {

            StatisManager.instance.reportEvent("050101072", map);
        }
        // The tombstone is deleted unless ReportSettings.mode is 1, in which case it stays on
        // disk.
        boolean modelRelease = (ReportSettings.mode == 1);
        if (!modelRelease) {
            FileUtils.deleteFile(path);
        }
    }

    /**
     * Both values come straight from the xCrash callback. A null logPath fails the Kotlin null
     * check at the start of run, outside the try, so nothing is reported.
     */
    public AnrReportTask(String logPath, String emergency) {

        this.logPath = logPath;
        this.emergency = emergency;
    }
}
