package app.livestats.report.daily;

import android.content.Context;
import android.os.SystemClock;
import android.text.format.DateUtils;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

import app.AppUtils;
import app.livestats.DailyReporter2;

/**
 * The daily-active check SessionStartTask schedules every 15 minutes while a session runs: the
 * daily report goes out once a calendar day (DailyReporter2 records dau_last_report_time).
 */
public final class DailyReportChecker {
    public static final class Holder {
        public static final DailyReportChecker INSTANCE = new DailyReportChecker();
    }

    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    public ScheduledFuture<?> future;
    public boolean scheduled;
    /** elapsedRealtime of the last check, 0 before the first. */
    public long lastScheduleTime;
    public Context context;

    public final Runnable checkTask = new Runnable() {
        @Override
        public void run() {
            lastScheduleTime = SystemClock.elapsedRealtime();
            Context ctx = context;
            if (ctx == null) {
                return;
            }
            long lastReport = AppUtils.getSharedPreferences(ctx, "BLivePreference", 0).getLong("dau_last_report_time", 0L);
            if (!DateUtils.isToday(lastReport)) {
                DailyReporter2.Holder.INSTANCE.reportDaily(ctx);
            }
        }
    };

    private DailyReportChecker() {
    }

    public void cancel() {
        if (future != null) {
            future.cancel(false);
            future = null;
        }
        scheduled = false;
    }
}
