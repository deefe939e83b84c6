package cn.com.chinatelecom.account.api.common;

import java.util.concurrent.ConcurrentHashMap;

/**
 * What is known of one pre-code request while it runs, by its id: the time spent getting a network
 * for it. Removed when the request has reported its result.
 */
public final class RequestTracker {
    private static final ConcurrentHashMap<String, RequestTracker> TRACKERS = new ConcurrentHashMap<>();

    public volatile long networkElapsedMs;

    /** The tracker of the request, made on first use. */
    public static RequestTracker get(String id) {
        RequestTracker tracker = TRACKERS.get(id);
        if (tracker == null) {
            TRACKERS.putIfAbsent(id, new RequestTracker());
            tracker = TRACKERS.get(id);
        }
        return tracker;
    }

    public static void remove(String id) {
        TRACKERS.remove(id);
    }

    /** The time the request waited for its network. */
    public void record(long elapsedMs) {
        networkElapsedMs = elapsedMs;
    }
}
