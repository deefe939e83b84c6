/*
 * Gathers diagnostics for a crash task and sends them as one statistics event. reportCrash takes
 * the task's crash map and applies the report-count limit. It then hands that same map to a
 * CrashInfoFiller on the executor and waits up to three seconds on a latch. Meanwhile the filler
 * adds version, time, memory, activity, native-library, emulator and logcat fields. Whatever the
 * map holds after the wait, including any error fields, is reported under one event id. The last
 * report time is then stored in preferences, and StackFilter tasks also receive the map as JSON.
 */
package app.crash;

import app.download2.DateUtils2;
import android.app.Activity;
import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.os.Build;
import android.os.Debug;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.AppUtils;
import app.apm.util.AppUtils2;
import app.galvavo.GalvaVo;
import app.core.AppState;
import app.core.AppVersion2;
import app.core.ProcessNameUtils;
import app.crash.config.ReportConfig;
import app.crash.config.ReportSettings;
import app.crash.core.EventLog;
import app.crash.core.ExecutorHolder;
import app.crash.core.MiscUtils;
import app.crash.report.CrashTask;
import app.crash.report.StackFilter;
import app.livestats.ReportCallback;
import app.livestats.StatisManager;
import app.log.Log2;
import sdk.bio.SolriLinManager;
import app.util.CommonUtils;
import solrilin.SolriLinChecker;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import sg.bigo.crashreporter.CrashReportLimitUtils;
import sg.bigo.crashreporter.base.StepHashMap;

public class CrashReporter {
    /**
     * Two-decimal format used for boot_offset in seconds.
     */
    public static DecimalFormat decimalFormat = new DecimalFormat("0.00");

    /**
     * Serializes the final crash map that is passed to StackFilter tasks.
     */
    public static Gson gson = new GsonBuilder().create();

    /**
     * Reused buffers for shortStackTrace and stackTraceToString. Each call clears its buffer
     * before writing, so the contents last only until the next call.
     */
    public static final transient StringBuilder shortStackBuilder = new StringBuilder(128);
    public static final transient StringBuilder stackTraceBuilder = new StringBuilder(1024);

    /**
     * Fills a crash map in place on a worker thread, then counts down the latch so the waiting
     * reporter can continue.
     */
    public static class CrashInfoFiller implements Runnable {
        public Map<String, String> crashInfo;

        public CountDownLatch finishedLatch;

        public CrashInfoFiller(Map<String, String> crashInfo, CountDownLatch latch) {
            this.crashInfo = crashInfo;
            this.finishedLatch = latch;
        }

