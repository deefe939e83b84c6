/*
 * Resends the page-time record that SessionEndTask saved to "statsdk_use_time_info" as a
 * "page_list" event, id "010107001". It goes through the delegate when one is set, otherwise
 * directly with type 1, and the file is then deleted. If the file reads back null or empty,
 * nothing is sent or deleted.
 */
package app.livestats;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.util.HashMap;

import app.apm.util.AppUtils2;
import app.core.AppState;

public class UseTimeReportTask implements Runnable {

    public final StatisManager statManager;

    public UseTimeReportTask(StatisManager statisManager) {
        this.statManager = statisManager;
    }


    @Override
    public void run() {
        File file = new File(AppState.getContext().getFilesDir(), "statsdk_use_time_info");

        String infoStr = AppUtils2.readTextFile(file);
        if (TextUtils.isEmpty(infoStr)) {
            return;
        }
        HashMap<String, String> data = new HashMap<>();
        data.put("page_list", infoStr);
        if (statManager.delegate != null) {
            statManager.delegate.reportImmediately("010107001", data);
        } else {
            statManager.reportEventImmediately("010107001", data, 1);
        }

        // Delete file
        Context ctx = AppState.getContext();
        // Deleting only after the send means a throw while reporting leaves the file in place for
        // the next run.
        File infoFile = new File(ctx.getFilesDir(), "statsdk_use_time_info");
        AppUtils2.deleteRecursively(infoFile);
    }
}
