/*
 * Executor-side step of AppPrepareManager.runOrPost: it runs the AwaitableTask, then the entry
 * runOrPost put in the pending collection, then drops that entry under the queue's lock.
 */
package app;

public final class QueuedTaskRunnable implements Runnable {
    public final RoomEnterManager queue;
    public final Runnable task;
    public final RoomEnterManager.AwaitableTask wrapper;

    public QueuedTaskRunnable(RoomEnterManager roomEnterManager, RoomEnterManager.AwaitableTask awaitableTask, Runnable runnable) {
        this.queue = roomEnterManager;
        this.wrapper = awaitableTask;
        this.task = runnable;
    }

    @Override
    public final void run() {
        RoomEnterManager roomEnterManager = this.queue;
        RoomEnterManager.AwaitableTask awaitableTask = this.wrapper;
        Runnable runnable = this.task;
        awaitableTask.run();
        runnable.run();
        // After this removal the lifecycle drain can no longer poll the entry; if the drain
        // already took it, remove finds nothing.
        synchronized (roomEnterManager.lock) {
            roomEnterManager.pending.remove(runnable);
        }
    }
}
