/*
 * Runnable form of TaskQueue.post. It stores task under key, replacing any task still waiting
 * there, and posts a QueueDrainTask if the queue is idle.
 */
package app.texture;

public final class PostTask implements Runnable {
    public final TaskQueue queue;
    public final Runnable task;
    public final Object key;

    public final void run() {
        this.queue.tasks.put(this.key, this.task);
        if (!this.queue.running) {
            this.queue.running = true;
            this.queue.handler.post(new QueueDrainTask(this.queue));
        }

    }

    public PostTask(TaskQueue queue, Runnable task, Object key) {
        this.queue = queue;
        this.task = task;
        this.key = key;
    }
}
