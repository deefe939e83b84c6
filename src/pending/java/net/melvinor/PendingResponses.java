package net.melvinor;

import net.body.l_2;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Static holder for response lists keyed by string.
 */
public final class PendingResponses {
    public PendingResponses() {
    }

    public static final PendingResponses instance = null;

    public static final Map<String, List<l_2>> pending;

    static {
        // LinkedHashMap keeps keys in insertion order.
        pending = new LinkedHashMap();
    }
}
