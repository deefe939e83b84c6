/*
 * Turns storage events into string-keyed field maps and passes them, each with a fixed event ID,
 * to the reporter held in sReporter. Each method does nothing when sReporter is null and swallows
 * any NoClassDefFoundError thrown while reporting. reportError and reportMMKVResult report at most
 * once per map ID and kind through sLoadedMap, while CRC and wait events are sent every time.
 */
package com.tencent.mmkv;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MMKVReporter {
    private static final String MMKV_WAIT_EVENT_ID = "050101108";
    private static final String MMKV_ERROR_EVENT_ID = "050101110";
    private static final String MMKV_TRANS_ERROR_EVENT_ID = "0501011001";
    private static final String MMKV_CRC_ERROR_EVENT_ID = "0501011002";
    /**
     * Public and unset here; until something assigns it, every report call returns at once.
     */
    public static IReporter sReporter;
    /**
     * Holds the map ID plus a kind suffix, such as "abc" + "error_mmap". The synchronized set
     * makes add atomic, and add returning false marks a repeat, which is skipped; entries are
     * never removed.
     */
    private static Set<String> sLoadedMap = Collections.synchronizedSet(new HashSet<String>());

    public static void reportCRCError(String mapID, int flag) {
        if (null == sReporter) {
            return;
        }
        try {
            Map<String, String> map = new HashMap<>();
            // Null or empty IDs are sent as an empty string.
            map.put("mapId", TextUtils.isEmpty(mapID) ? "" : mapID);
            map.put("succ", String.valueOf(flag));
            sReporter.report(MMKV_CRC_ERROR_EVENT_ID, map);
        } catch (java.lang.NoClassDefFoundError e) {
        }
    }

    public static void reportError(String mapID, int err, String expMsg) {
        if (null == sReporter) {
            return;
        }
        // The entry is added before reporting, so a report that fails is not sent again.
        if (!sLoadedMap.add(mapID + "error_mmap")) {
            return;
        }
        try {
            Map<String, String> map = new HashMap<>();
            map.put("mapId", TextUtils.isEmpty(mapID) ? "" : mapID);
            map.put("code", String.valueOf(err));
            map.put("error", TextUtils.isEmpty(expMsg) ? "" : expMsg);
            sReporter.report(MMKV_ERROR_EVENT_ID, map);
        } catch (java.lang.NoClassDefFoundError e) {
        }
    }

    public static void reportMMKVResult(String mapID, String failmap) {
        if (null == sReporter) {
            return;
        }
        if (!sLoadedMap.add(mapID + "mmkv_result")) {
            return;
        }
        try {
            Map<String, String> map = new HashMap<>();
            // Unlike the other methods, this one passes the ID through unchanged, even when it is
            // null.
            map.put("mapID", mapID);
            map.put("failmap", TextUtils.isEmpty(failmap) ? "" : failmap);
            sReporter.report(MMKV_TRANS_ERROR_EVENT_ID, map);
        } catch (java.lang.NoClassDefFoundError e) {
        }
    }

    public static void reportMMKVWait(long waitTime, String mapId) {
        if (null != sReporter) {
            try {
                Map<String, String> map = new HashMap<>();
                // When called from lockSpFile, the time is in milliseconds and is sent as decimal
                // text.
                map.put("time", String.valueOf(waitTime));
                map.put("mapId", TextUtils.isEmpty(mapId) ? "" : mapId);
                sReporter.report(MMKV_WAIT_EVENT_ID, map);
            } catch (NoClassDefFoundError e) {
            }
        }
    }
}
