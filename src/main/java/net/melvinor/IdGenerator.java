/*
 * Issues increasing integer ids starting at 1 from one shared atomic counter, so threads can call
 * nextId concurrently without getting duplicates.
 */
package net.melvinor;

import java.util.concurrent.atomic.AtomicInteger;

public final class IdGenerator {

    public static final AtomicInteger counter;

    public static final int nextId() {
        return counter.getAndIncrement();
    }

    static {
        counter = new AtomicInteger(1);
    }
}
