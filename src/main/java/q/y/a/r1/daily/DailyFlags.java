/*
 * Holds a single static boolean flag, false until code sets it.
 */
package q.y.a.r1.daily;

public class DailyFlags {
    public static boolean checked;
}
