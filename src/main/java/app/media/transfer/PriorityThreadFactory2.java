/*
 * Creates threads named prefix-N, with N counting from 0 for each factory. Each thread runs its
 * task through PriorityRunnable, so the priority is applied from inside the new thread.
 */
package app.media.transfer;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class PriorityThreadFactory2 implements ThreadFactory {
    public final String namePrefix;
    public final int threadPriority;
    /**
     * getAndIncrement is atomic, so concurrent newThread calls get distinct numbers.
     */
    public final AtomicInteger threadCount;

    public PriorityThreadFactory2(String namePrefix, int threadPriority) {
        this.namePrefix = namePrefix;
        this.threadPriority = threadPriority;
        this.threadCount = new AtomicInteger(0);
    }

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(new PriorityRunnable(this, r), namePrefix + "-" + threadCount.getAndIncrement());
    }
}
