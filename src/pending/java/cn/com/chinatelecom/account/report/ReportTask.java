/*
 * Sends one batch of report events and then either clears the stored events or hands the queue
 * back for retry. Success needs a non-empty response whose JSON code is 0; an empty response,
 * unparsable JSON or any other code counts as failure and goes to ReportHelper.retry.
 */
package cn.com.chinatelecom.account.report;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;
import java.util.Queue;

import org.json.JSONObject;

public final class ReportTask implements Runnable {
    private Context context;
    private List events;
    private int retryCount;

    public ReportTask(Context context, List events, int retryCount) {
        this.context = context;
        this.events = events;
        this.retryCount = retryCount;
    }

    @Override
    public void run() {
        try {
            Queue queue = ReportHelper.buildQueue(this.context, this.events, this.retryCount);
            // An empty queue sends nothing and neither retries nor clears.
            if (!queue.isEmpty()) {
                String response = ReportHelper.send(this.context, queue);
                JSONObject json = null;
                // -1 stands for no parsed code, so a response that fails to parse is treated as a
                // failure.
                int i = -1;
                try {
                    if (!TextUtils.isEmpty(response)) {
                        json = new JSONObject(response);
                        i = json.getInt("code");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (json == null || i != 0) {
                    ReportHelper.retry(this.context, queue, this.retryCount);
                } else {
                    ReportHelper.clear(this.context);
                    queue.clear();
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
