package app.push.util;

import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import com.draravik.sdk.push.database.content.PushMessageProvider;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import app.log.Log2;
import app.push.db.model.PushMessage;
import sg.bigo.sdk.blivestat.GNStatReportWrapper;

/**
 * The push tasks' side of a received push: looking up and storing push messages through the push
 * message provider of the user, telling the app that an offline pull brought nothing or is over
 * (the push data broadcast the offline task sends, with its own command), and the push reports.
 */
public final class PushTaskHelper {
    private static final String TAG = "bigo-push";
    private static final String ACTION_PUSH_DATA = "sg.bigo.sdk.push.PushUtil.ACTION_PUSH_DATA";
    /** extra_push_cmd of the push data broadcast: 0 payloads, 1 nothing new, 2 the pull is over. */
    private static final int CMD_EMPTY = 1;
    private static final int CMD_FINISHED = 2;

    private PushTaskHelper() {
    }

    /** The offline (101) or online (100) pull is over. */
    public static void sendFinishedBroadcast(Context context, boolean offline) {
        if (context == null) {
            Log2.e(TAG, "sendFinishedBroadcast error, context is null.");
            return;
        }
        Intent intent = new Intent(ACTION_PUSH_DATA);
        intent.putExtra("extra_push_type", offline ? 101 : 100);
        intent.putExtra("extra_push_cmd", CMD_FINISHED);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    /** An offline pull for uid brought no message to show. */
    public static void sendEmptyPushBroadcast(Context context, int uid) {
        if (context == null) {
            Log2.e(TAG, "sendEmptyPushBroadcast error, context is null.");
            return;
        }
        Intent intent = new Intent(ACTION_PUSH_DATA);
        intent.putExtra("extra_payload_array", new String[0]);
        intent.putExtra("extra_push_type", 101);
        intent.putExtra("extra_push_cmd", CMD_EMPTY);
        intent.putExtra("extra_cur_uid", uid);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    /** The messages of the given set that the provider of uid already holds (same type, sub type and seq). */
    public static Set<PushMessage> queryExistingMessages(Context context, int uid, Set<PushMessage> messages) {
        Set<PushMessage> existing = new LinkedHashSet<>();
        if (context == null || messages == null || messages.isEmpty()) {
            return existing;
        }
        Uri uri = PushMessageProvider.getContentUri(uid);
        ContentProviderClient client = uri == null ? null : PushHelper.acquireProviderClient(context, uri);
        if (client == null) {
            Log2.e(TAG, "queryExistingMessages error, providerClient is null.");
            return existing;
        }
        Set<PushMessage> stored = new HashSet<>();
        Cursor cursor = null;
        try {
            cursor = client.query(uri, null, null, null, null);
            while (cursor != null && cursor.moveToNext()) {
                stored.add(new PushMessage(cursor));
            }
        } catch (Exception e) {
            Log2.e(TAG, "queryExistingMessages error", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            client.release();
        }
        for (PushMessage message : messages) {
            if (stored.contains(message)) {
                existing.add(message);
            }
        }
        return existing;
    }

    /** Stores one message in the provider of uid; true when the row went in. */
    public static boolean insertPushMessage(Context context, int uid, PushMessage message) {
        if (context == null || message == null) {
            return false;
        }
        Uri uri = PushMessageProvider.getContentUri(uid);
        ContentProviderClient client = uri == null ? null : PushHelper.acquireProviderClient(context, uri);
        if (client == null) {
            Log2.e(TAG, "insertPushMessage error, providerClient is null.");
            return false;
        }
        try {
            return client.insert(uri, message.toContentValues()) != null;
        } catch (Exception e) {
            Log2.e(TAG, "insertPushMessage error", e);
            return false;
        } finally {
            client.release();
        }
    }

    /** One received push of uid, with the time it took from arrival to handling. */
    public static void reportReceivedPush(int uid, PushMessage message, long duration) {
        new GNStatReportWrapper()
                .putData("uid", String.valueOf(uid & 0xFFFFFFFFL))
                .putData("type", String.valueOf(message.type))
                .putData("sub_type", String.valueOf(message.subType))
                .putData("seq", String.valueOf(message.seq))
                .putData("cost", String.valueOf(duration))
                .reportDefer("050101042");
    }

    /** The token sync result: token type, result code and whether the token went to the server. */
    public static void reportPushStatus(int tokenType, int resCode, boolean uploaded) {
        new GNStatReportWrapper()
                .putData("token_type", String.valueOf(tokenType))
                .putData("res_code", String.valueOf(resCode))
                .putData("uploaded", uploaded ? "1" : "0")
                .reportDefer("050101043");
    }

    /** The server called the uploaded token of this type invalid. */
    public static void reportInvalidToken(Context context, String token, int tokenType) {
        new GNStatReportWrapper()
                .putData("token", token)
                .putData("token_type", String.valueOf(tokenType))
                .reportDefer("050101044");
    }
}