        @Override
        public void run() {
            String datePattern;
            Map<String, String> map = this.crashInfo;
            // A null map returns at once without counting down the latch, so the waiter runs to
            // its timeout.
            if (map == null) {
                return;
            }
            try {
                String libList = "";
                boolean isNative = map.containsKey("crash_type") && "native".equals(this.crashInfo.get("crash_type"));
                boolean isFlutter = this.crashInfo.containsKey("crash_type") && "flutter".equals(this.crashInfo.get("crash_type"));
                boolean isXCrash = (isFlutter || isNative) ? true : true;
                this.crashInfo.put("xcrash", Boolean.toString(isXCrash));
                Map<String, String> versionInfo = this.crashInfo;
                String sdkVersionKey = "SDK_VERSION";
                // sdk_version is empty when the config key is unset; otherwise it holds the
                // configured value.
                versionInfo.put("sdk_version", ReportConfig.isUnset(sdkVersionKey) ? "" : (String) ReportConfig.Singleton.instance.get(sdkVersionKey));
                this.crashInfo.put("package_name", AppVersion2.getPackageName());
                this.crashInfo.put("version_name", AppVersion2.getVersionName());
                Map<String, String> timeInfo = this.crashInfo;
                Date date = new Date();
                if (TextUtils.isEmpty("yyMMdd_HHmmss")) {
                    datePattern = "yyyy-MM-dd";
                } else {
                    datePattern = "yyMMdd_HHmmss";
                }
                timeInfo.put("crash_time", DateUtils2.formatDate(date, new SimpleDateFormat(datePattern)));
                // Seconds elapsed since the config timestamp, on the elapsed-realtime clock. For
                // example, 1500 ms gives "1.50".
                this.crashInfo.put("boot_offset", CrashReporter.decimalFormat.format(((float) (SystemClock.elapsedRealtime() - ReportConfig.Singleton.instance.timestamp)) / 1000.0f));
                this.crashInfo.put("is_bg", Boolean.toString(!AppState.resumed));
                // boot_flag is added only in the main process while EventLog has not yet reported
                // the boot. Otherwise the key is absent.
                if (ProcessNameUtils.isMainProcess(ProcessNameUtils.getProcessName()) && !EventLog.bootReported) {
                    this.crashInfo.put("boot_flag", Boolean.toString(true));
                }
                ActivityManager am = (ActivityManager) AppState.getSystemService2("activity");
                if (am != null) {
                    // activity_count comes from the first of up to ten running tasks. It is left
                    // out when that list is null or empty.
                    List<ActivityManager.RunningTaskInfo> lastTaskList = app.client.main.SystemApiHelper.getRunningTasks(am, 10);
                    if (lastTaskList != null && lastTaskList.size() > 0) {
                        ActivityManager.RunningTaskInfo lastTaskInfo = lastTaskList.get(0);
                        this.crashInfo.put("activity_count", String.valueOf(lastTaskInfo.numActivities));
                    }
                    // Asks only about this process's pid. Each returned entry writes the same
                    // keys, so the last entry wins.
                    Debug.MemoryInfo[] procs = am.getProcessMemoryInfo(new int[]{Process.myPid()});
                    if (procs != null) {
                        int length = procs.length;
                        int i = 0;
                        while (i < length) {
                            Debug.MemoryInfo item = procs[i];
                            this.crashInfo.put("total_pss", formatKb(item.getTotalPss()));
                            this.crashInfo.put("dalvik_pss", formatKb((long) item.dalvikPss));
                            this.crashInfo.put("native_pss", formatKb((long) item.nativePss));
                            this.crashInfo.put("other_pss", formatKb((long) item.otherPss));
                            // On API 23 and later, the graphics summary stat is parsed directly;
                            // if that stat is missing, Long.valueOf throws and the outer catch
                            // ends filling. Older releases instead sum private clean and dirty
                            // sizes of three categories through reflection, recording the total
                            // and each part.
                            if (Build.VERSION.SDK_INT >= 23) {
                                String graphicsPss = formatKb(Long.valueOf(item.getMemoryStat("summary.graphics")));
                                this.crashInfo.put("graphics_pss", graphicsPss);
                            } else {
                                try {
                                    Class<?> MemoryInfo = Class.forName("android.os.Debug$MemoryInfo");
                                    Method getOtherPrivate = MemoryInfo.getDeclaredMethod("getOtherPrivateClean", int.class);
                                    Method getOtherPrivateDirty = MemoryInfo.getDeclaredMethod("getOtherPrivateDirty", int.class);
                                    getOtherPrivate.setAccessible(true);
                                    getOtherPrivateDirty.setAccessible(true);
                                    int devPss = sumOtherPrivate(item, getOtherPrivate, getOtherPrivateDirty, 4);
                                    int gfxPss = sumOtherPrivate(item, getOtherPrivate, getOtherPrivateDirty, 14);
                                    int glPss = sumOtherPrivate(item, getOtherPrivate, getOtherPrivateDirty, 15);
                                    String graphicsPss = formatKb((long) (devPss + gfxPss + glPss));
                                    this.crashInfo.put("graphics_pss", graphicsPss);
                                    this.crashInfo.put("gl_dev_pss", formatKb((long) devPss));
                                    this.crashInfo.put("gfx_pss", formatKb((long) gfxPss));
                                    this.crashInfo.put("gl_pss", formatKb((long) glPss));
                                } catch (Exception t) {
                                    Log.e("CrashReport", "reflect graphics pss error e :" + t.getLocalizedMessage());
                                }
                            }
                            i++;
                        }
                    }
                    ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
                    am.getMemoryInfo(memInfo);
                    // totalMem and availMem are in bytes, so dividing by 1024 gives KB and
                    // formatKb then gives MB. For example, 4294967296 bytes becomes 4194304 KB and
                    // then "4096.00".
                    this.crashInfo.put("total_mem", formatKb(memInfo.totalMem / 1024));
                    this.crashInfo.put("avail_mem", formatKb(memInfo.availMem / 1024));
                    this.crashInfo.put("low_mem", String.valueOf(memInfo.lowMemory));
                }
                // Runtime and native heap sizes are also in bytes and get the same two-step
                // division to MB.
                this.crashInfo.put("heap_size", formatKb(Runtime.getRuntime().totalMemory() / 1024));
                this.crashInfo.put("free_size", formatKb(Runtime.getRuntime().freeMemory() / 1024));
                this.crashInfo.put("max_mem", formatKb(Runtime.getRuntime().maxMemory() / 1024));
                this.crashInfo.put("native_heap_size", formatKb(Debug.getNativeHeapSize() / 1024));
                this.crashInfo.put("native_heap_free", formatKb(Debug.getNativeHeapFreeSize() / 1024));
                Activity activity = AppState.getTopActivity();
                if (activity != null) {
                    this.crashInfo.put("cur_activity", activity.getClass().getName());
                } else {
                    this.crashInfo.put("cur_activity", "NONE_ACTIVITY");
                }
                this.crashInfo.put("process", ProcessNameUtils.getProcessName());
                this.crashInfo.put("abi", Arrays.toString(Build.SUPPORTED_ABIS));
                // lib_list holds each file in the app's native library directory as its name and
                // then its size in bytes, each followed by a space. It stays empty when the
                // directory cannot be listed.
                File libPath = new File(AppState.getContext().getApplicationInfo().nativeLibraryDir);
                Map<String, String> libInfo = this.crashInfo;
                String[] list = libPath.list();
                if (list != null) {
                    StringBuilder builder = GalvaVo.getBuilder();
                    for (String fileName : list) {
                        builder.append(fileName);
                        builder.append(' ');
                        builder.append(new File(libPath, fileName).length());
                        builder.append(' ');
                    }
                    libList = builder.toString();
                }
                libInfo.put("lib_list", libList);
                // unmapped_so is computed only when the exception name is native or
                // java.lang.UnsatisfiedLinkError.
                if (this.crashInfo.containsKey("crash_exception_name")) {
                    String exceptionName = this.crashInfo.get("crash_exception_name");
                    if ("native".equals(exceptionName) || "java.lang.UnsatisfiedLinkError".equals(exceptionName)) {
                        this.crashInfo.put("unmapped_so", getUnloadedLibs(libPath.list()));
                    }
                }
                // without the anti-sdk, a device whose bluetooth adapter has no name counts as an emulator
                boolean isEmulator;
                try {
                    // When the SDK descriptor is set, its checker decides, and status 1 means
                    // emulator. A SecurityException on reading the adapter name counts as having a
                    // name, so the device is not an emulator. Any other failure also gives false.
                    if (SolriLinManager.config.descriptor != null) {
                        isEmulator = SolriLinChecker.InstanceHolder.INSTANCE.getEmuStatus(false) == 1;
                    } else {
                        boolean hasAdapterName;
                        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                        if (bluetoothAdapter == null) {
                            hasAdapterName = false;
                        } else {
                            try {
                                String name = bluetoothAdapter.getName();
                                hasAdapterName = !TextUtils.isEmpty(name);
                            } catch (SecurityException unused) {
                                hasAdapterName = true;
                            }
                        }
                        isEmulator = !hasAdapterName;
                    }
                } catch (Throwable unused2) {
                    isEmulator = false;
                }
                this.crashInfo.put("is_emulator", Boolean.toString(isEmulator));
                // Logcat is attached only when auto-upload is on and collection returns non-empty
                // text. A collection failure is logged and skipped.
                if (ReportSettings.autoUpload) {
                    String logcat;
                    try {
                        logcat = MiscUtils.collectLogcat(false, true, 100);
                    } catch (Throwable t) {
                        Log.e("LogcatUtils", "collect logcat failed: " + t.getMessage());
                        logcat = null;
                    }
                    if (!TextUtils.isEmpty(logcat)) {
                        this.crashInfo.put("logcat", logcat);
                    }
                }
                // Writes every collected field to the log as key=value, one entry per line.
                for (Map.Entry<String, String> entry : this.crashInfo.entrySet()) {
                    Log2.e("CrashReport", entry.getKey() + "=" + entry.getValue());
                }
            } catch (Throwable t2) {
                // Any failure stops filling early, but the fields already added stay in the map.
                Log2.e("CrashReport", CommonUtils.newBuilderStr("fill additionalMap error : ").append(t2.getLocalizedMessage()).toString());
            }
            // Reached after both normal completion and a caught failure, so an error here does not
            // make reportCrash wait out its timeout.
            this.finishedLatch.countDown();
        }


