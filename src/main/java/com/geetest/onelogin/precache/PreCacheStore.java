package com.geetest.onelogin.precache;

/**
 * The pre-cache entries OneLogin reads once from a helper package (com.geetest.onelogin.a.c): kept
 * for the process, and read again only while none are kept.
 */
public final class PreCacheStore {
    private static volatile String[] entries;

    private PreCacheStore() {
    }

    /** Whether entries are kept already, asked before the read is scheduled. */
    public static boolean isLoaded() {
        return entries != null;
    }

    /** The same answer as a Boolean, asked again by the scheduled read before it starts. */
    public static Object isLoadedNow() {
        return Boolean.valueOf(entries != null);
    }

    public static void store(String[] values) {
        entries = values;
    }
}
