package sg.bigo.core.task;

import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import app.core.DataConsumer;
import async.ScheduledTask;
import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The app's shared thread pools, one per {@link TaskType}. A task runs on the pool of its type;
 * its result and its error are handed to the given consumers on the main thread.
 */
public final class AppExecutors {
    private static final String TAG = "AppExecutors";

    private static volatile AppExecutors instance;

    private final ExecutorService background;
    private final ExecutorService io;
    private final ExecutorService network;
    private final ExecutorService work;

    /** Created on demand by {@link #initCallbackExecutor()}. */
    public volatile Executor callbackExecutor;

    private AppExecutors() {
        int cpus = Runtime.getRuntime().availableProcessors();
        background = Executors.newFixedThreadPool(Math.max(2, cpus), factory("bg"));
        io = Executors.newFixedThreadPool(4, factory("io"));
        network = Executors.newFixedThreadPool(4, factory("net"));
        work = Executors.newSingleThreadExecutor(factory("work"));
    }

    public static AppExecutors getInstance() {
        if (instance == null) {
            synchronized (AppExecutors.class) {
                if (instance == null) {
                    instance = new AppExecutors();
                }
            }
        }
        return instance;
    }

    public static AppExecutors get() {
        return getInstance();
    }

    public static AppExecutors k() {
        return getInstance();
    }

    private static ThreadFactory factory(String name) {
        AtomicInteger count = new AtomicInteger(1);
        return r -> {
            Thread t = new Thread(r, "app-" + name + "-" + count.getAndIncrement());
            t.setDaemon(true);
            return t;
        };
    }

    private ExecutorService executorOf(TaskType type) {
        switch (type) {
            case IO:
                return io;
            case NETWORK:
                return network;
            case WORK:
                return work;
            default:
                return background;
        }
    }

    private Scheduler schedulerOf(TaskType type) {
        return Schedulers.from(executorOf(type));
    }

    // ---- executors ----

    public ExecutorService backgroundExecutor() {
        return background;
    }

    public ExecutorService ioExecutor() {
        return io;
    }

    public ExecutorService networkExecutor() {
        return network;
    }

    public ExecutorService getExecutor() {
        return background;
    }

    public Executor executor() {
        return background;
    }

    public Executor a() {
        return background;
    }

    public synchronized void initCallbackExecutor() {
        if (callbackExecutor == null) {
            callbackExecutor = Executors.newSingleThreadExecutor(factory("callback"));
        }
    }

    // ---- tasks with result and error consumers ----

    /**
     * Runs the task on the pool of its type. A non-null result goes to onSuccess, a thrown error
     * to onError (logged when onError is null), both on the main thread.
     */
    public <T> Disposable h(TaskType type, Callable<T> task, DataConsumer<T> onSuccess, DataConsumer<Throwable> onError) {
        return subscribe(Maybe.fromCallable(task).subscribeOn(schedulerOf(type)), onSuccess, onError);
    }

    public <T> Disposable execute(TaskType type, Callable<T> task, DataConsumer<T> onSuccess, DataConsumer<Throwable> onError) {
        return h(type, task, onSuccess, onError);
    }

    public <T> Disposable submit(TaskType type, Callable<T> task, DataConsumer<T> onSuccess, DataConsumer<Throwable> onError) {
        return h(type, task, onSuccess, onError);
    }

    /** As {@link #h} after a delay of delayMs. */
    public <T> Disposable j(TaskType type, long delayMs, Callable<T> task, DataConsumer<T> onSuccess, DataConsumer<Throwable> onError) {
        Scheduler scheduler = schedulerOf(type);
        return subscribe(Maybe.fromCallable(task).delaySubscription(delayMs, TimeUnit.MILLISECONDS, scheduler), onSuccess, onError);
    }

    private static <T> Disposable subscribe(Maybe<T> maybe, DataConsumer<T> onSuccess, DataConsumer<Throwable> onError) {
        return maybe.observeOn(AndroidSchedulers.mainThread()).subscribe(
                value -> {
                    if (onSuccess != null) {
                        onSuccess.accept(value);
                    }
                },
                error -> {
                    if (onError != null) {
                        onError.accept(error);
                    } else {
                        Log.e(TAG, "task failed", error);
                    }
                });
    }

    // ---- plain runnables ----

    public void f(TaskType type, Runnable task) {
        h(type, new RunnableTask(this, task), null, null);
    }

    public void execute(TaskType type, Runnable task) {
        f(type, task);
    }

    public void post(TaskType type, Runnable task) {
        f(type, task);
    }

    public void g(TaskType type, Runnable task, DataConsumer<Throwable> onError) {
        h(type, new RunnableTask(this, task), null, onError);
    }

    // ---- delayed runnables ----

    /** Runs the task on the pool of its type after delayMs; cancel it with {@link #b}. */
    public ScheduledTask i(TaskType type, long delayMs, Runnable task) {
        return new ScheduledTask(schedulerOf(type).scheduleDirect(task, delayMs, TimeUnit.MILLISECONDS));
    }

    public ScheduledTask schedule(TaskType type, long delayMs, Runnable task) {
        return i(type, delayMs, task);
    }

    public ScheduledTask executeDelayed(TaskType type, long delayMs, Runnable task) {
        return i(type, delayMs, task);
    }

    public ScheduledTask executeDelay(TaskType type, long delayMs, Runnable task) {
        return i(type, delayMs, task);
    }

    /** Cancels a task from {@link #i} unless it is null or already done. */
    public static void b(ScheduledTask task) {
        if (task != null && !task.isDisposed()) {
            task.dispose();
        }
    }

    /** Runs a runnable as a task without result. */
    public static final class RunnableTask implements Callable<Object> {
        private final Runnable task;

        public RunnableTask(AppExecutors executors, Runnable task) {
            this.task = task;
        }

        @Override
        public Object call() {
            task.run();
            return null;
        }
    }
}
