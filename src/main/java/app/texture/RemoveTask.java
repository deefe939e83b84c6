/*
 * Runnable that drops the task still waiting under key in the TaskQueue. A task already taken for
 * running is unaffected.
 */
package app.texture;

public final class RemoveTask implements Runnable {
    public final TaskQueue queue;
    public final Object key;

    public final void run() {
        if (this.queue.tasks.remove(this.key) != null) {
            String message = this.key + " remove queued task success";
        }
    }

    public RemoveTask(TaskQueue queue, Object key) {
        this.queue = queue;
        this.key = key;
    }
}
