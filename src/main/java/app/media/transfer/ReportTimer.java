/*
 * Process-wide mutable static counters and timestamps with no methods; any code reads and writes
 * the fields directly.
 */
package app.media.transfer;

public final class ReportTimer {
    public static int count;
    public static long beginTime;
    public static long endTime;
    public static long costTime;
    public static long reportTime;
    public static long lastReportTime;
    public static long startTime;
    public static int status;
    public static int counter;
}
