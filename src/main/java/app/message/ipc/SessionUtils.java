package app.message.ipc;

import java.security.MessageDigest;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import app.livestats.ReportCallback;

/**
 * The stat session: its id (made at start-up and again when the app comes back after a quit) and
 * the per-uri event sequence numbers counted within it.
 */
public final class SessionUtils {
    /** The current session id; cleared when the app quits, made again by createSession. */
    public static volatile String sessionId;
    /** The stat client the start-up installed as StatisManager's delegate. */
    public static ReportCallback statClient;
    /** The SDK tag handed to the service process (ClientService call 28). */
    public static String value;

    private static final Map<Integer, AtomicInteger> eventSeqs = new ConcurrentHashMap<>();

    private SessionUtils() {
    }

    /** Opens the first session of the process. */
    public static void init() {
        if (sessionId == null) {
            createSession();
        }
    }

    /** A new session: a fresh id (20 hex characters of the MD5 of a random UUID), counters reset. */
    public static synchronized void createSession() {
        String id;
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(UUID.randomUUID().toString().getBytes());
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(Integer.toHexString((b & 0xFF) + 0x100).substring(1));
            }
            id = hex.substring(0, 20);
        } catch (Exception e) {
            id = "";
        }
        eventSeqs.clear();
        sessionId = id;
    }

    public static String getSessionId() {
        String id = sessionId;
        if (id == null) {
            createSession();
            id = sessionId;
        }
        return id;
    }

    /** The count of events of this uri sent in the session so far. */
    public static int getSessionSeq(int uri) {
        AtomicInteger seq = eventSeqs.get(uri);
        return seq != null ? seq.get() : 0;
    }

    /** Counts one more event of this uri in the session and gives its number (the first is 1). */
    public static int getAdLoginSeq(int uri) {
        AtomicInteger seq = eventSeqs.get(uri);
        if (seq == null) {
            AtomicInteger created = new AtomicInteger();
            seq = eventSeqs.putIfAbsent(uri, created);
            if (seq == null) {
                seq = created;
            }
        }
        return seq.incrementAndGet();
    }
}
