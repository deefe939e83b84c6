/*
 * Opens a session and page when the app comes to the foreground. It cancels the pending quit
 * runnable and, when enabled, starts the 15-minute daily-report checker. Under the manager's lock
 * it moves state -1 or 2 to 1 with a new session id. On the first such start that wins the
 * flushing flag it sends the install report. It then opens a page record for SessionEndTask to
 * close.
 */
package app.livestats;

import android.content.Context;
import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

import app.core.AppState;
import k0.a.x.c.constants.IntervalConfig;
import app.info.AppInfoHolder;
import log.util.LogDispatcher;
import app.livestats.report.daily.DailyReportChecker;
import app.message.ipc.SessionUtils;
import app.message.ipc.TaskScheduler;

import org.json.JSONException;
import org.json.JSONObject;

public class SessionStartTask implements Runnable {

    public final StatisManager statManager;
    public final boolean dauEnabled;
    public final boolean reportOnStart;
    public final String className;

    public SessionStartTask(StatisManager statisManager, boolean dauEnabled, boolean reportOnStart, String className) {
        this.statManager = statisManager;
        this.dauEnabled = dauEnabled;
        this.reportOnStart = reportOnStart;
        this.className = className;
    }


    @Override
    public void run() {

        // cancel the quit task
        StatisManager.QuitTask quitTask = statManager.quitHandler;
        // Removing the runnable posted 30 s earlier by SessionEndTask keeps a quick return to the
        // app inside the same session.
        if (quitTask != null) {
            statManager.mainHandler.removeCallbacks(quitTask.quitRunnable);
        }
        // 开启session，启动dau checker
        if (dauEnabled && AppInfoHolder.enabled) {
            DailyReportChecker checker = DailyReportChecker.Holder.INSTANCE;
            if (!checker.scheduled) {
                Context context = AppState.getContext();
                // 距上次调度不足15分钟时，延迟到满15分钟再执行
                long delay = 0L;
                // A lastScheduleTime of 0 means no earlier schedule, so the delay stays 0.
                // Otherwise the gap since it is topped up to 15 minutes: 600000 ms elapsed gives a
                // 300000 ms delay.
                if (checker.lastScheduleTime != 0L) {
                    long elapsed = SystemClock.elapsedRealtime() - checker.lastScheduleTime;
                    if (elapsed < 900000L) {
                        delay = 900000L - elapsed;
                    }
                }
                Runnable checkTask = checker.checkTask;
                TimeUnit unit = TimeUnit.MILLISECONDS;
                if (checker.scheduled) {
                    LogDispatcher.info("BLiveStatisSDK",
                            "dau scheduleWithDelay is already onScheduled, last schedule time: "
                                    + checker.lastScheduleTime);
                } else {
                    try {
                        // Repeats every 900000 ms, 15 minutes, after each run finishes; scheduled
                        // is set only once scheduling succeeds.
                        checker.future = checker.executor.scheduleWithFixedDelay(checkTask, delay, 900000L, unit);
                        checker.context = context;
                        checker.scheduled = true;
                        LogDispatcher.info("BLiveStatisSDK", "dau scheduleWithDelay done");
                    } catch (Exception e) {
                        LogDispatcher.verbose("BLiveStatisSDK", "dau scheduleWithDelay failure :" + e.toString());
                        // On failure the checker is cancelled, leaving scheduled false so a later
                        // start can retry.
                        checker.cancel();
                    }
                }
            } else {
                LogDispatcher.info("BLiveStatisSDK",
                        "DailyReport checker is running, last schedule ts is: "
                                + DailyReportChecker.Holder.INSTANCE.lastScheduleTime);
            }
        }
        boolean newSession;
        // The lock makes the state check and change atomic, so concurrent starts create at most
        // one session per transition out of -1 or 2.
        synchronized (statManager) {
            int state = statManager.state;
            if (state != 2 && state != -1) {
                newSession = false;
            } else {
                SessionUtils.createSession();
                statManager.state = 1;
                newSession = true;
            }
        }
        // getAndSet(true) returns the old value, so of the new-session starts, only the one that
        // finds it false proceeds; nothing here sets it back.
        if (newSession && !statManager.flushing.getAndSet(true)) {
            if (reportOnStart) {
                StatisManager statis = statManager;
                Context context = AppState.getContext();
                if (statis.delegate != null) {
                    statis.delegate.reportInstall(context);
                } else {
                    // Without a delegate the install report runs later on TaskScheduler instead of
                    // on this thread.
                    InstallReporter installTask = new InstallReporter(statis, context);
                    TaskScheduler.submit(installTask);
                }

            }
        }

        statManager.stayPlace = className;
        int interval = IntervalConfig.intervalSeconds;
        if (interval != 48 && interval != 85) {
            long time = System.currentTimeMillis();
            // 记录页面进入时间
            statManager.extraInfo = new JSONObject();
            try {
                statManager.extraInfo.put("class_name", className == null ? "" : className);
                statManager.extraInfo.put("start_time", time);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }

}
