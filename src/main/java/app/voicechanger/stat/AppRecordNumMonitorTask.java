/*
 * Singleton task that tracks how many runs in a row saw an active recording and keeps that streak
 * in cached preferences. On API 24 and above, each run reads the stored streak and the current
 * recording count. While recordings are active it raises the streak and reports an event with both
 * numbers. Otherwise it resets the streak to zero, and it writes the result back in either case.
 */
package app.voicechanger.stat;

import android.os.Build;

import app.livestats.StatisManager;
import app.pref.Preferences;
import app.util.CommonUtils;
import com.yy.huanju.voicechanger.service.VoiceChangerManager;
import com.yy.huanju.voicechanger.stat.RecordingConfigChangedMonitor;

import java.util.Map;

public final class AppRecordNumMonitorTask implements Runnable {
    public static final AppRecordNumMonitorTask INSTANCE = new AppRecordNumMonitorTask();

    @Override
    public final void run() {
        RecordingConfigChangedMonitor configChangedMonitor = RecordingConfigChangedMonitor.INSTANCE;
        int sdkVersion = Build.VERSION.SDK_INT;
        // Below API 24 the task does nothing, and the stored streak is left untouched.
        if (sdkVersion >= 24) {
            int largerThanZeroCount = Preferences.cachePrefs.appRecordNumLargerThanZeroCount.get();
            int recordNum = VoiceChangerManager.INSTANCE.getActiveRecordingCount();
            CommonUtils.logEStrTwo("appRecordNumMonitor recordNum:", recordNum, ", appRecordNumLargerThanZeroCount:", largerThanZeroCount, "RecordingConfigChangedMonitor");
            if (recordNum > 0) {
                // The streak is capped at 1000: 999 becomes 1000, and 1000 stays 1000.
                if (largerThanZeroCount < 1000) {
                    largerThanZeroCount++;
                }
                Map<String, String> map = CommonUtils.newLinkedMapOne("action", "8");
                map.put("totalAppRecordNum", String.valueOf(recordNum));
                // The streak count, not a result code, is sent under the resCode key.
                map.put("resCode", String.valueOf(largerThanZeroCount));
                String message = "send reportAppRecordNumMonitorResultStat : " + map;
                StatisManager.InstanceHolder.instance.reportEvent("0501038", map);
            } else {
                // Any run without an active recording restarts the streak, so the next active run
                // reports 1.
                largerThanZeroCount = 0;
            }
            // Persisting on every run lets the streak carry across separate executions.
            Preferences.cachePrefs.appRecordNumLargerThanZeroCount.set(largerThanZeroCount);
        }
    }
}
