/*
 * Blocks the running thread until the AwaitableTask's latch opens; on interruption it prints the
 * trace and sets the interrupt flag again so callers still see it.
 */
package app;

public final class LatchAwaitTask implements Runnable {
    public final RoomEnterManager.AwaitableTask latch;

    public LatchAwaitTask(RoomEnterManager.AwaitableTask task) {
        this.latch = task;
    }

    @Override
    public final void run() {
        RoomEnterManager.AwaitableTask task = this.latch;
        try {
            task.latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        }
    }
}
