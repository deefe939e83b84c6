package app.livestats;

import java.util.Map;

/**
 * Hears every event StatisManager sends on (after sampling): its id, parameters, type and whether
 * it goes out deferred.
 */
public interface EventListener {
    void onEvent(String eventId, Map<String, String> events, int type, boolean deferred);
}
