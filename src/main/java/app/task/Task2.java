/*
 * Runs named units of work on the main thread or a shared pool and chains them through a
 * dependency graph. Callers fill dependencies and dependents before starting; start dispatches a
 * runnable that calls doWork, removes this task from each dependent's dependencies, starts any
 * dependent whose set becomes empty, then notifies callbacks and clears both lists. A task can
 * start only once, so one with pending dependencies should be left for the graph to start.
 */
package app.task;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class Task2 {
    public static ExecutorService executor;

    static {
        // build the shared pool once, creating the default thread factory if none was set
        if (PoolConfig.executor == null) {
            int poolSize = PoolConfig.poolSize;
            if (PoolConfig.threadFactory == null) {
                PoolConfig.threadFactory = new NamedThreadFactory();
            }
            ThreadFactory threadFactory = PoolConfig.threadFactory;
            // Core and maximum size are equal and the queue is unbounded, so the pool never grows
            // past poolSize; allowCoreThreadTimeOut lets idle threads end after 60 seconds.
            ThreadPoolExecutor tmpExecutor = new ThreadPoolExecutor(poolSize, poolSize, 60L, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<Runnable>(), threadFactory);
            tmpExecutor.allowCoreThreadTimeOut(true);
            PoolConfig.executor = tmpExecutor;
        }
        executor = PoolConfig.executor;
    }

    /**
     * Bound to the main looper, so runOnMain tasks run on the main thread.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Volatile because the worker thread writes the state while other threads may read it.
     */
    public volatile int state = STATE_NOT_STARTED;

    public static final int STATE_NOT_STARTED = 0;
    public static final int STATE_STARTED = 1;
    public static final int STATE_RUNNING = 2;
    public static final int STATE_FINISHED = 3;

    public Runnable runnable;
    public interface Callback {
        void onFinished(String task);
    }

    public List<Callback> callbacks = new ArrayList<>();
    public List<Task2> dependents = new ArrayList<>();
    public Set<Task2> dependencies = new HashSet<>();

    public String name;
    public boolean runOnMain;
    public abstract void doWork();
    public Task2(String name, boolean runOnMain) {
        this.name = name;
        this.runOnMain = runOnMain;
    }

    public synchronized void start() {
        // A second start, including one reached through a dependency cycle, throws instead of
        // running the work again.
        if (state != STATE_NOT_STARTED)
            throw new RuntimeException("You try to run task " + name
                    + " twice, is there a circular dependency?");
        state = STATE_STARTED;
        if (runnable == null) {
            runnable = new Runnable() {
                @Override
                public void run() {
                    Task2.this.state = STATE_RUNNING;
                    doWork();
                    Task2.this.state = STATE_FINISHED;

                    Task2 me = Task2.this;
                    // start each dependent once its last pending dependency has finished
                    if (!me.dependents.isEmpty()) {
                        for (Task2 task : me.dependents) {
                            // Locking the dependent keeps removals ordered when several of its
                            // dependencies finish on different threads; example: C with {A, B}
                            // becomes {B} when A ends and {} when B ends, and only that last
                            // removal starts C. A dependent whose set was already empty is not
                            // started here.
                            synchronized (task) {
                                if (!task.dependencies.isEmpty()) {
                                    task.dependencies.remove(me);
                                    if (task.dependencies.isEmpty()) {
                                        task.start();
                                    }
                                }
                            }
                        }
                    }
                    // Callbacks run on the thread that ran doWork, after dependents have been
                    // started, and receive only the task name.
                    if (!me.callbacks.isEmpty()) {
                        for (Callback callback : me.callbacks) {
                            callback.onFinished(me.name);
                        }
                        me.callbacks.clear();
                    }
                    // Clearing drops the references to the graph once it has been walked.
                    me.dependents.clear();
                    me.callbacks.clear();
                }
            };
        }
        // Main-thread tasks are queued through mainHandler; others go to the shared pool and wait
        // in its queue while every thread is busy.
        if (runOnMain)
            mainHandler.post(runnable);
        else
            executor.execute(runnable);
    }
}
