/*
 * Holds an immutable start time, end time, CPU time and thread time; nothing here computes with
 * them or checks their order.
 */
package app.trace.cost;

public final class TimeSlice {
    public final long startTime;
    public final long endTime;
    public final long cpuTime;
    public final long threadTime;

    public TimeSlice(long startTime, long endTime, long cpuTime, long threadTime) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.cpuTime = cpuTime;
        this.threadTime = threadTime;
    }
}
