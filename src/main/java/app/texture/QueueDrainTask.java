/*
 * Drains a TaskQueue one task per handler message, in key insertion order.
 */
package app.texture;

import kotlin.collections.CollectionsKt;

public final class QueueDrainTask implements Runnable {
    public final TaskQueue queue;

    public final void run() {
        // An empty map clears running so the next post restarts draining. Otherwise the oldest
        // entry is removed before it runs, and a fresh drain is posted after it.
        if (this.queue.tasks.isEmpty()) {
            this.queue.running = false;
        } else {
            Object key = CollectionsKt.first(this.queue.tasks.keySet());
            Runnable runnable = (Runnable) this.queue.tasks.remove(key);
            if (runnable != null) {
                runnable.run();
            }

            this.queue.handler.post(new QueueDrainTask(this.queue));
        }
    }

    public QueueDrainTask(TaskQueue queue) {
        this.queue = queue;
    }
}
