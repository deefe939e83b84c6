/*
 * Names each new thread from "Thread #" and the next value of an atomic counter starting at 1, so
 * threads created concurrently get distinct numbers.
 */
package app.task;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import app.util.CommonUtils;

public final class NamedThreadFactory implements ThreadFactory {
    public final AtomicInteger counter = new AtomicInteger(1);

    @Override
    public Thread newThread(Runnable r) {
        return new Thread(r, CommonUtils.newBuilderStr("Thread #").append(counter.getAndIncrement()).toString());
    }
}
