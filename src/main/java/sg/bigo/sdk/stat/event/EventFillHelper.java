/*
 * Builds the extra fields attached to each stat event: a per-uri session sequence number and a
 * background-process flag. A singleton holding a fixed set of event ids decides, together with the
 * Config, whether an event needs a real sequence number. If so, the counter kept in the Session's
 * eventSeqMap is either incremented or only read. Failures while touching the counter are logged
 * and yield 0 instead of propagating.
 */
package sg.bigo.sdk.stat.event;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import app.stat.core.log.LogHelper;

import sg.bigo.sdk.stat.Session;
import sg.bigo.sdk.stat.SessionGetEventSeq1;
import sg.bigo.sdk.stat.SessionIncAndGetEventSeq1;
import sg.bigo.sdk.stat.SessionIncAndGetEventSeq2;
import sg.bigo.sdk.stat.config.Config;

public final class EventFillHelper {
    public static final EventFillHelper INSTANCE = new EventFillHelper();
    // Event ids that always carry a session sequence number.
    private static final Set<String> sSessionSeqEventIds = new HashSet();

    private EventFillHelper() {
    }

    static {
        sSessionSeqEventIds.add("010106001");
        sSessionSeqEventIds.add("050101045");
        sSessionSeqEventIds.add("010101001");
        sSessionSeqEventIds.add("010105002");
        sSessionSeqEventIds.add("050101030");
        sSessionSeqEventIds.add("011701001");
        sSessionSeqEventIds.add("050101019");
        sSessionSeqEventIds.add("0501041");
        sSessionSeqEventIds.add("010103001");
        sSessionSeqEventIds.add("010103099");
        sSessionSeqEventIds.add("010107001");
    }

    private final boolean checkNeedSession(String eventId, Config config) {
        // A null event id always counts as needing the sequence number.
        if (eventId == null) {
            return true;
        }
        if (sSessionSeqEventIds.contains(eventId)) {
            return true;
        }
        // Extra ids from Config are consulted only when the built-in set misses; a null list means
        // no extra ids.
        List<String> sessionSeqEventIds = config.getSessionSeqEventIds();
        if (sessionSeqEventIds != null) {
            return sessionSeqEventIds.contains(eventId);
        }
        return false;
    }

    /**
     * uri keys the per-uri counter in the session. When increment is true the counter is incremented first,
     * so the first call for a uri gives "1"; otherwise the current value is read, "0" if it is
     * new.
     */
    public final Map<String, String> getEventExtra(int uri, String eventId, Config config, Session session, boolean increment) {
        int seq;
        Intrinsics.checkParameterIsNotNull(config, "config");
        Intrinsics.checkParameterIsNotNull(session, "session");
        Map<String, String> hashMap = new HashMap<>();
        // Stays "0" when the event needs no sequence number.
        String sessionSeq = "0";
        if (checkNeedSession(eventId, config)) {
            if (increment) {
                try {
                    AtomicInteger atomicInteger = session.eventSeqMap.get(uri);
                    // A missing counter is created at 0. For example, three incrementing calls for
                    // the same uri give "1", "2" and "3", and a later read gives "3".
                    if (atomicInteger == null) {
                        atomicInteger = new AtomicInteger(0);
                        session.eventSeqMap.put(uri, atomicInteger);
                    }
                    seq = atomicInteger.incrementAndGet();
                    LogHelper.debug(new SessionIncAndGetEventSeq1(session, seq, uri));
                } catch (Exception e) {
                    LogHelper.error(new SessionIncAndGetEventSeq2(session, e));
                    // Any exception on the counter is logged and the sequence falls back to 0
                    // rather than failing the event.
                    seq = 0;
                }
                sessionSeq = String.valueOf(seq);
            } else {
                try {
                    AtomicInteger atomicInteger2 = session.eventSeqMap.get(uri);
                    // Reading also creates the counter, so a later incrementing call continues
                    // from 0.
                    if (atomicInteger2 == null) {
                        atomicInteger2 = new AtomicInteger(0);
                        session.eventSeqMap.put(uri, atomicInteger2);
                    }
                    seq = atomicInteger2.get();
                } catch (Exception e2) {
                    LogHelper.error(new SessionGetEventSeq1(session, e2));
                    seq = 0;
                }
                sessionSeq = String.valueOf(seq);
            }
        }
        hashMap.put("session_seq", sessionSeq);
        // "1" for a non-UI process (name containing ':'), "0" for the UI process.
        hashMap.put("__bg__", !config.isUIProcess() ? "1" : "0");
        return hashMap;
    }
}