        /**
         * Returns the names from libs that do not appear among the .so paths mapped into this
         * process, each followed by ';'. Null input or any read failure gives an empty string.
         * Matching is by substring of the joined mapped paths, so libfoo.so counts as loaded when
         * a path ending in /libfoo.so is mapped.
         */
        public final String getUnloadedLibs(String[] libs) {
            if (libs == null) {
                return "";
            }
            try {
                Set<String> soSet = new HashSet<>();
                String path = "/proc/" + Process.myPid() + "/" + "maps";
                try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
                    while (true) {
                        String readLine = reader.readLine();
                        String read = readLine;
                        if (readLine == null) {
                            break;
                        } else if (read.endsWith(".so")) {
                            // Keeps the text after the last space, which is the mapped file path.
                            // The set collapses the several mappings of one library into one
                            // entry.
                            soSet.add(read.substring(read.lastIndexOf(" ") + 1));
                        }
                    }
                }
                StringBuilder builder = GalvaVo.getBuilder();
                for (String soName : soSet) {
                    builder.append(soName);
                    builder.append(";");
                }
                String loadedLibs = builder.toString();
                // The builder is cleared and reused for the result once the mapped list has been
                // copied out as a String.
                builder.setLength(0);
                for (String lib : libs) {
                    if (!loadedLibs.contains(lib)) {
                        builder.append(lib);
                        builder.append(";");
                    }
                }
                return builder.toString();
            } catch (Throwable unused) {
                return "";
            }
        }

