/*
 * Native crash callback for xcrash. onCrash parses the tombstone file, copies it out when
 * reporting mode is off, and deletes it. It then derives signature fields from the backtrace
 * through NativeStackParser, fills a NativeCrashReport, and passes the enriched map to the
 * ApmConfigListener. Processing errors are attached to the report, and CrashReporter.reportCrash
 * runs afterwards in every case.
 */
package k0.a.k.crash;

import android.text.TextUtils;

import sg.bigo.sdk.stat.util.MD5Utils;
import app.crash.CrashReporter;
import app.crash.config.ReportConfig.ConfigListener;
import app.crash.config.ReportSettings;
import app.crash.core.MiscUtils;
import app.crash.report.NativeCrashReport;
import app.log.Log2;
import app.AppUtils;

import client.apm.config.ApmConfigListener;

import xcrash.ICrashCallback;

import java.util.Date;
import java.util.Map;
import java.util.regex.Pattern;

public final class NativeCrashHandler implements ICrashCallback {
    /**
     * May be null; the map is still built, but it is then neither attached to the report nor
     * handed on.
     */
    public final ConfigListener handler;

    public NativeCrashHandler(ConfigListener handler) {
        this.handler = handler;
    }

    @Override public void onCrash(String logPath, String emergency) throws Exception {
        Log2.d(CrashUtil.TAG,
                new StringBuilder("log path: ")
                        .append(logPath != null ? logPath : "(null)")
                        .append(", emergency: ")
                        .append(emergency != null ? emergency : "(null)")
                        .toString());

        ConfigListener callback = handler;
        NativeCrashReport report = new NativeCrashReport();

        try {

                final long now = new Date().getTime();
                // The stored time only moves forward: it is written when the stored value is at
                // most now, and the default of 0 means the first crash always writes.
                if (MiscUtils.getJniCrashPrefs().getLong("last_jni_crash_time", 0L) <= now) {
                    MiscUtils.getJniCrashPrefs().edit().putLong("last_jni_crash_time", now).apply();
                }


                // Parsing and the optional copy must both run before deleteFile, since each reads
                // the file at logPath.
                Map<String, String> map = CrashUtil.parseTombstone(logPath, emergency);
                if (!ReportSettings.isModeEnabled()) {
                    CrashUtil.copyLogToExternal(logPath);
                }
                AppUtils.deleteFile(logPath);

                String backtrace = CrashUtil.getMapValue("backtrace", map);
                String formatNativeStack = NativeStackParser.parseBacktrace(backtrace);
                // crash_lib is the first app-bundled .so from the top of the backtrace and
                // crash_lib1 the last one; either may be "system" or "".
                String crash_lib = NativeStackParser.findCrashLib(backtrace, true);
                String crash_lib1 = NativeStackParser.findCrashLib(backtrace, false);

                map.put("crash_lib", crash_lib);
                map.put("crash_lib1", crash_lib1);
                map.put("native_tag", formatNativeStack);
                // The hash is taken over the normalized ten-frame signature, so crashes with the
                // same formatted stack share one value.
                map.put("native_md5", MD5Utils.md5(formatNativeStack));

                String trimThread;
                map.put("crash_from_dump", String.valueOf(false));
                // Examples of the mapping: "RenderThread2" becomes "RenderThread", "Binder:12_3"
                // becomes "Binder", and "Thread-7" is kept.
                trimThread = formatThreadName(CrashUtil.getMapValue("tname", map).trim());
                map.put("format_thread_name", trimThread);
                report.setThreadName(CrashUtil.getMapValue("tname", map).trim());
                try {
                    String tid = CrashUtil.getMapValue("tid", map);
                    if (!TextUtils.isEmpty(tid)) {
                        Integer.parseInt(tid);
                    }
                } catch (Throwable throwable) {
                }
                final String javaStackKey = "java stacktrace";
                String nativeStack = CrashUtil.getMapValue(javaStackKey, map);
                report.setNativeStack(nativeStack);
                // The tag is built from the first four Java frames, for example
                // "run$handleMessage$", or "" when the stacktrace has no managed frames.
                report.setNativeTag(NativeStackParser.getTopFrames(nativeStack));

                if (callback != null) {
                    if (!TextUtils.isEmpty(report.getNativeTag())) {
                        // The key is added only when a tag exists, so consumers cannot rely on it
                        // being present.
                        map.put("crash_thread_tag", report.getNativeTag());
                    }
                    report.setExtras(map);
                    // The cast requires an ApmConfigListener; any other type falls to the catch
                    // and is recorded on the report.
                    ApmConfigListener listener = (ApmConfigListener) callback;
                    listener.collect(2, null, map);
                    listener.onNativeCrash(map, report.getThreadName());
                }
                Log2.d(CrashUtil.TAG, "onCrash callback finished");
        } catch (Throwable t) {
            CrashReporter.addReportError(report, t);
        }

        CrashReporter.reportCrash(report);
    }

    // keeps "Thread-N" names, folds binder threads into "Binder" and strips digits from other names
    private static String formatThreadName(String threadName) {
        // The default of "Binder" is what names starting with "Binder" return; an empty name or
        // any exception gives "".
        String formatted = "Binder";
        try {
            if (!TextUtils.isEmpty(threadName)) {
                if (threadName.startsWith("Thread-")) {
                    formatted = threadName;
                } else if (!threadName.startsWith("Binder")) {
                    // Every digit is removed, so "pool-2-thread-3" becomes "pool--thread-".
                    formatted = Pattern.compile("[\\d]").matcher(threadName).replaceAll("");
                }
            } else {
                formatted = "";
            }
        } catch (Exception e) {
            formatted = "";
        }
        return formatted;
    }
}
