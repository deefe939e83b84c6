/*
 * Collects string statistics in insertion order in a static map, adds an optional global suffix to
 * every key, and can record current Java heap usage.
 */
package app.memory;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 用于记录一些内存相关的统计数据
 */
public final class MemoryStats {

    public static final MemoryStats INSTANCE = null;

    public static final Map<String, String> entries = new LinkedHashMap<>();

    public static String keyPrefix = "";

    public static final void recordEntry(String key, String value) {
        // With keyPrefix "p1", key "gc" is stored as "gc_p1"; an empty keyPrefix leaves the key
        // unchanged, and a repeated key replaces the earlier value.
        String entryKey = keyPrefix.length() == 0 ? key : key + "_" + keyPrefix;
        entries.put(entryKey, value);
    }

    public static final void recordJavaMemory(String key) {
        Runtime runtime = Runtime.getRuntime();
        // Used heap in KiB, truncated: 10,000,000 bytes in use gives 9765.
        long totalAllocated = (runtime.totalMemory() - runtime.freeMemory()) / 1024;
        recordEntry(key + "_java_mem", String.valueOf(totalAllocated));
    }
}