        // private clean plus private dirty size of one memory category
        public final int sumOtherPrivate(Debug.MemoryInfo info, Method cleanMethod, Method dirtyMethod, int type) throws Exception {
            // Both reflective calls return boxed ints for the given category index. For example,
            // clean 120 and dirty 30 give 150.
            int clean = (Integer) cleanMethod.invoke(info, type);
            return ((Integer) dirtyMethod.invoke(info, type)).intValue() + clean;
        }

    }

    /**
     * Records a reporting failure in the task's additional map under report_error_msg1 and
     * report_error_stack1, creating the map when it is absent. A null task or a null throwable
     * makes the first access throw, and the catch only logs it.
     */
    public static void addReportError(@Nullable CrashTask task, @Nullable Throwable e) {
        try {
            Log2.e("CrashReport", "report error occur:  " + e);
            Map<String, String> additionalMap = task.additionalMap;
            if (additionalMap == null) {
                Map<String, String> hashMap = new HashMap<>();
                task.additionalMap = hashMap;
                additionalMap = hashMap;
            }
            Map<String, String> additionalMap2 = additionalMap;
            // Prefixing with "" writes a null message as the text null.
            additionalMap2.put("report_error_msg1", "" + e.getMessage());
            additionalMap2.put("report_error_stack1", stackTraceToString(e.getStackTrace()));
        } catch (Throwable t) {
            Log2.e("CrashReport", "addReportErrorMsg failed: " + t);
        }
    }

    /**
     * Formats each frame as Class.method followed by (File:line), (Native Method) or (Unknown
     * Source), ending each frame with CRLF. A null array gives an empty string. A negative line
     * number drops the colon part, as in Foo.run(Foo.java).
     */
    public static String stackTraceToString(StackTraceElement[] stackTrace) {
        StringBuilder sbStackTrace = stackTraceBuilder;
        sbStackTrace.setLength(0);
        if (stackTrace != null) {
            for (StackTraceElement traceElement : stackTrace) {
                sbStackTrace.append(traceElement.getClassName());
                sbStackTrace.append('.');
                sbStackTrace.append(traceElement.getMethodName());
                if (traceElement.isNativeMethod()) {
                    sbStackTrace.append("(Native Method)");
                } else {
                    String fName = traceElement.getFileName();
                    if (fName == null) {
                        sbStackTrace.append("(Unknown Source)");
                    } else {
                        int ln = traceElement.getLineNumber();
                        sbStackTrace.append('(');
                        sbStackTrace.append(fName);
                        if (ln >= 0) {
                            sbStackTrace.append(':');
                            sbStackTrace.append(ln);
                        }
                        sbStackTrace.append(')');
                    }
                }
                sbStackTrace.append("\r\n");
            }
        }
        return sbStackTrace.toString();
    }

    public static String formatKb(long val) {
        // Divides by 1024 and prints two decimals with Locale.US, so the separator is always a
        // dot. For example, 1536 gives "1.50", and input in KB yields MB.
        return String.format(Locale.US, "%.2f", Float.valueOf(((float) val) / 1024.0f));
    }

    /**
     * Returns without reporting for a null task, a null crash map, or when the report-count limit
     * refuses. Otherwise it goes on to send the event, even after an error or a filler timeout.
     */
    public static void reportCrash(@Nullable CrashTask task) {
        StepHashMap<String, String> crashInfo = null;
        if (task == null) {
            Log2.e("CrashReport", "report failed for task is null");
            return;
        }
        Log2.d("CrashReport", "report task starting");
        try {
            crashInfo = task.getCrashInfo();
            if (crashInfo == null) {
                return;
            }
            if (!CrashReportLimitUtils.checkAndUpdateReportCount(task, crashInfo)) {
                Intrinsics.checkParameterIsNotNull(task, "task");
                Intrinsics.checkParameterIsNotNull(crashInfo, "crashInfo");
                return;
            }
            CountDownLatch finishedLatch = new CountDownLatch(1);
            // The filler writes into the same map that this method later reports.
            ExecutorHolder.executor.execute(new CrashInfoFiller(crashInfo, finishedLatch));
            try {
                // Waits at most 3 s and ignores await's result. On timeout, reporting goes on with
                // whatever fields have been added so far.
                finishedLatch.await(3000, TimeUnit.MILLISECONDS);
                crashInfo.put("steps", String.valueOf(crashInfo.getSteps()));
            } catch (InterruptedException e) {
                Log2.e("CrashReport", "report crash log e : " + e.getLocalizedMessage());
            }
        } catch (Throwable t) {
            Log2.e("CrashReport", "report error " + t);
            // If the error came before the map was fetched, a fresh map holding only the error
            // fields is created and then reported.
            if (crashInfo == null) {
                crashInfo = new StepHashMap<>();
            }
            StepHashMap<String, String> additionalMap = crashInfo;
            try {
                additionalMap.put("report_error_msg2", "" + t.getMessage());
                additionalMap.put("report_error_stack2", stackTraceToString(t.getStackTrace()));
            } catch (Throwable t2) {
                Log2.e("CrashReport", "add report error failed " + t2);
            }
        }
        try {
            Log2.d("CrashReport", "report statistics event starting");
            StatisManager instance = StatisManager.InstanceHolder.instance;
            ReportCallback callback = instance.delegate;
            // A registered delegate takes the report; otherwise the manager sends it itself under
            // the same event id.
            if (callback != null) {
                callback.reportImmediately("050101999", crashInfo);
            } else {
                instance.reportEventImmediately("050101999", crashInfo, 1);
            }
            long nowTime = System.currentTimeMillis();
            // commit writes synchronously, so the report time is stored before the next step runs.
            MiscUtils.getJniCrashPrefs().edit().putLong("last_crash_report_time", nowTime).commit();
            AppUtils2.prependLogcat(crashInfo);
            if (task instanceof StackFilter) {
                // crash_report_first is removed before the map is serialized and passed to the
                // filter's accept.
                crashInfo.remove("crash_report_first");
                Log2.d("CrashReport", "Crash statis report msg save sp: " + ((StackFilter) task).accept(gson.toJson(crashInfo)));
            }
            Intrinsics.checkParameterIsNotNull(task, "task");
            Intrinsics.checkParameterIsNotNull(crashInfo, "crashInfo");
            // Pauses 500 ms after reporting. Any failure anywhere in this block is only logged.
            Thread.sleep(500);
        } catch (Throwable t3) {
            Log2.e("CrashReport", "report error " + t3);
        }
    }

    /**
     * Joins the method names of the first four frames, each followed by '$'. For example, frames
     * run, call, main give run$call$main$. A null or empty array, or a null first frame, gives an
     * empty string.
     */
    public static String shortStackTrace(StackTraceElement[] stackTrace) {
        StringBuilder sb = shortStackBuilder;
        if (stackTrace == null || stackTrace.length == 0 || stackTrace[0] == null) {
            return "";
        }
        sb.setLength(0);
        for (int i = 0; i < 4 && i < stackTrace.length; i++) {
            sb.append(stackTrace[i].getMethodName());
            sb.append("$");
        }
        return sb.toString();
    }
}
