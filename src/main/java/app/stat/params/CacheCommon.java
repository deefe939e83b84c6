/*
 * Builds the shared parameter map sent with a stats event: a session sequence, a background flag
 * and a device id. The static block fills the code sets before buildParams can read them.
 * buildParams checks the event code against commonCodes, then against the set stored under the
 * current interval in typedCodes. The result decides whether "session_seq" carries a real sequence
 * or "0".
 */
package app.stat.params;

import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.info.AppInfoHolder;
import app.message.ipc.SessionUtils;
import k0.a.x.c.constants.IntervalConfig;

public class CacheCommon {
    /**
     * Event codes that always get a real session sequence, whatever the configured interval.
     */
    public static Set<String> commonCodes = new HashSet();
    /**
     * Extra event codes keyed by IntervalConfig.intervalSeconds; a code here only counts when the
     * current interval matches its key.
     */
    public static SparseArray<Set<String>> typedCodes = new SparseArray();

    static {
        commonCodes.add("010106001");
        commonCodes.add("050101045");
        commonCodes.add("010101001");
        commonCodes.add("010105002");
        commonCodes.add("050101030");
        commonCodes.add("011701001");
        commonCodes.add("050101019");
        commonCodes.add("0501041");
        commonCodes.add("010103001");
        commonCodes.add("010103099");
        commonCodes.add("010107001");
        Set<String> eventCode = new HashSet();
        typedCodes.put(48, eventCode);
        // eventCode is reassigned before the adds below, so the set stored under 48 stays empty
        // and both codes go into the set under 60.
        eventCode = new HashSet();
        typedCodes.put(60, eventCode);
        eventCode.add("0103002");
        eventCode.add("020202002");
    }

    /**
     * Returns a new map on each call, so callers may change it freely. isAdLoginSeq picks
     * SessionUtils.getAdLoginSeq(seq) over getSessionSeq(seq) for the sequence value.
     */
    public static Map<String, String> buildParams(int seq, @Nullable String eventCode, boolean isAdLoginSeq) {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(eventCode)) {
            // Example: with interval 60, code "0103002" gets a real sequence; with interval 48 it
            // gets "0", because only commonCodes can match then.
            int interval = IntervalConfig.intervalSeconds;
            // Only listed event codes carry a session sequence; all others report "0".
            boolean isCommon = commonCodes.contains(eventCode) ||
                    typedCodes.get(interval) != null && typedCodes.get(interval).contains(eventCode);
            params.put("session_seq", isCommon ?
                    (isAdLoginSeq ? String.valueOf(SessionUtils.getAdLoginSeq(seq)) : String.valueOf(SessionUtils.getSessionSeq(seq))) : "0");
        } else {
            // A null or empty event code skips the lookup and always gets the real sequence.
            params.put("session_seq", isAdLoginSeq ? String.valueOf(SessionUtils.getAdLoginSeq(seq)) : String.valueOf(SessionUtils.getSessionSeq(seq)));
        }
        // "0" when AppInfoHolder.enabled is true, "1" otherwise.
        params.put("__bg__", String.valueOf(AppInfoHolder.enabled ? 0 : 1));
        params.put("hdid_v2", AppInfoHolder.getProvider().getInfo().getHdid());
        return params;
    }
}
