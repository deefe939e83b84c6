/*
 * Collects protocol statistics as they arrive and uploads them in batches over HTTP. onStat
 * appends each result to a shared list under the list's lock, then reschedules flushTask on the
 * other handler. A flush therefore runs only after 30 seconds pass with no new result. flushTask
 * drains the list under the same lock and sends one JSON array built from that snapshot.
 */
package app.report3;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.httpdns.HttpUploader;
import solrilin.AppUtils;
import app.logging.Logger;
import app.core.AppVersion2;
import net.selsatia.stat.ProtoStatMonitor;
import app.httpdns.service.UploadCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class ProtoHttpEventSender implements ProtoStatMonitor.StatListener {

    /**
     * Quiet period before a batch is sent; each new result restarts it.
     */
    public static final long DELAY_MS = TimeUnit.SECONDS.toMillis(30);

    /**
     * Every access is synchronized on this list itself.
     */
    public ArrayList<ProtoStatMonitor.StatResult> pendingEvents = new ArrayList<>();

    public ProtoHttpEventSender(Context context) {
    }

    @Override public void onStat(ProtoStatMonitor.StatResult result) {
        synchronized (pendingEvents) {
            pendingEvents.add(result);
        }

        // Removing before posting keeps at most one flushTask pending on the handler; without it,
        // each result would queue its own flush.
        AppUtils.getOtherHandler().removeCallbacks(flushTask);
        AppUtils.getOtherHandler().postDelayed(flushTask, DELAY_MS);
    }

    // Batch update to HTTP
    public Runnable flushTask = new Runnable() {
        @Override
        public void run() {
            ArrayList<ProtoStatMonitor.StatResult> flushList;
            // Copying and then clearing under the lock lets new results go into a fresh batch
            // while this one is serialized.
            synchronized (pendingEvents) {
                if (pendingEvents.isEmpty()) return;

                flushList = new ArrayList<>(pendingEvents);
                pendingEvents.clear();
            }

            StringBuilder bodyBuilder = new StringBuilder("[");
            boolean first = true;
            for (ProtoStatMonitor.StatResult r : flushList) {
                JSONObject dataJson = new JSONObject();
                try {
                    // uid is the result's flag read as an unsigned 32-bit value.
                    dataJson.put("uid", r.flag & 0xFFFFFFFFL);
                    dataJson.put("deviceid", r.name);
                    dataJson.put("platform", 10);
                    dataJson.put("nettype", r.count);
                    dataJson.put("countrycode", r.desc);
                    dataJson.put("uri", r.protoId);
                    dataJson.put("restime", r.responseTime);
                    dataJson.put("clientver", AppVersion2.getClientVersion());
                } catch (JSONException e) {
                    Logger.error("LoginProtoHttpEventSender", "compose json failed", e);
                }

                // Each entry puts the data object under "data" with a suburi beside it. The
                // entry's "body" field holds that wrapper as a JSON string, so data is encoded
                // twice. If a JSONException occurs, it is logged and the entry is still sent.
                JSONObject bodyJson = new JSONObject();
                try {
                    bodyJson.put("suburi", 105);
                    bodyJson.put("data", dataJson);
                } catch (JSONException e) {
                    Logger.error("LoginProtoHttpEventSender", "compose json failed", e);
                }

                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("body", bodyJson.toString());
                } catch (JSONException e) {
                    Logger.error("LoginProtoHttpEventSender", "compose json failed", e);
                }

                // Commas go only between entries, giving for example [a,b,c] for three results.
                if (!first) bodyBuilder.append(",");
                first = false;
                bodyBuilder.append(jsonObject.toString());
            }
            bodyBuilder.append("]");

            // All three callbacks are empty, so the upload's outcome has no effect here; the batch
            // was already cleared from pendingEvents.
            HttpUploader.reportStats(bodyBuilder.toString(), new UploadCallback() {
                @Override
                public void onProgress(int resCode, int seqId) {}

                @Override
                public void onError(int reqCode, String uri, Throwable cause) {}

                @Override
                public void onSuccess(int statusCode, String response) {}
            });
        }
    };
}
