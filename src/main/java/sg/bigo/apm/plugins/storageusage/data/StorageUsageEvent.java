/*
 * Builds a snapshot of app and device storage as a map of string values, mostly sizes converted to
 * megabytes, for reporting as a monitor event. The constructor receives a precomputed package
 * size, device space figures, a list of size queries, an extra-values supplier and a FileTrie,
 * which init() consults for each directory's node and size. init() fills the map in a fixed order:
 * device and app directory sizes, RAM, use time and write permission, then each query's size, the
 * extra values, the optional tracer's timings and a background flag. toMap() returns a copy of
 * that map, which stays empty until init() has run.
 */
package sg.bigo.apm.plugins.storageusage.data;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;

import app.core.AppState;
import android.app.ActivityManager;
import android.content.Context;
import app.info.AppInfoHolder;
import app.apm.plugin.PluginTag;
import app.storage.trie.FileNode;
import app.storage.trie.FileQuery;
import app.storage.trie.FileTrie;
import app.trace.cost.CostRecord;
import app.trace.cost.TimeSlice;
import app.trace.timer.CostTimer;
import app.apm.util.AppUseTimeStore;
import platform.base.monitor.util.AppUtils;
import app.apm.util.ForegroundTimeTracker;
import kotlin.collections.ArraysKt;

import sg.bigo.apm.base.MonitorEvent;

public final class StorageUsageEvent extends MonitorEvent implements PluginTag {
    public static final String KEY_APP_USE_TIME = "use_time";
    public static final String KEY_COST_TIME = "cost_time";
    public static final String KEY_EXTERNAL_AVAILABLE_SPACE = "external_available_space";
    public static final String KEY_EXTERNAL_CACHE_SIZE = "external_cache_size";
    public static final String KEY_EXTERNAL_DATA_SIZE = "external_data_size";
    public static final String KEY_EXTERNAL_FILE_SIZE = "external_file_size";
    public static final String KEY_EXTERNAL_READ_WRITE_PERMISSION = "external_read_write";
    public static final String KEY_EXTERNAL_SPACE = "external_space";
    public static final String KEY_INTERNAL_AVAILABLE_SPACE = "internal_available_space";
    public static final String KEY_INTERNAL_CACHE_SIZE = "internal_cache_size";
    public static final String KEY_INTERNAL_DATA_SIZE = "internal_data_size";
    public static final String KEY_INTERNAL_FILE_SIZE = "internal_file_size";
    public static final String KEY_INTERNAL_LIB_SIZE = "internal_lib_size";
    public static final String KEY_INTERNAL_SPACE = "internal_space";
    public static final String KEY_PACKAGE_SIZE = "package_size";
    public static final String KEY_RAM_SIZE = "ram_size";
    public static final String KEY_USER_USED_DISK_SIZE = "user_used_disk_size";
    public static final Companion Companion = new Companion(null);
    private final CostRecord appUsage;
    /**
     * Holds the result of init(); until then toMap() yields an empty map.
     */
    private Map<String, String> _map = MapsKt.emptyMap();
    /**
     * Supplier of additional key/value pairs, invoked once per init() after the query sizes, so
     * its keys replace any same-named query keys.
     */
    private final transient Function0<Map<String, String>> extra;
    private final TimeSlice deviceStorageStats;
    private final List<FileQuery> storageItems;
    private final transient FileTrie trie;
    private final transient CostTimer tracer;

    /**
     * Default-argument bridge: bit 32 of the mask marks the sixth argument as omitted, so for
     * example a mask of 32 drops the given timer and uses null, which disables all timing in
     * init().
     */
    public StorageUsageEvent(CostRecord costRecord, TimeSlice timeSlice, List list, Function0 function0, FileTrie fileTrie, CostTimer costTimer, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(costRecord, timeSlice, list, function0, fileTrie, (i & 32) != 0 ? null : costTimer);
    }

    public StorageUsageEvent(CostRecord appUsage, TimeSlice deviceStorageStats, List<FileQuery> storageItems, Function0<? extends Map<String, String>> extra, FileTrie trie, CostTimer tracer) {
        Intrinsics.checkNotNullParameter(appUsage, "appUsage");
        Intrinsics.checkNotNullParameter(deviceStorageStats, "deviceStorageStats");
        Intrinsics.checkNotNullParameter(storageItems, "storageItems");
        Intrinsics.checkNotNullParameter(extra, "extra");
        Intrinsics.checkNotNullParameter(trie, "trie");
        this.appUsage = appUsage;
        this.deviceStorageStats = deviceStorageStats;
        this.storageItems = storageItems;
        this.extra = (Function0<Map<String, String>>) (Function0) extra;
        this.trie = trie;
        this.tracer = tracer;
    }

    public final CostRecord getAppUsage() {
        return this.appUsage;
    }

    public final TimeSlice getDeviceStorageStats() {
        return this.deviceStorageStats;
    }

    public final List<FileQuery> getStorageItems() {
        return this.storageItems;
    }

