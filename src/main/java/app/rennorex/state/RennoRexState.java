/*
 * Process-wide mutable counters that start at 0, 1 and 1.
 */
package app.rennorex.state;

import kotlin.Metadata;

@Metadata
public final class RennoRexState {
    public static int pendingCount;
    public static int maxCount = 1;
    public static int version = 1;
}
