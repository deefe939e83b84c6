/*
 * Receives an action string; ReconnectScheduler passes it the reconnect action.
 */
package app.network.keepalive;

public interface ActionCallback {
    public void onAction(String action);
}
