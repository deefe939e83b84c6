/*
 * Keeps per-user connection counters and average times in SharedPreferences and triggers a report
 * once a day. The constructor posts LoadStatsTask, so statsInfo is null until that runs; the
 * counter tasks then change statsInfo under lock and call scheduleSave, whose delayed saveTask
 * writes the fields and posts ReportStatsTask once a day has passed since lastResponseTime.
 * onFinish runs the same daily check without saving.
 */
package k0.a.x.session.stat;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import java.util.Calendar;

import com.yy.sdk.config2.RequestParams;
import app.AppUtils;
import app.logging.Logger;
import app.push.util.PushHelper;
import app.core3.ConnectionService;
import net.milevio.StatsCallback;
import net.milevio.StatsSink;

public class ConnStatManager implements StatsCallback {
    public Context context;
    public Handler handler = solrilin.AppUtils.getDaemonHandler();
    public StatsSink listener;
    /**
     * Guards statsInfo and its preferences file; the load, save, counter and report tasks each
     * take it before touching statsInfo.
     */
    public final Object lock = new Object();
    public RequestParams configHelper;
    public ConnectionService seqGenerator;
    /**
     * Null until LoadStatsTask runs; the counter tasks dereference it without a check, so the load
     * has to happen first.
     */
    public PConnectionStats statsInfo;
    /**
     * One shared instance, so removeCallbacks in scheduleSave can find and cancel the pending
     * save.
     */
    public Runnable saveTask = new Runnable() {
        @Override
        public void run() {
            synchronized (ConnStatManager.this.lock) {
                ConnStatManager.saveStats(ConnStatManager.this);
            }
        }

        @Override
        public String toString() {
            return "ConnStatManager#mSaveConnStatsTask";
        }
    };

    public ConnStatManager(Context context, StatsSink listener, RequestParams configHelper, ConnectionService seqGenerator) {
        this.context = context;
        this.listener = listener;
        this.configHelper = configHelper;
        this.seqGenerator = seqGenerator;
        this.handler.post(new LoadStatsTask(this));
    }

    /**
     * Rebuilds statsInfo with 0 for missing keys. The _total keys feed lastConnectTime and
     * lastRequestTime, the running sums the result tasks divide to get averages, and report_time
     * feeds lastResponseTime, the start of the current report period.
     */
    public static void loadStats(ConnStatManager self) {
        SharedPreferences prefs = self.getPrefs();
        self.statsInfo = new PConnectionStats();
        self.statsInfo.connectTimes = prefs.getInt("connect_times", 0);
        self.statsInfo.connectSuccessTimes = prefs.getInt("connect_success_times", 0);
        self.statsInfo.connectUseTimeAvg = prefs.getInt("connect_use_time_avg", 0);
        self.statsInfo.requestTimes = prefs.getInt("request_times", 0);
        self.statsInfo.responseTimes = prefs.getInt("response_times", 0);
        self.statsInfo.responseUseTimeAvg = prefs.getInt("response_use_time_avg", 0);
        self.statsInfo.lastConnectTime = prefs.getLong("connect_use_time_total", 0);
        self.statsInfo.lastRequestTime = prefs.getLong("response_use_time_total", 0);
        try {
            self.statsInfo.lastResponseTime = prefs.getLong("report_time", 0);
        } catch (ClassCastException e2) {
            Logger.warn("ConnStatManager", "report_time:" + e2.getMessage());
        }
        // first run: spread the report time over the day by uid
        if (self.statsInfo.lastResponseTime == 0) {
            // Example: uid 100000 gives 100000 % 1440 = 640 minutes, so h = 10 and m = 40 and the
            // period starts today at 10:40:00.000 local time.
            int minutes = Math.abs(self.configHelper.getUid()) % 1440;
            int h = minutes / 60;
            int m = minutes % 60;
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(System.currentTimeMillis());
            // Fields 11 to 14 are Calendar.HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND.
            c.set(11, h);
            c.set(12, m);
            c.set(13, 0);
            c.set(14, 0);
            self.statsInfo.lastResponseTime = c.getTimeInMillis();
        }
        self.statsInfo.toString();
    }

    /**
     * Writes back under the keys loadStats reads; the caller must hold lock, as saveTask does.
     * commit is synchronous, so the file is current before the daily check posts a report.
     */
    public static void saveStats(ConnStatManager self) {
        SharedPreferences.Editor editor = self.getPrefs().edit();
        editor.putInt("connect_times", self.statsInfo.connectTimes);
        editor.putInt("connect_success_times", self.statsInfo.connectSuccessTimes);
        editor.putInt("connect_use_time_avg", self.statsInfo.connectUseTimeAvg);
        editor.putInt("request_times", self.statsInfo.requestTimes);
        editor.putInt("response_times", self.statsInfo.responseTimes);
        editor.putInt("response_use_time_avg", self.statsInfo.responseUseTimeAvg);
        editor.putLong("connect_use_time_total", self.statsInfo.lastConnectTime);
        editor.putLong("response_use_time_total", self.statsInfo.lastRequestTime);
        editor.putLong("report_time", self.statsInfo.lastResponseTime);
        editor.commit();
        self.statsInfo.toString();
        if (self.needReport()) {
            self.handler.post(new ReportStatsTask(self));
        }
    }

    // debounce saving: only the last change within 20 seconds is written
    public static void scheduleSave(ConnStatManager self) {
        // Removing first keeps at most one pending save, and updates arriving less than 20 seconds
        // apart keep pushing the write back.
        self.handler.removeCallbacks(self.saveTask);
        self.handler.postDelayed(self.saveTask, 20000);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
        if (needReport()) {
            this.handler.post(new ReportStatsTask(this));
        }
    }

    public final SharedPreferences getPrefs() {
        // The mask reads the uid as unsigned, so uid -1 maps to conn_stat_4294967295 and each uid
        // gets its own file.
        return AppUtils.getSharedPreferences(this.context, "conn_stat_" + (((long) this.configHelper.getUid()) & 4294967295L), 0);
    }

    public boolean needReport() {
        if (this.statsInfo == null) {
            return false;
        }
        // 86400000 ms is one day; Math.abs also fires when the clock moved back a day or more, and
        // returns false for a first-run start later today.
        return Math.abs(System.currentTimeMillis() - this.statsInfo.lastResponseTime) >= 86400000;
    }
}
