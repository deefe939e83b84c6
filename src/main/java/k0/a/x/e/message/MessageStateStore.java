/*
 * Holds one preferences-key set per uid and message type, caching one shared object per pair in a
 * static map. getInstance builds the cache key as "p" + uid + "_" + type, so uid 42 with type 1
 * gives "p42_1". It creates the object with the application context only on the first request for
 * that key. getPrefs opens a preferences file named from the uid read as unsigned.
 */
package k0.a.x.e.message;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

import app.util.CommonUtils;
import app.AppUtils;

public class MessageStateStore {
    public static final HashMap<String, MessageStateStore> instances = new HashMap<>();
    public final Context context;
    public long lastAccessTime;
    public final String lastReceiveMsgTsKey;
    /** The send time of the last received message, kept beside its receive seq. */
    public final String lastReceiveMsgTimeKey;
    public final String lastReceiveMsgTypeKey;
    public final String lastSendSeqKey;
    public final byte msgType;
    public final int uid;

    public MessageStateStore(Context context, int ownerUid, byte type) {
        this.context = context;
        this.msgType = type;
        this.uid = ownerUid;
        // Every key ends with the type number, so several types share one per-uid file without
        // clashing.
        this.lastReceiveMsgTypeKey = CommonUtils.concatStrInt("last_receive_msg_type_", type);
        this.lastReceiveMsgTsKey = CommonUtils.concatStrInt("last_receive_msg_ts_type_", type);
        this.lastReceiveMsgTimeKey = CommonUtils.concatStrInt("last_receive_msg_time_type_", type);
        this.lastSendSeqKey = CommonUtils.concatStrInt("last_send_seq_type_", type);
    }

    public static MessageStateStore getInstance(Context context, int ownerUid, byte type) {
        String key;
        HashMap<String, MessageStateStore> hashMap = instances;
        // Lookup and insertion share one lock, so two threads asking for the same pair get the
        // same object.
        synchronized (hashMap) {
            key = "p" + ownerUid + "_" + ((int) type);
            MessageStateStore messageStateStore = hashMap.get(key);
            if (messageStateStore == null) {
                messageStateStore = new MessageStateStore(context.getApplicationContext(), ownerUid, type);
                hashMap.put(key, messageStateStore);
            }

            return messageStateStore;
        }
    }

    public final SharedPreferences getPrefs() {
        // Masking reads the uid as unsigned, so uid -1 gives the file suffix 4294967295 rather
        // than -1.
        String prefsName = CommonUtils.newBuilderStr("app_last_msg_prefs_").append(this.uid & 4294967295L).toString();
        return AppUtils.getSharedPreferences(this.context, prefsName, 0);
    }
}
