/*
 * Sends a server timestamp to the message content provider at most once, using the static flag as
 * a one-shot latch. The first call that flips the flag queues the work on the IM thread and
 * returns at once. On that thread it checks the arguments and builds a URI ending in
 * service_ps/service_timestamp/<timestamp>. It then gets a provider client, bulk-inserts one row
 * holding the timestamp under "time", and releases the client. Failures are only logged, and some
 * are also recorded with DbErrorHandler.
 */
package k0.a.x.e.message;

import android.content.ContentProviderClient;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import com.draravik.sdk.message.database.content.MessageProvider;

import java.util.concurrent.atomic.AtomicBoolean;

import app.log.Log2;
import imsdk.db.error.DbErrorHandler;
import app.message.sync.DatabaseUtils2;
import app.message.sync.MessageThreads;

public class DatabaseOperator {
    /**
     * Starts true; the first successful compareAndSet sets it false and nothing in this class sets
     * it back, so later calls do nothing.
     */
    public static AtomicBoolean adjusting = new AtomicBoolean(true);

    public static void adjustSendFailMsgTime(Context context, int uid, long serviceTimestamp) {
        // The plain read skips the compareAndSet once the latch is spent.
        if (adjusting.get()) {
            // Only one of several concurrent callers can win the swap. The latch is spent before
            // the arguments are checked, so a first call with a null context or zero uid uses up
            // the single run.
            if (adjusting.compareAndSet(true, false)) {
                // Final copies let the anonymous Runnable capture the arguments.
                final Context context2 = context;
                final int uid2 = uid;
                final long serviceTimestamp2 = serviceTimestamp;
                // The caller does not wait. The row count and errors only reach the log.
                MessageThreads.runOnImThread(new Runnable() {
                    @Override
                    public void run() {
                        Context context = context2;
                        int uid = uid2;
                        long serviceTimestamp = serviceTimestamp2;
                        String tag = "imsdk-db";
                        if (context == null) {
                            Log2.error(tag, "DatabaseOperator#adjustSendFailMsgTime error, context is null.");
                        } else if (uid == 0) {
                            Log2.error(tag, "DatabaseOperator#adjustSendFailMsgTime error, uid is 0.");
                        } else if (serviceTimestamp == 0) {
                            Log2.error(tag, "DatabaseOperator#adjustSendFailMsgTime error, serviceTimestamp is 0.");
                        } else {
                            Uri serviceServicePsAdjustSendFailMsgsTimeUri = null;
                            if (uid == 0) {
                                Log2.error(tag, "MessageProvider#getServicePsAdjustSendFailMsgsTime, error, uid is 0.");
                            } else if (serviceTimestamp <= 0) {
                                Log2.error(tag,
                                        "MessageProvider#getServicePsAdjustSendFailMsgsTime, error, adjustedClientTimeMillies is "
                                        + serviceTimestamp + ".");
                            } else {
                                // A null builder leaves the URI null, and the check below returns.
                                Uri.Builder builder = MessageProvider.getBaseUriBuilder(uid);
                                if (builder != null) {
                                    builder.appendPath("service_ps");
                                    builder.appendPath("service_timestamp");
                                    // For example, uid 7 and timestamp 12345 add the segments
                                    // service_ps/service_timestamp/12345 to the base URI for uid
                                    // 7.
                                    builder.appendPath(String.valueOf(serviceTimestamp));
                                    serviceServicePsAdjustSendFailMsgsTimeUri = builder.build();
                                }
                            }
                            if (serviceServicePsAdjustSendFailMsgsTimeUri == null) {
                                Log2.error(tag, "DatabaseOperator#adjustSendFailMsgTime error, uri is null.");
                                return;
                            }
                            int rows = 0;
                            // A null client means no provider could be reached, which is counted
                            // against this uid before returning.
                            ContentProviderClient ensureProvider = DatabaseUtils2.ensureProvider(context, serviceServicePsAdjustSendFailMsgsTimeUri);
                            if (ensureProvider == null) {
                                Log2.error(tag, "DatabaseOperator#adjustSendFailMsgTime error, providerClient is null.");
                                DbErrorHandler.recordAcquireFailure(uid);
                                return;
                            }
                            try {
                                // bulkInsert takes an array, so the single row is wrapped in a
                                // one-element array.
                                ContentValues[] contentValuesArr = new ContentValues[]{new ContentValues()};
                                contentValuesArr[0].put("time", Long.valueOf(serviceTimestamp));
                                rows = ensureProvider.bulkInsert(serviceServicePsAdjustSendFailMsgsTimeUri, contentValuesArr);
                            } catch (Exception e) {
                                Log2.error(tag, "adjustSendFailMsgTime error", e);
                                DbErrorHandler.recordAcquireFailure(uid);
                            } finally {
                                // Releasing in finally frees the client on both success and
                                // exception.
                                ensureProvider.release();
                            }
                            // Logs 0 when the insert threw, because rows keeps its initial value.
                            Log2.info(tag, "DatabaseOperator#adjustSendFailMsgTime rows=" + rows);
                        }
                    }
                });
            }
        }
    }
}
