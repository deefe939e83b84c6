/*
 * Keeps a static map from string keys to cookie lists, in insertion order, shared by every user of
 * the class.
 */
package net.melvinor;

import okhttp3.Cookie;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PendingResponses {
    public PendingResponses() {
    }

    public static final PendingResponses instance = null;

    public static final Map<String, List<Cookie>> pending;

    static {
        pending = new LinkedHashMap();
    }
}
