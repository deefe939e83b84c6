/*
 * Keyed task queue that keeps at most one waiting task per key and runs them one at a time on the
 * handler's thread, one message per task.
 */
package app.texture;

import android.os.Handler;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class TaskQueue<K, V extends Runnable> {
    public boolean running;
    public final Handler handler;
    public final Map<K, V> tasks;

    public TaskQueue(Handler runningHandler) {
        Intrinsics.checkNotNullParameter(runningHandler, "runningHandler");
        this.handler = runningHandler;
        this.tasks = new LinkedHashMap<>();
    }

    /** Queues task under key, replacing one still waiting under it, and starts the run if idle. */
    public void post(K key, V task) {
        // LinkedHashMap keeps a re-put key in its first position. So post(A), post(B), post(A'),
        // all before draining, runs A' and then B.
        tasks.put(key, task);
        if (!running) {
            running = true;
            handler.post(this::runNext);
        }
    }

    /**
     * The head is removed before it runs, so the task may post again under its own key. An empty
     * map ends the run and clears running.
     */
    private void runNext() {
        Iterator<Map.Entry<K, V>> iterator = tasks.entrySet().iterator();
        if (!iterator.hasNext()) {
            running = false;
            return;
        }
        V task = iterator.next().getValue();
        iterator.remove();
        task.run();
        handler.post(this::runNext);
    }
}
