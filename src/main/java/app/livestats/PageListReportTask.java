/*
 * Sends the page visits collected in the manager's pendingEvents array as a single "page_list"
 * event, id "010107001", through the delegate when one is set or directly with type 1. Afterwards
 * it starts a fresh array; an empty array sends nothing.
 */
package app.livestats;

import java.util.HashMap;

import org.json.JSONArray;

/**
 * SessionEndTask appends the page records this task sends.
 */
public class PageListReportTask implements Runnable {

    public final StatisManager statManager;

    public PageListReportTask(StatisManager statisManager) {
        this.statManager = statisManager;
    }

    @Override
    public void run() {
        if (statManager.pendingEvents.length() > 0) {
            HashMap<String, String> data = new HashMap<>();
            data.put("page_list", statManager.pendingEvents.toString());
            if (statManager.delegate != null) {
                statManager.delegate.reportImmediately("010107001", data);
            } else {
                statManager.reportEventImmediately("010107001", data, 1);
            }
            statManager.pendingEvents = new JSONArray();
        }
    }

}
