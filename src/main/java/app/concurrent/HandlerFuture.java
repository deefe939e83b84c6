/*
 * Adapts a FutureTask to the RunnableFuture and ScheduledFuture interfaces. Each constructor
 * builds the task either from a callable or from a runnable with a fixed result. run, cancel, get
 * and the state checks all forward to that task. getDelay and compareTo throw
 * UnsupportedOperationException, so any code that orders this object by delay fails.
 */
package app.concurrent;

import android.os.Handler;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RunnableFuture;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class HandlerFuture<V> implements RunnableFuture<V>, ScheduledFuture<V> {

    /**
     * Public, so callers can reach the wrapped task directly; every Future call on this object
     * reads or changes that task's state.
     */
    public final FutureTask<V> task;

    public HandlerFuture(Handler handler, Callable<V> callable) {
        task = new FutureTask<V>(callable);
    }

    public HandlerFuture(Handler handler, Runnable runnable, V result) {
        // get returns this fixed result once the runnable has run without throwing.
        task = new FutureTask<V>(runnable, result);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return task.cancel(mayInterruptIfRunning);
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        return task.get();
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return task.get(timeout, unit);
    }

    @Override
    public boolean isCancelled() {
        return task.isCancelled();
    }

    @Override
    public boolean isDone() {
        return task.isDone();
    }

    @Override
    public void run() {
        task.run();
    }

    @Override
    public long getDelay(TimeUnit unit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int compareTo(Delayed another) {
        throw new UnsupportedOperationException();
    }
}
