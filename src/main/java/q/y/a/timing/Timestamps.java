/*
 * Two shared static millisecond values: a start time and an elapsed duration.
 */
package q.y.a.timing;

public class Timestamps {
    public static long elapsedMs;
    public static long startTimeMs;
}
