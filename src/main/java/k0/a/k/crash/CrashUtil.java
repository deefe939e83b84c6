/*
 * Shared crash helpers. handleUncaught turns a Java uncaught exception into a JavaCrashReport,
 * lets the listener add extras, then sends it. parseTombstone reads a native tombstone through
 * TombstoneParser and, unless ReportSettings.mode is 3, keeps only whitelisted keys and
 * gzip+Base64-encodes bulky values. copyLogToExternal copies a log file to external storage.
 * isInList and getMapValue are null-tolerant lookups that the parser and the native crash classes
 * depend on.
 */
package k0.a.k.crash;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import app.apm.util.AppUtils2;
import app.crash.CrashReporter;
import app.crash.config.ReportConfig.ConfigListener;
import app.crash.config.ReportSettings;
import app.core.AppState;
import app.crash.core.MiscUtils;
import app.crash.report.JavaCrashReport;
import app.log.Log2;

import client.apm.config.ApmConfigListener;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import xcrash.TombstoneParser;

public final class CrashUtil {
    public static final String TAG = "e";

    /**
     * Whitelist that parseTombstone checks outside mode 3; a tombstone key not listed here is
     * dropped before any compression check.
     */
    public static final String[] CRASH_KEYS = new String[]{"Abort message", "pname", "tname", "signal",
        "code", "Crash type", "java stacktrace", "backtrace", "tid", "Rooted", "stack",
        "build id", "other threads", "open files", "registers", "fault addr"};

    /**
     * The report is always sent, even when the listener throws. Extras are attached only when a
     * reporter is given, and that reporter must be an ApmConfigListener; any other type raises a
     * ClassCastException, which is recorded like other failures.
     */
    public static void handleUncaught(Thread thread, Throwable throwable, ConfigListener reporter) {
        JavaCrashReport report = new JavaCrashReport();

        try {
            report.setCrashThread(thread);
            report.setCrashException(throwable);

            if (reporter != null) {
                report.setExtras(new HashMap<String, String>());
                ApmConfigListener listener = (ApmConfigListener) reporter;
                listener.collect(0, throwable, report.getExtras());
                listener.onCrash(thread, throwable);
            }
        } catch (Throwable t) {
            // Attaching the failure to the report instead of rethrowing lets reportCrash still run
            // for this crash.
            CrashReporter.addReportError(report, t);
        }

        CrashReporter.reportCrash(report);
    }

    /**
     * Exact, case-sensitive match: isInList("tid", CRASH_KEYS) is true, "TID" is false. An empty
     * key or a null array gives false, and null array elements never match.
     */
    public static boolean isInList(String crashKey, String[] crashX) {
        if (TextUtils.isEmpty(crashKey) || crashX == null) return false;
        for (String key : crashX) {
            if (crashKey.equals(key)) return true;
        }

        return false;
    }



    /**
     * Copies the crash log to external storage.
     * @param logPath local crash-log file
     */
    @SuppressLint("RestrictedApi")
    public static void copyLogToExternal(String logPath) {
        if (TextUtils.isEmpty(logPath)) return;

        try {
            File cdir; // crash directory on SD card
            // On Android 10+ with scoped storage the app-specific external "tombstones" folder is
            // used; otherwise it is <external root>/<package>/debug/. A failed mkdirs is not
            // checked, so the copy then fails and lands in the catch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Environment.isExternalStorageLegacy()) {
                cdir = new File(AppState.getContext().getExternalFilesDir(null), "tombstones");
            } else {
                cdir = new File(Environment.getExternalStorageDirectory(),
                        AppState.application.getPackageName() + "/debug/");
            }
            if (!cdir.isDirectory()) {
                //noinspection ResultOfMethodCallIgnored
                cdir.mkdirs();
            }
            File srcFile = new File(logPath);
            // The destination name is the text after the last '/': "/data/x/tombstone_01.xcrash"
            // gives "tombstone_01.xcrash". A path with no slash gives lastIndexOf -1, plus 1 is 0,
            // so the whole string is used.
            File dstFile = new File(cdir, logPath.substring(logPath.lastIndexOf("/")+1));
            String state = Environment.getExternalStorageState();
            // When storage is not mounted the copy is skipped without any log.
            if (state.equalsIgnoreCase(Environment.MEDIA_MOUNTED)) {
                Log2.d(TAG, "saving crash log file to /sdcard: " + srcFile + "->" + dstFile);
                AppUtils2.copyFile(srcFile, dstFile);
            }
        } catch (Exception e) {
            Log2.e(TAG,
                    new StringBuilder("copyLog2LocalStorage failed : ").append(e.getMessage()).toString());
        }
    }

    /**
     * Returns "" for a null or empty map or a missing key, but a key that is present with a null
     * value returns null.
     */
    public static String getMapValue(String key, Map<String, String> map) {
        if (map == null || map.isEmpty()) return "";
        return !map.containsKey(key) ? "" : map.get(key);
    }

    /**
     * Mode 3 returns the parser's map as is; any other mode builds a new HashMap that holds only
     * keys from CRASH_KEYS.
     */
    public static Map<String, String> parseTombstone(String logPath, String emergency) {
        try {
            if (ReportSettings.mode == 3) { // keep all tombstone fields
                return TombstoneParser.parse(logPath, emergency);
            } else {
                Map<String, String> full = TombstoneParser.parse(logPath, emergency);
                Map<String, String> restrictive = new HashMap<>();
                for (Map.Entry<String, String> kv : full.entrySet()) {
                    if (isInList(kv.getKey(), CRASH_KEYS) || isInList(kv.getKey(), null)) {
                        // Since && binds tighter than ||, the backtrace exception limits only the
                        // length test: named fields are always compressed, and a backtrace or
                        // java stacktrace over 20000 chars stays raw.
                        if ("stack".equals(kv.getKey()) || "other threads".equals(kv.getKey())
                                || "open files".equals(kv.getKey())
                                || "logcat".equals(kv.getKey())
                                || "memory info".equals(kv.getKey())
                                || "memory map".equals(kv.getKey())
                                || (kv.getValue() != null && kv.getValue().length() > 20000)
                                && !"backtrace".equals(kv.getKey())
                                && !"java stacktrace".equals(kv.getKey())) { //大size字段、调用栈
                            // The stored value is the encoded text, so readers must decode it. For
                            // example, "stack" is compressed at any length, a 25000-char "tid" is
                            // compressed, and a 25000-char "backtrace" is kept raw.
                            restrictive.put(kv.getKey(), MiscUtils.gzipBase64(kv.getValue()));
                        } else {
                            restrictive.put(kv.getKey(), kv.getValue());
                        }
                    }
                }
                return restrictive;
            }
        } catch (IOException e) {
            Log2.e(TAG, e.getMessage());
        }
        // Reached only after an IOException; other runtime exceptions propagate to the caller.
        return new HashMap<>();
    }
}