    public final void init() {
        // Insertion order is kept, so the output lists keys in the order they are first put; a
        // later put of an existing key replaces its value without moving it.
        Map<String, String> map = new LinkedHashMap<>();
        CostTimer costTimer = this.tracer;
        if (costTimer != null) {
            // The tracer brackets two phases with labels "2" and "3": fixed storage figures, then
            // the per-query sizes together with the extra values.
            costTimer.markStart("2");
        }
        map.put(KEY_PACKAGE_SIZE, String.valueOf(AppUtils.bytesToMb(this.appUsage.totalCost())));
        TimeSlice stats = this.deviceStorageStats;
        // The four TimeSlice fields are read as byte counts: total and available internal space,
        // then total and available external space.
        map.put(KEY_INTERNAL_SPACE, String.valueOf(AppUtils.bytesToMb(stats.startTime)));
        map.put(KEY_INTERNAL_AVAILABLE_SPACE, String.valueOf(AppUtils.bytesToMb(stats.endTime)));
        map.put(KEY_EXTERNAL_SPACE, String.valueOf(AppUtils.bytesToMb(stats.cpuTime)));
        map.put(KEY_EXTERNAL_AVAILABLE_SPACE, String.valueOf(AppUtils.bytesToMb(stats.threadTime)));
        int sdkInt = Build.VERSION.SDK_INT;
        File dataDir;
        // Context.getDataDir() exists only from API 24; older releases build the path from the
        // package name.
        if (sdkInt >= 24) {
            dataDir = AppState.getContext().getDataDir();
        } else {
            dataDir = new File("/data/data/" + AppState.getContext().getPackageName());
        }
        long internalDataSize = toMirror(dataDir).getSize();
        // The external app directory is the parent of the external files dir, or of the external cache dir
        File externalDataDir;
        // External sizes are measured only while external storage reports the "mounted" state;
        // otherwise they count as zero.
        if (Intrinsics.areEqual("mounted", Environment.getExternalStorageState())) {
            Context externalContext = AppState.getContext();
            File externalFilesDir = externalContext.getExternalFilesDir(null);
            // If the files directory or its parent is unavailable, the parent of the external
            // cache directory is tried; if that is missing too, no external directory is measured.
            if (externalFilesDir == null || (externalDataDir = externalFilesDir.getParentFile()) == null) {
                File externalCacheDir = externalContext.getExternalCacheDir();
                if (externalCacheDir != null) {
                    externalDataDir = externalCacheDir.getParentFile();
                } else {
                    externalDataDir = null;
                }
            }
        } else {
            externalDataDir = null;
        }
        FileNode externalDataNode;
        long externalDataSize;
        if (externalDataDir != null && (externalDataNode = toMirror(externalDataDir)) != null) {
            externalDataSize = externalDataNode.getSize();
        } else {
            externalDataSize = 0L;
        }
        // The user-used total is computed from raw bytes before conversion, so it can differ from
        // the sum of the two megabyte values written after it.
        map.put(KEY_USER_USED_DISK_SIZE, String.valueOf(AppUtils.bytesToMb(internalDataSize + externalDataSize)));
        map.put(KEY_INTERNAL_DATA_SIZE, String.valueOf(AppUtils.bytesToMb(internalDataSize)));
        map.put(KEY_EXTERNAL_DATA_SIZE, String.valueOf(AppUtils.bytesToMb(externalDataSize)));
        Context context = AppState.getContext();
        map.put(KEY_INTERNAL_FILE_SIZE, String.valueOf(AppUtils.bytesToMb(toMirror(context.getFilesDir()).getSize())));
        map.put(KEY_INTERNAL_CACHE_SIZE, String.valueOf(AppUtils.bytesToMb(toMirror(context.getCacheDir()).getSize())));
        // The lib directory is looked up as a sibling of the files directory inside the app's
        // private directory.
        File appDir = context.getFilesDir().getParentFile();
        map.put(KEY_INTERNAL_LIB_SIZE, String.valueOf(AppUtils.bytesToMb(toMirror(new File(appDir, "lib")).getSize())));
        File externalFilesDir = context.getExternalFilesDir(null);
        FileNode externalFilesNode;
        Long externalFileSize;
        if (externalFilesDir != null && (externalFilesNode = toMirror(externalFilesDir)) != null) {
            externalFileSize = externalFilesNode.getSize();
        } else {
            externalFileSize = null;
        }
        // A missing external files directory, or no trie node for it, is reported as "0".
        map.put(KEY_EXTERNAL_FILE_SIZE, externalFileSize == null ? "0" : String.valueOf(AppUtils.bytesToMb(externalFileSize.longValue())));
        Long externalCacheSize = null;
        File externalCacheDir = context.getExternalCacheDir();
        if (externalCacheDir != null) {
            FileNode externalCacheNode = toMirror(externalCacheDir);
            if (externalCacheNode != null) {
                externalCacheSize = externalCacheNode.getSize();
            }
        }
        map.put(KEY_EXTERNAL_CACHE_SIZE, externalCacheSize == null ? "0" : String.valueOf(AppUtils.bytesToMb(externalCacheSize.longValue())));
        map.put(KEY_RAM_SIZE, String.valueOf(AppUtils.bytesToMb(totalRamBytes())));
        ForegroundTimeTracker foregroundTracker = ForegroundTimeTracker.INSTANCE;
        long useTime;
        // A foreground start time of zero is treated as no foreground session running, so only the
        // stored use time counts. Otherwise the current session is added: stored 60000, start
        // 10000 and uptime 25000 give 75000.
        if (ForegroundTimeTracker.foregroundStartTime == 0L) {
            useTime = AppUseTimeStore.INSTANCE.getAppUseTime();
        } else {
            long savedUseTime = AppUseTimeStore.INSTANCE.getAppUseTime();
            useTime = SystemClock.uptimeMillis() + savedUseTime - ForegroundTimeTracker.foregroundStartTime;
        }
        map.put(KEY_APP_USE_TIME, String.valueOf(useTime));
        Context permissionContext = AppState.getContext();
        // Below API 23 storage permission is granted at install time, so writing counts as
        // allowed; otherwise a check result of 0 means PERMISSION_GRANTED and is written as "1".
        boolean canWriteExternal = sdkInt < 23
                || TextUtils.isEmpty("android.permission.WRITE_EXTERNAL_STORAGE")
                || ContextCompat.checkSelfPermission(permissionContext, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
        map.put(KEY_EXTERNAL_READ_WRITE_PERMISSION, canWriteExternal ? "1" : "0");
        if (this.tracer != null) {
            this.tracer.markEnd("2");
        }
        if (this.tracer != null) {
            this.tracer.markStart("3");
        }
        // Each query adds up the sizes of its non-null files, restricted by its filter when one is
        // set, and is reported under its own key.
        for (FileQuery query : this.storageItems) {
            long size;
            if (query.filter != null) {
                Iterator<File> files = SequencesKt.filterNotNull(ArraysKt.asSequence(query.files)).iterator();
                size = 0L;
                while (files.hasNext()) {
                    size += toMirror(files.next()).sumSize(query.filter);
                }
            } else {
                Iterator<File> files = SequencesKt.filterNotNull(ArraysKt.asSequence(query.files)).iterator();
                size = 0L;
                while (files.hasNext()) {
                    size += toMirror(files.next()).getSize();
                }
            }
            // The raw byte total is written back into the query's timestamp field, so callers
            // holding the list can read the unconverted size after init().
            query.timestamp = size;
            map.put(query.key, String.valueOf(AppUtils.bytesToMb(size)));
        }
        map.putAll(this.extra.invoke());
        if (this.tracer != null) {
            this.tracer.markEnd("3");
        }
        CostTimer finishedTracer = this.tracer;
        if (finishedTracer != null) {
            // The overall cost is the uptime elapsed since the tracer started, for example a start
            // of 1000 and a current uptime of 1450 give "450". It joins the phase timings, and all
            // of them are added as strings, replacing any same-named keys written earlier.
            finishedTracer.costTimes.put(KEY_COST_TIME, SystemClock.uptimeMillis() - finishedTracer.startUptime);
            Map<String, Long> costTimes = finishedTracer.costTimes;
            ArrayList<Pair<String, String>> costPairs = new ArrayList<>(costTimes.size());
            for (Map.Entry<String, Long> entry : costTimes.entrySet()) {
                costPairs.add(new Pair<>(entry.getKey(), String.valueOf(entry.getValue().longValue())));
            }
            map.putAll(MapsKt.toMap(costPairs));
        }
        // Written last, so this flag always overrides a "background" key from the extra values or
        // the queries.
        map.put("background", String.valueOf(!AppInfoHolder.isAppForeground()));
        // The field is replaced only at the end, so a toMap() call during init() still sees the
        // previous map.
        this._map = map;
    }

    public Map<String, String> toMap() {
        // Returns a copy, so callers cannot change the stored map.
        return MapsKt.toMap(this._map);
    }

    private final FileNode toMirror(File file) {
        // Every size in init() comes from the trie's node for the file rather than from walking
        // the file system here.
        return this.trie.getNode(file);
    }

    @Override
    public String getTitle() {
        return "StorageUsage";
    }

    private final String formatBytes(Long bytes) {
        return bytes == null ? "0" : String.valueOf(AppUtils.bytesToMb(bytes.longValue()));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    /** Total device RAM in bytes from ActivityManager; 0 when unavailable. */
    private static long totalRamBytes() {
        try {
            ActivityManager am = (ActivityManager) AppState.getContext().getSystemService(Context.ACTIVITY_SERVICE);
            if (am == null) {
                return 0L;
            }
            ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
            // The system fills the passed MemoryInfo; totalMem is the device's total memory in
            // bytes.
            am.getMemoryInfo(info);
            return info.totalMem;
        } catch (Throwable e) {
            return 0L;
        }
    }
}
