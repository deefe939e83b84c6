/*
 * Runnable that, when run, removes the given handler's pending posts of that same task instance.
 */
package solrilin;

public class RemoveCallbackTask implements Runnable{
    public final NamedHandler handler;
    public final Runnable task;

    public RemoveCallbackTask(NamedHandler handler, Runnable task) {
        this.handler = handler;
        this.task = task;
    }

    @Override
    public void run() {
        handler.removeCallbacks(task);
    }
}
