package app.rennorex.state;

import b0.c;

/**
 * Shared mutable counters held in static fields; every reader sees the same values, so writes
 * affect all users.
 */
@c
public final class RennoRexState {
    public static int pendingCount;
    public static int maxCount = 1;
    public static int version = 1;
}
