package app.executor;

import i0.g;
import i0.t.b.c;
import i0.w.y_2;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import sg.bigo.core.task.AppExecutors;

/**
 * Both schedulers run on the shared app executor; each call wraps it in a new c, so callers never
 * share a wrapper instance.
 */
public final class ExecutorProvider extends y_2 {
    @Override
    public g a() {
        ExecutorService service = AppExecutors.getInstance().getExecutor();
        // reading the holder makes sure the schedulers class is initialized
        AtomicReference<i0.x.a> schedulers = i0.x.a.d;
        return new c(service);
    }

    @Override
    public g b() {
        ExecutorService service = AppExecutors.getInstance().getExecutor();
        // Same holder read as in a(), kept so the schedulers class is initialized before the
        // wrapper is handed out.
        AtomicReference<i0.x.a> schedulers = i0.x.a.d;
        return new c(service);
    }
}
