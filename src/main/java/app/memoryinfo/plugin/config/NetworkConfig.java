/*
 * Process-wide mutable settings for memory sampling, critical reporting and heap dumps, held in
 * static fields with defaults from the static initializer. MemoryInfoPlugin.checkAvailable
 * overwrites most of them from a Builder filled by the caller's lambda, plus fixed constants.
 * Other classes read the fields directly, so a change reaches every reader at once.
 */
package app.memoryinfo.plugin.config;

import okhttp3.OkHttpClient;

import kotlin.jvm.functions.Function0;

import sg.bigo.apm.plugins.memoryinfo.config.MemoryInfoConfigKt;

public final class NetworkConfig {
    public static final NetworkConfig INSTANCE;

    public static boolean enabled;
    public static long timingIntervalMs;
    public static long timingRetentionMs;
    public static long pageIntervalMs;
    public static double pageThreshold;
    public static int criticalPageLimit;
    public static int criticalPageLimitMax;
    public static long criticalIntervalMs;
    public static boolean hprofEnabled;
    public static long hprofIntervalMs;
    public static long hprofDelayMs;
    public static long hprofTimeoutMs;
    public static boolean hprofDisabled;
    public static double heapThreshold;
    public static int maxHprofCount;
    /** Heap dumps are stripped (native strip dumper) / taken by the forking ART dumper; never switched on here. */
    public static boolean strip;
    public static boolean fork;

    public static boolean uploadEnabled;
    /**
     * Supplies the OkHttpClient; checkAvailable sets it to null.
     */
    public static Function0<? extends OkHttpClient> configProvider;
    static {
        INSTANCE = new NetworkConfig();

        enabled = false;

        timingIntervalMs = 300000;
        timingRetentionMs = 1800000;

        pageIntervalMs = 5000;
        pageThreshold = 0.85;

        criticalPageLimit = 300;
        criticalPageLimitMax = 800;
        criticalIntervalMs = 300000;
        hprofEnabled = false;
        // Comes from MemoryInfoConfigKt's default dump-heap storage threshold; the Builder's
        // timingIntervalMs starts from the same value.
        hprofIntervalMs = ((Number) MemoryInfoConfigKt.getDefaultDumpHeapStorageThreshold().getValue()).longValue();
        hprofDelayMs = 21600000;
        hprofTimeoutMs = 30000;
        hprofDisabled = false;
        heapThreshold = 0.85;
        maxHprofCount = 10;
        uploadEnabled = true;
    }

  /**
   * Holds only the settings the config lambda may change. enabled and hprofEnabled start false, so
   * the plugin and heap dumps stay off unless the lambda sets them.
   */
  public static final class Builder {
        public boolean enabled;
        public boolean hprofEnabled;
        public long timingIntervalMs = ((Number) MemoryInfoConfigKt.getDefaultDumpHeapStorageThreshold().getValue()).longValue();
        public long hprofDelayMs = 21600000L;
        public long hprofTimeoutMs = 30000L;
    }
}
