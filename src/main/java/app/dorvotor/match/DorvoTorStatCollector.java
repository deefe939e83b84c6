/*
 * Singleton that sends matchmaking step statistics as a flat string map to the stats manager.
 * Callers set startTime and gameConfigMap on the shared instance; reportStep then measures elapsed
 * time from startTime and reports step 1. Nothing is sent while startTime is still 0, so startTime
 * must be set before any report.
 */
package app.dorvotor.match;

import android.os.SystemClock;

import kotlin.collections.CollectionsKt;

import com.yy.huanju.dorvotor.DorvoTorDataSource;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.apm.util.AppUtils2;
import app.livestats.StatisManager;

public class DorvoTorStatCollector {
    public Map<Integer, List<String>> gameConfigMap;

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    public static volatile DorvoTorStatCollector instance;

    public long startTime = 0L;

    public static DorvoTorStatCollector getInstance() {
        // Reading the field once into a local keeps the fast path to a single volatile read.
        DorvoTorStatCollector tempInstance = instance;
        if (tempInstance == null) {
            synchronized (DorvoTorStatCollector.class) {
                // Rechecks under the lock in case another thread created the instance meanwhile.
                tempInstance = instance;
                if (tempInstance == null) {
                    tempInstance = new DorvoTorStatCollector();
                    instance = tempInstance;
                }
            }
        }
        return tempInstance;
    }

    public void reportStep(int result, int errorCode) {
        // Uses SystemClock.elapsedRealtime, so startTime must come from the same clock; startTime
        // 5000 and a current value of 7500 give a costTime of 2500 ms.
        long costTime = SystemClock.elapsedRealtime() - this.startTime;
        reportStat(1, result, errorCode, costTime, gameConfigMap, -1);

    }

    public final void reportStat(
        int step, int result, int errorCode, long costTime, Map<Integer, List<String>> gameConfigMap, int roomType) {
        // A zero startTime counts as not started, and the event is dropped.
        if (startTime == 0) {
            return;
        }

        Map<Integer, String> gameConfigStatMap = Collections.emptyMap();
        // Each option list is joined with "|", so key 3 with ["a","b"] becomes 3 -> "a|b"; when
        // AppUtils2.isMapEmpty is true the empty map is reported as {}.
        if (!AppUtils2.isMapEmpty(gameConfigMap)) {
            gameConfigStatMap = new HashMap<>();

            for (Map.Entry<Integer, List<String>> entry : gameConfigMap.entrySet()) {
                List<String> value = entry.getValue();
                gameConfigStatMap.put(entry.getKey(),
                    CollectionsKt.joinToString(value, "|", "", "", -1, "", null));
            }
        }

        // The ids are read from DorvoTorDataSource when the report is sent, not passed in by the
        // caller.
        int dorvoTorId = DorvoTorDataSource.getInstance().dorvoTorId;
        int gameTypeId = DorvoTorDataSource.getInstance().gameId;
        Map<String, String> params = new HashMap<>();
        params.put("step", String.valueOf(step));
        params.put("dorvoTorId", String.valueOf(dorvoTorId));
        params.put("gameTypeId", String.valueOf(gameTypeId));

        params.put("gameConfig", String.valueOf(gameConfigStatMap));
        // Step 0 sends only step, ids and config; any other step also adds result, errorCode,
        // costTime and roomType.
        if (step != 0) {
            params.put("result", String.valueOf(result));
            params.put("errorCode", String.valueOf(errorCode));
            params.put("costTime", String.valueOf(costTime));
            params.put("roomType", String.valueOf(roomType));
        }
        StatisManager.instance.reportEvent("0301026", params);
    }
}
