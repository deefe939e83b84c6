/*
 * Holds a shared, mutable interval in seconds, 60 by default.
 */
package k0.a.x.c.constants;

public class IntervalConfig {
    public static int intervalSeconds = 60;
}
