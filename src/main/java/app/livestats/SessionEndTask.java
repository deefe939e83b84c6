/*
 * Closes the current page when the app leaves the foreground. It posts the manager's quit runnable
 * 30 s later on the main handler, a delay SessionStartTask cancels if a page resumes first. Unless
 * IntervalConfig.intervalSeconds is 48 or 85, it stamps end_time on the record SessionStartTask
 * opened. That record is appended to pendingEvents for PageListReportTask and written to
 * "statsdk_use_time_info" for UseTimeReportTask.
 */
package app.livestats;

import org.json.JSONException;
import org.json.JSONObject;

import app.core.AppState;
import k0.a.x.c.constants.IntervalConfig;
import app.apm.util.AppUtils2;

public class SessionEndTask implements Runnable {

    public final StatisManager statManager;

    public SessionEndTask(StatisManager statisManager) {
        this.statManager = statisManager;
    }


    @Override
    public void run() {

        StatisManager.QuitTask quitTask = statManager.quitHandler;
        if (quitTask != null) {
            statManager.mainHandler.postDelayed(quitTask.quitRunnable, 30000L);
        }

        statManager.pageTime = System.currentTimeMillis();
        // 记录页面退出时间
        int interval = IntervalConfig.intervalSeconds;
        if (interval != 48 && interval != 85) {
            long time = System.currentTimeMillis();
            JSONObject extraInfo = statManager.extraInfo;
            if (extraInfo != null) {
                try {
                    extraInfo.put("end_time", time);
                    statManager.pendingEvents.put(statManager.extraInfo);
                    AppUtils2.writeString(new java.io.File(AppState.getContext().getFilesDir(), "statsdk_use_time_info"), statManager.extraInfo.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Cleared so a second pause without a resume adds no duplicate record.
                statManager.extraInfo = null;
            }
        }

    }

}
