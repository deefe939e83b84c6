/*
 * Settings read by Task2's static initializer; they take effect only if set before Task2 is
 * loaded.
 */
package app.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

public class PoolConfig {
    public static int poolSize  = Runtime.getRuntime().availableProcessors();
    public static ExecutorService executor;
    public static ThreadFactory threadFactory;
}
