/*
 * Two shared static durations, zero until some code assigns them.
 */
package app.rennorex.model;

import kotlin.Metadata;

@Metadata
public final class RennoRexTiming {
    public static long prepareDuration;

    public static long robDuration;
}
