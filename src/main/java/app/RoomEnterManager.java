package app;

import java.util.LinkedList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Start tasks run on a small pool while each task's waiter sits in pending; whoever drains pending
 * (under lock) runs the waiters and so blocks until the queued tasks are done.
 */
public final class RoomEnterManager {
    public final Object lock = new Object();
    public final LinkedList<Runnable> pending = new LinkedList<>();
    public final Executor executor;

    public RoomEnterManager(int corePoolSize, int maximumPoolSize) {
        this.executor = new ThreadPoolExecutor(corePoolSize, maximumPoolSize, 0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<Runnable>());
    }

    /** Runs task once and then releases everyone waiting through awaiter. */
    public static final class AwaitableTask implements Runnable {
        public final Runnable task;
        public final CountDownLatch latch = new CountDownLatch(1);
        public final Runnable awaiter = new LatchAwaitTask(this);

        public AwaitableTask(Runnable task) {
            this.task = task;
        }

        @Override
        public void run() {
            try {
                task.run();
            } finally {
                latch.countDown();
            }
        }
    }
}
