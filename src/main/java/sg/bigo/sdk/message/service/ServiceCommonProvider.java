/*
 * Serves as a cross-process channel whose operation is chosen by a numeric type_key in the URI.
 * query answers types 1 to 4 from MessageController.instance with a one-row, one-column cursor:
 * uid, estimated send time, send sequence or stranger flag. Any other type, or no controller,
 * gives null. bulkInsert with type 8 forwards the ContentValues as funnel step values to
 * StatHelper on the callback handler. delete, insert and update do nothing useful.
 */
package sg.bigo.sdk.message.service;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.AppVersion2;
import app.log.Log2;
import app.message.ipc.MessageIpcUtils;
import k0.a.x.e.message.MessageController;
import k0.a.x.e.message.MessageSender;
import app.stat.report2.MarkStepValuesTask;
import app.stat.report2.StatHelper;

import sg.bigo.sdk.message.datatype.BigoMessage;

public class ServiceCommonProvider extends ContentProvider {
    /**
     * Filled on the first buildUri call from the package name and reused afterwards.
     */
    public static String sAuthority;

    /**
     * Each type shares one authority and differs only in its type_key parameter, which query,
     * bulkInsert and getType parse back.
     */
    public static Uri buildUri(int type) {
        if (TextUtils.isEmpty(sAuthority)) {
            sAuthority = AppVersion2.getPackageName() + ".content.provider.service";
        }
        return MessageIpcUtils.newUriBuilder("content", sAuthority, "type_key", type).build();
    }

    @Override // android.content.ContentProvider
    @CallSuper
    public int bulkInsert(@NonNull Uri uri, @NonNull ContentValues[] values) {
        long uriType = MessageIpcUtils.parseLongFromUri(uri, "type_key");
        // Any type other than 8 returns -1 without reading values.
        if (uriType != 8) {
            return -1;
        }
        if (values == null) {
            Log2.e("imsdk-db", "ServiceCommonProvider update error! values is null, op=" + uriType);
            return 0;
        }
        Log.i("imsdk-db", "ServiceCommonProvider mark funnel stat.");
        StatHelper statHelper = StatHelper.SingletonHolder.INSTANCE;
        // An empty array posts no task and returns 0.
        if (values.length != 0) {
            MessageIpcUtils.getCallbackHandler().post(new MarkStepValuesTask(statHelper, values));
        }
        // The count is returned before the posted task runs, so it says how many values were
        // handed over, not how many were applied.
        return values.length;
    }

    @Override // android.content.ContentProvider
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    @Override // android.content.ContentProvider
    @Nullable
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        // Nothing is stored; the given URI is echoed back.
        return uri;
    }

    @Override // android.content.ContentProvider
    public boolean onCreate() {
        return true;
    }

    @Override // android.content.ContentProvider
    @CallSuper
    @Nullable
    public String getType(@NonNull Uri uri) {
        // Gives the type number as text, e.g. "2" for the send-time URI.
        return String.valueOf(MessageIpcUtils.parseLongFromUri(uri, "type_key"));
    }

    @Override // android.content.ContentProvider
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    @Override // android.content.ContentProvider
    @CallSuper
    @Nullable
    public Cursor query(@NonNull Uri uri, @Nullable String[] ignored0, @Nullable String ignored1, @Nullable String[] ignored2, @Nullable String ignored3) {
        String[] heads;
        Object[] values;
        long uriType = MessageIpcUtils.parseLongFromUri(uri, "type_key");
        String[] heads2 = new String[0];
        Object[] values2 = new Object[0];
        // A null controller leaves heads empty, which makes query return null.
        MessageController controller = MessageController.instance;
        if (controller != null) {
            if (uriType == 1) {
                heads = new String[]{"key_uid"};
                // Masked so the uid reads as unsigned 32-bit.
                values = new Object[]{Long.valueOf(controller.getUid() & 4294967295L)};
            } else if (uriType == 2) {
                heads = new String[]{"send_time"};
                MessageSender sender = controller.sender;
                long sendTime;
                // Seeding and reading hold the sender's lock, so two callers cannot both create a
                // ServerTime.
                synchronized (sender.serverTimeLock) {
                    MessageSender.ServerTime state = sender.serverTime;
                    if (state == null) {
                        // Seed the send clock (not yet server-synced), never behind the latest stored message or the local clock.
                        MessageSender.ServerTime newState = sender.newServerTime();
                        sender.serverTime = newState;
                        // Base 0 means any stored message time or the local clock replaces it
                        // below.
                        newState.synced = false;
                        newState.serverTimeMs = 0L;
                        BigoMessage message = MessageIpcUtils.queryMessage(sender.context, sender.config.getUid());
                        if (message != null) {
                            MessageSender.ServerTime current = sender.serverTime;
                            long currentSendTime = current.serverTimeMs;
                            long time = message.time;
                            // Example: latest stored message at 1000 raises the seed to 1001; a
                            // wall clock of 2000 then raises it to 2000, while a clock of 900
                            // leaves 1001.
                            if (currentSendTime < time) {
                                current.serverTimeMs = time + 1L;
                            }
                        }
                        long currentTimeMillis = System.currentTimeMillis();
                        MessageSender.ServerTime current = sender.serverTime;
                        // The local wall clock wins if it is ahead, so the seed is the later of the two.
                        if (currentTimeMillis > current.serverTimeMs) {
                            current.serverTimeMs = currentTimeMillis;
                        }
                        // Saved so later reads can add the elapsed time since this point.
                        current.localElapsedTime = SystemClock.elapsedRealtime();
                        // The first read returns the seed itself, and later reads add the
                        // elapsed time to it, so they never fall below the first read.
                        sendTime = sender.serverTime.serverTimeMs;
                    } else {
                        // Advance the seeded send time by the elapsed time since seeding.
                        long baseSendTime = state.serverTimeMs;
                        // Example: base 5000 seeded at elapsed 100 and read at elapsed 350 gives
                        // 5250.
                        sendTime = SystemClock.elapsedRealtime() - state.localElapsedTime + baseSendTime;
                    }
                }
                values = new Object[]{Long.valueOf(sendTime)};
            } else if (uriType == 3) {
                heads = new String[]{"send_seq"};
                values = new Object[]{controller.getSequence()};
            } else if (uriType == 4) {
                heads = new String[]{"send_stranger_msg_flag"};
                // Inverted flag: enableCache true reports 0, false reports 1.
                values = new Object[]{Long.valueOf(controller.enableCache ? 0L : 1L)};
            } else {
                heads = heads2;
                values = values2;
            }
        } else {
            heads = heads2;
            values = values2;
        }
        MatrixCursor c = null;
        // Every listed type gives one value per column, so the cursor has exactly one row; unknown
        // types return null rather than an empty cursor.
        if (heads.length > 0) {
            c = new MatrixCursor(heads);
            if (values.length > 0) {
                c.addRow(values);
            }
        }
        return c;
    }
}
