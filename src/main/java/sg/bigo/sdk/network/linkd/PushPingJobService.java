/*
 * Schedules and cancels a one-shot background job under the fixed id 32 through the platform
 * JobScheduler. scheduleJob asks for a run between four and five minutes later on any network.
 * When the job starts, onStartJob cancels that same id and reports no ongoing work. The job
 * therefore does not repeat by itself, and each further run needs another scheduleJob call.
 */
package sg.bigo.sdk.network.linkd;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import androidx.annotation.RequiresApi;

import java.util.concurrent.TimeUnit;

import app.logging.Logger;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class PushPingJobService extends JobService {

    /**
     * Earliest run time: 4 minutes, which is 240000 ms after scheduling.
     */
    public static final long minLatencyMillis = TimeUnit.MINUTES.toMillis(4);

    /**
     * Latest run time: 5 minutes, which is 300000 ms. Together with the minimum latency this gives
     * a one-minute window.
     */
    public static final long overrideDeadlineMillis = TimeUnit.MINUTES.toMillis(5);

    /**
     * Uses the same id 32 as scheduleJob, so it drops whatever job scheduleJob left pending.
     */
    public static void cancelJob(Context context) {
        ((JobScheduler) context.getSystemService(
                Context.JOB_SCHEDULER_SERVICE)).cancel(32);
    }

    public static void scheduleJob(Context context) {
        ComponentName serviceComponent = new ComponentName(context, PushPingJobService.class);
        // Scheduling again under id 32 replaces any pending job with that id, so repeated calls
        // keep a single job.
        JobInfo.Builder builder = new JobInfo.Builder(32, serviceComponent);
        builder.setMinimumLatency(minLatencyMillis);
        builder.setOverrideDeadline(overrideDeadlineMillis);
        builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY).setRequiresCharging(
                false).setRequiresDeviceIdle(false);
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(
                Context.JOB_SCHEDULER_SERVICE);
        // Any exception from schedule is logged and swallowed, so the caller cannot tell whether
        // the job was registered.
        try {
            jobScheduler.schedule(builder.build());
        } catch (Exception e) {
            Logger.warn("PushPingJobService",
                    "schedulePushPingJobService exception " + e.getMessage());
        }
    }

    /**
     * Cancels its own id and returns false, which tells the scheduler that no work continues on
     * another thread. The job ends at once.
     */
    @Override
    public boolean onStartJob(JobParameters params) {
        ((JobScheduler) getSystemService(
                Context.JOB_SCHEDULER_SERVICE)).cancel(32);
        return false;
    }

    /**
     * Returning false asks the scheduler not to reschedule an interrupted run.
     */
    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
