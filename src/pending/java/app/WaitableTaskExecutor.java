/*
 * Sets up a thread pool whose idle threads, core ones included, end after 10 seconds. Also defines
 * a WaitableTask wrapper whose latch opens once its task has run.
 */
package app;

import base.core.thread.DefaultThreadFactory;

import java.util.LinkedList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class WaitableTaskExecutor {

    public static class WaitableTask implements Runnable {

        public final Runnable task;

        public final CountDownLatch doneLatch = new CountDownLatch(1);

        public Runnable cleanup = new LatchAwaitTask(this);

        public WaitableTask(Runnable task) {
            this.task = task;
        }

        @Override
        public void run() {
            this.task.run();
            // Reached only when the task returns normally; a throwing task leaves the latch
            // closed.
            doneLatch.countDown();
        }

    }

    public final LinkedList<Runnable> taskQueue = new LinkedList<>();

    public final Object lock = new Object();

    public final ThreadPoolExecutor executor;

    public WaitableTaskExecutor(int corePoolSize, int maximumPoolSize) {
        // The queue is unbounded, so for a positive corePoolSize ThreadPoolExecutor never starts
        // more than corePoolSize threads, and extra tasks wait in the queue.
        executor = new ThreadPoolExecutor(
                corePoolSize,
                maximumPoolSize,
                10,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(),
                new DefaultThreadFactory("waitable-task-pool", 5));
        executor.allowCoreThreadTimeOut(true);
    }

}
