/*
 * Wraps a task so that, on the thread that runs it, the Android thread priority is first set to
 * the factory's threadPriority, and then the task runs.
 */
package app.media.transfer;

import app.log.Log2;

public final class PriorityRunnable implements Runnable {
    public final Runnable target;
    public final PriorityThreadFactory2 threadFactory;

    public PriorityRunnable(PriorityThreadFactory2 threadFactory, Runnable runnable) {
        this.threadFactory = threadFactory;
        this.target = runnable;
    }

    @Override
    public final void run() {
        PriorityThreadFactory2 priorityThreadFactory = this.threadFactory;
        Runnable runnable = this.target;
        try {
            // A failure to set the priority is only logged; the task still runs at the thread's
            // current priority.
            android.os.Process.setThreadPriority(priorityThreadFactory.threadPriority);
        } catch (Exception e) {
            Log2.error("PriorityThreadFactory", "failed to setThreadPriority", e);
        }
        runnable.run();
    }
}
