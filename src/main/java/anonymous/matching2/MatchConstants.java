/*
 * Holds a shared, mutable match timeout of 60000 milliseconds, which is one minute.
 */
package anonymous.matching2;

import kotlin.Metadata;

@Metadata
public final class MatchConstants {
    public static long TIMEOUT_MS = 60000;
}
