/*
 * Gathers device figures once in a static initializer: Java heap ceiling, total RAM, CPU cores and
 * peak frequency, and a stored memory-crash flag. computeMemoryLevel maps heap, RAM and the crash
 * flag to a level from 0 to 2. isLowEndDevice checks the same figures against remotely configured
 * limits, caches its verdict, and reports and logs the inputs alongside it.
 */
package app.performance;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;

import com.yy.huanju.config.HelloAppConfigSettings;

import java.util.LinkedHashMap;
import java.util.Map;

import solrilin.SolriLinChecker;
import solrilin.DeviceInfoHelper;

import app.apm.util.AppUtils;
import app.logging.Logger;
import app.pref.Preferences;
import app.livestats.StatisManager;
import app.settings.SettingsProvider;

/**
 * 设备性能相关信息
 */
public final class PerformanceHelper {

    public static final int javaHeapMb;
    @SuppressLint("RestrictedApi")
    public static final long totalRamMb;
    public static final boolean memoryCrashed;
    public static final int cpuCores;
    public static final int cpuMaxFreq;
    public static int memoryLevel;
    /**
     * Null until isLowEndDevice first runs; after that it holds the verdict and short-circuits
     * later calls.
     */
    public static Boolean gradeCache = null;

    static {
        long max = Runtime.getRuntime().maxMemory();
        // Converts bytes to whole megabytes, truncated: a 536870912-byte ceiling gives 512.
        javaHeapMb = (int) (max / 1024 / 1024);
        memoryCrashed = Preferences.appStatus.hasMemoryCrash.get();

        cpuCores = com.lanvimex.goose.util.GooseCPUFeatures.getNumCores();
        cpuMaxFreq = com.lanvimex.goose.util.GooseCPUFeatures.getMaxCpuFreq();

        ActivityManager activityManager = (ActivityManager) AppUtils.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        if (activityManager != null) {
            activityManager.getMemoryInfo(info);
        }
        // If the ActivityManager is missing, info keeps its default totalMem of 0, so totalRamMb
        // becomes 0.
        totalRamMb = (info.totalMem / 1024) / 1024;
        // Starts at the top level 2 until computeMemoryLevel overwrites it.
        memoryLevel = 2;
    }

    /**
     * 按 Java 堆上限、总内存和是否发生过内存崩溃计算内存等级
     */
    public static int computeMemoryLevel() {
        // Heap must exceed 256 MB and RAM must reach 2048 MB. With 3072 MB RAM, heap 512 gives 1
        // (or 0 after a memory crash), heap 768 gives 2, and heap 256 gives 0 whatever the RAM.
        if (javaHeapMb > 256 && totalRamMb >= 2 * 1024) {
            if (javaHeapMb <= 512) {
                memoryLevel = memoryCrashed ? 0 : 1;
            } else {
                memoryLevel = 2;
            }
        } else {
            memoryLevel = 0;
        }
        return memoryLevel;
    }

    public static boolean isLowEndDevice() {
        boolean lowDevice = false;
        if (gradeCache != null) {
            return gradeCache;
        }
        if (SettingsProvider.get(HelloAppConfigSettings.class).getDeviceGradeSwitch() == 1) {//开关开启
            // While the switch is on, emulators are never graded low-end, so lowDevice stays
            // false.
            if (!SolriLinChecker.InstanceHolder.INSTANCE.isEmulator()) {
                // Heap is compared inclusively and RAM strictly: a heap equal to the configured
                // limit marks the device low-end, but RAM equal to its limit does not.
                if (javaHeapMb <= SettingsProvider.get(HelloAppConfigSettings.class).getDeviceGradeMaxJavaHeapLimit() ||
                        totalRamMb < SettingsProvider.get(HelloAppConfigSettings.class).getDeviceGradeRamLimit() || memoryCrashed) {
                    lowDevice = true;
                }
            }
        } else {
            lowDevice = false;
        }

        // Must be set before the report below, because the stat map and log text call
        // isLowEndDevice again and would otherwise recurse without end. With the cache set, those
        // calls return it.
        gradeCache = lowDevice;

        Map<String, String> statExt = new LinkedHashMap<>();
        statExt.put("cloud_switch", String.valueOf(SettingsProvider.get(HelloAppConfigSettings.class).getDeviceGradeSwitch()));
        statExt.put("cpu_core", String.valueOf(cpuCores));
        statExt.put("cpu_max_freq", String.valueOf(cpuMaxFreq));
        statExt.put("cur_max_java_heap", String.valueOf(javaHeapMb));
        statExt.put("cloud_max_java_heap_limit", String.valueOf(SettingsProvider.get(HelloAppConfigSettings.class).getDeviceGradeMaxJavaHeapLimit()));
        statExt.put("cur_ram", String.valueOf(totalRamMb));
        statExt.put("could_ram_limit", String.valueOf(SettingsProvider.get(HelloAppConfigSettings.class).getDeviceGradeRamLimit()));
        statExt.put("has_memory_crash", String.valueOf(memoryCrashed));
        statExt.put("is_simulator", String.valueOf(SolriLinChecker.InstanceHolder.INSTANCE.isEmulator()));
        statExt.put("judge_to_low_device", String.valueOf(isLowEndDevice()));
        // Reported only on the first uncached call, since later calls return at the cache check.
        StatisManager.InstanceHolder.INSTANCE.reportEvent("0501018", statExt);

        // RAM figures are shown in gigabytes as floats; for example, 3072 MB prints as 3.0GB.
        String hintToastWarnStr = "DevicePerformanceInfo：" + "\n" +
                "\t" + "cloudSwitchOpen = " + (SettingsProvider.get(HelloAppConfigSettings.class).getDeviceGradeSwitch() == 1) + "\n" +
                "\t" + "curMaxJavaHeap = " + javaHeapMb + "MB" + "\n" +
                "\t" + "cloudMaxJavaHeapLimit = " + SettingsProvider.get(HelloAppConfigSettings.class).getDeviceGradeMaxJavaHeapLimit() + "MB" + "\n" +
                "\t" + "curRam = " + (float) totalRamMb / 1024 + "GB" + "\n" +
                "\t" + "cloudRamLimit = " + (float) SettingsProvider.get(HelloAppConfigSettings.class).getDeviceGradeRamLimit() / 1024 + "GB" + "\n" +
                "\t" + "hasMemoryCrashed = " + memoryCrashed + "\n" +
                "\t" + "isSimulator = " + SolriLinChecker.InstanceHolder.INSTANCE.isEmulator() + "\n" +
                "\t" + "judge to low device = " + isLowEndDevice();
        Logger.e("PerformanceHelper", hintToastWarnStr);

        return lowDevice;
    }

}
