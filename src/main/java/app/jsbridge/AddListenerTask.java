/*
 * Registers a listener on a hub under both its params object and its string key, then tries to
 * activate the hub, which only succeeds when the hub is enabled.
 */
package app.jsbridge;

import org.json.JSONObject;

/**
 * <strong>添加监听的任务</strong>
 */
public class AddListenerTask implements Runnable {

    public final ListenerHub owner;

    public final JSONObject params;
    public final EventListener listener;
    public final String key;

    public AddListenerTask(ListenerHub owner, JSONObject params, EventListener listener, String key) {
        this.owner = owner;
        this.params = params;
        this.listener = listener;
        this.key = key;
    }

    @Override
    public void run() {
        owner.listenersByParams.put(params, listener);
        owner.listenersByKey.put(key, listener);
        ListenerHub.tryActivate(owner);
    }
}
