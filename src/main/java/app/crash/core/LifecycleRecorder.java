package app.crash.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.RestrictTo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import app.core.AppVersion2;
import app.core.ProcessNameUtils;
import app.livestats.StatisManager;

/**
 * Activity-lifecycle recorder that tracks foreground/background
 * transitions and reports a one-time boot event to
 * {@link StatisManager}.
 *
 * <p>Tracks started activities via {@link #startedActivities}. When the
 * last activity stops, the process is considered backgrounded and the
 * {@link #firstStart} flag resets so the next activity start is treated
 * as a new foreground entry.</p>
 *
 * <p>On the first start the instance is cast to {@link ExtraParamsRecorder}
 * to merge its custom parameters into the boot event.</p>
 *
 * @see ExtraParamsRecorder
 * @see EventLog
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class LifecycleRecorder implements Application.ActivityLifecycleCallbacks {
    /** Activities currently in the started state. Used to detect
     *  when the process transitions from foreground to background
     *  (i.e. when the set becomes empty). */
    public Set<Activity> startedActivities = new HashSet<>();
    /** {@code true} until the first activity start after a
     *  foreground-to-background transition. */
    public boolean firstStart = true;

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        EventLog.eventLog.add(activity.getClass().getSimpleName() + ",c;");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        EventLog.eventLog.add(activity.getClass().getSimpleName() + ",d;");
        // The result is discarded; this call has no effect on state.
        this.startedActivities.size();
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        EventLog.eventLog.add(activity.getClass().getSimpleName() + ",p;");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        EventLog.eventLog.add(activity.getClass().getSimpleName() + ",r;");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // A set, so a second start of the same instance without a stop adds nothing.
        startedActivities.add(activity);
        if (firstStart) {
            firstStart = false;
            // Every LifecycleRecorder that reaches here must be an ExtraParamsRecorder, or this
            // cast throws ClassCastException on the first start.
            ExtraParamsRecorder recorder = (ExtraParamsRecorder) this;
            EventLog.eventLog.add("fg;");
            // Foreground entries are logged in every process, but the boot event is sent once per
            // process and only from the main process.
            if (! EventLog.bootReported && ProcessNameUtils.isMainProcess(ProcessNameUtils.getProcessName())) {
                // A LinkedHashMap keeps the default fields first in insertion order.
                HashMap<String, String> event = new LinkedHashMap<>();
                event.put("boot_flag", "true");
                event.put("package_name", AppVersion2.getPackageName());
                event.put("version_name", AppVersion2.getVersionName());
                Map extra = recorder.extraParams;
                if (extra != null) {
                    // Extra params go in last, so a key such as boot_flag or package_name in them
                    // overwrites the default value.
                    event.putAll(extra);
                }
                StatisManager.instance.reportEvent("050101999", event);
                // Set after reporting, so if reportEvent throws, the next foreground entry retries
                // the report.
                EventLog.bootReported = true;
            }
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        startedActivities.remove(activity);
        // An empty set means no activity is started; the next start is then logged as a new
        // foreground entry.
        if (startedActivities.size() == 0) {
            firstStart = true;
            EventLog.eventLog.add("bg;");
        }
    }
}
