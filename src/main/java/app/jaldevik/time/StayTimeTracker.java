/*
 * Holds one mutable static start time, shared by every user of the class.
 */
package app.jaldevik.time;

import kotlin.Metadata;

@Metadata
public final class StayTimeTracker {
    public static long startTime;
}
