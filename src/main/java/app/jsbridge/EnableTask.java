/*
 * Marks the hub enabled and activates it if it already holds a keyed listener.
 */
package app.jsbridge;

/**
 * <strong>启用Hub任务</strong>
 */
public class EnableTask implements Runnable {

    public final ListenerHub owner;

    public EnableTask(ListenerHub owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.enabled = true;
        ListenerHub.tryActivate(owner);
    }
}
