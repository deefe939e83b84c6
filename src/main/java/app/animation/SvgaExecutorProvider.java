/*
 * Supplies the SVGA loader's executors from the shared AppExecutors: a CPU executor, an I/O
 * executor that reuses the callback executor, and no UI executor (null).
 */
package app.animation;

import app.concurrent.ExecutorProvider;

import java.util.concurrent.Executor;

import sg.bigo.core.task.AppExecutors;

public final class SvgaExecutorProvider implements ExecutorProvider {
    @Override // app.concurrent.ExecutorProvider
    public Executor cpuExecutor() {
        return AppExecutors.k().a();
    }

    @Override // app.concurrent.ExecutorProvider
    public Executor ioExecutor() {
        AppExecutors executors = AppExecutors.k();
        // The callback executor is created on first request, so a non-null executor is returned.
        if (executors.callbackExecutor == null) {
            executors.initCallbackExecutor();
        }
        return executors.callbackExecutor;
    }

    @Override // app.concurrent.ExecutorProvider
    public Executor uiExecutor() {
        return null;
    }
}
