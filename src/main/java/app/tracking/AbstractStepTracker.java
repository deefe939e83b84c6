/*
 * Tracks the steps of a multi-step process: each step goes to StepTracker in memory and is also
 * appended to SharedPreferences with the current stats, so a run cut off before its end can be
 * reported later. setResult closes a run through reportEnd, while reportPendingSteps replays a
 * persisted run as a failure and clears the prefs.
 */
package app.tracking;

import android.content.SharedPreferences;
import android.text.TextUtils;

import app.stats.model.FailureInfo;
import app.stats.model.MapSerializable;
import app.stats.model.StatEvent;
import app.threading.SdkHelper;
import app.cache3.CacheSettings;
import app.upload.StepTracker;
import app.util.CommonUtils;

import com.yy.sdk.analytics.core.BghAgent;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public abstract class AbstractStepTracker<T extends MapSerializable> {
    public String tag;
    public T stats;
    public String stepsKey;
    public String statsKey;
    public SharedPreferences prefs;
    public FailureInfo<T> reporter;

    /**
     * The end marker is reserved for the final report and is never recorded as a step. Step names
     * must not contain '#' or ':', since the persisted string is split on them.
     */
    public void recordStep(String step) {
        if ("#step_end#".equals(step)) {
            return;
        }
        long time = System.currentTimeMillis();
        StepTracker.recordStep(tag, step, time);
        // The latest step becomes the failure step, so a later setResult reports where the run
        // stopped.
        reporter.failStep = step;
        if (prefs != null) {
            // Appends to the stored list: "#connect:1000" plus step auth at 2500 gives
            // "#connect:1000#auth:2500".
            String recordSteps = prefs.getString(stepsKey, "") + "#" + step + ":" + time;
            prefs.edit().putString(stepsKey, recordSteps).apply();
        }
        if (prefs != null) {
            String statsJson = stats != null ? stats.toString() : "";
            prefs.edit().putString(statsKey, statsJson).apply();
        }
        setReported(false);
    }

    public void setResult(boolean dirty, int failStep, String failDesc) {
        // Steps up to 15 count as type 1 and later ones as type 2, so 12 gives 1 and 16 gives 2;
        // the step number itself is stored as the failure code.
        int failType = failStep <= 15 ? 1 : 2;
        reporter.dirty = dirty;
        reporter.failType = failType;
        reporter.failCode = failStep;
        reporter.failDesc = failDesc;

        reportEnd();
    }

    public final void reportEnd() {
        Map<String, List<StatEvent>> pendingSteps = StepTracker.stepsByName;
        StepTracker.reportSteps(tag, new StatEvent("#step_end#", reporter.toMap()));
        setReported(true);
        reporter.reset();
    }

    /**
     * Re-records the steps persisted in prefs and reports them as a failed run.
     */
    public final void reportPendingSteps() {
        BghAgent.LogLevel logLevel = CacheSettings.logLevel;
        String key = prefs == null ? "" : prefs.getString(stepsKey, "");
        if (!TextUtils.isEmpty(key) && key.contains("#")) {
            // For "#connect:1000#auth:2500" the split gives an empty first piece, which has no ':'
            // and is skipped; connect and auth are then re-recorded, leaving lastStep as auth and
            // lastTime as 2500.
            String[] steps = key.split("#");
            String lastStep = "";
            long lastTime = 0;
            for (String step : steps) {
                boolean hasStep = step.contains(":");
                if (hasStep) {
                    String[] strTime = step.split(":");
                    lastStep = strTime[0];
                    lastTime = Long.parseLong(strTime[1]);
                    StepTracker.recordStep(tag, lastStep, lastTime);
                }
            }
            HashMap<String, Object> data = new HashMap<>();
            data.put("fail_type", 1);
            data.put("fail_code", -10);
            data.put("fail_step", lastStep);
            data.put("fail_desc", "");
            data.put("fail_hosts", "");
            String json = prefs != null ? prefs.getString(statsKey, "") : "";

            // Saved stats keys are copied over the defaults and replace any with the same name; if
            // the JSON cannot be read, the report goes out with the defaults alone.
            if (!TextUtils.isEmpty(json)) {
                try {
                    JSONObject jsonObject = SdkHelper.stringToJsonObject2("abstract_step_tracker_addjson", json);
                    Iterator<String> keys = jsonObject.keys();
                    while (keys.hasNext()) {
                        String keyStr = keys.next();
                        Object value = jsonObject.opt(keyStr);
                        data.put(keyStr, value);
                    }
                } catch (Exception e) {
                }
            }

            StepTracker.reportSteps(tag, new StatEvent("#step_end#", lastTime, data));
        }
        // Runs whether or not anything was stored, so a persisted run is replayed at most once.
        clearPrefs();
        BghAgent.LogLevel endLogLevel = CacheSettings.logLevel;
    }

    public void reset() {
        clearPrefs();
        reporter.reset();
    }

    public final void clearPrefs() {
        if (prefs == null) {
            return;
        }
        prefs.edit()
                .remove(stepsKey)
                .remove(statsKey)
                .apply();
    }

    public final void setReported(boolean reported) {
        CommonUtils.putBoolPrefs(prefs, "REPORTED", reported);
    }
}
