/*
 * Supplies separate executors for io work, ui work and cpu work.
 */
package app.concurrent;

import java.util.concurrent.Executor;

public interface ExecutorProvider {
    Executor ioExecutor();

    Executor uiExecutor();

    Executor cpuExecutor();
}
