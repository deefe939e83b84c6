package util;

import plugin.LogSink;

/** The log sink of the session monitor; null until the host sets it at startup. */
public final class SessionLog {
    public static volatile LogSink sink;

    private SessionLog() {
    }
}
