/*
 * Marks the hub disabled and deactivates it, releasing it if it was active.
 */
package app.jsbridge;

/**
 * <strong>禁用Hub的任务</strong>
 */
public class DisableTask implements Runnable {

    public final ListenerHub owner;

    public DisableTask(ListenerHub owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.enabled = false;
        ListenerHub.tryDeactivate(owner);
    }
}
