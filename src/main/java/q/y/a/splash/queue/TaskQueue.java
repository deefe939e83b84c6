/*
 * Holds an array of delayed tasks and a size counter; each DelayedTask pairs a Runnable with its
 * delay in milliseconds.
 */
package q.y.a.splash.queue;

public class TaskQueue {
    public DelayedTask[] tasks;
    public int size;

    public static class DelayedTask {
        public final long delayMillis;
        public final Runnable task;

        public DelayedTask(Runnable runnable, long delayMillis) {
            this.task = runnable;
            this.delayMillis = delayMillis;
        }
    }
}
