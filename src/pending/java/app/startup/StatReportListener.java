/*
 * Records each stat report outcome in SdkHelper under request id 161. A success is marked only for
 * result code 200, with the value narrowed to int; failures and other codes mark failure, and
 * waiting times are ignored.
 */
package app.startup;

import android.util.Pair;

import lib.sdk.client.StatReportCallback;
import app.threading.SdkHelper;

import java.util.List;

public final class StatReportListener implements StatReportCallback {
    @Override
    public void onWaitingTime(int eventType, List<? extends Pair<String, Long>> eventWaitingTimeList) {
    }

    @Override
    public void onReportFailed(int eventType, List<Pair<String, Long>> eventList, int resultCode, String message, long value, int count, String extra, int flag) {
        SdkHelper.markRequestFailed(161);
    }

    @Override
    public void onReportSuccess(int eventType, List<Pair<String, Long>> eventList, int resultCode, String message, long value, int count, String extra, int flag) {
        if (resultCode == 200) {
            // The cast keeps the low 32 bits; for example, 5,000,000,000 becomes 705,032,704.
            SdkHelper.markRequestSucceeded(161, (int) value);
        } else {
            SdkHelper.markRequestFailed(161);
        }
    }
}
