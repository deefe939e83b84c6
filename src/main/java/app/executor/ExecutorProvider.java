package app.executor;

import rx.Scheduler;
import rx.schedulers.Schedulers;
import rx.plugins.RxJavaSchedulersHook;

import java.util.concurrent.ExecutorService;

import sg.bigo.core.task.AppExecutors;

/**
 * Both schedulers run on the shared app executor; each call wraps it in a new scheduler, so callers never
 * share a wrapper instance.
 */
public final class ExecutorProvider extends RxJavaSchedulersHook {
    @Override
    public Scheduler getComputationScheduler() {
        ExecutorService service = AppExecutors.getInstance().getExecutor();
        return Schedulers.from(service);
    }

    @Override
    public Scheduler getIOScheduler() {
        ExecutorService service = AppExecutors.getInstance().getExecutor();
        return Schedulers.from(service);
    }
}
