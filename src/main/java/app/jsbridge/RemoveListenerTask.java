/*
 * Removes the listener stored under a key, drops every params entry pointing to that same listener
 * instance, then lets the hub deactivate if it is disabled or has no keyed listeners left.
 */
package app.jsbridge;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

/**
 * <strong>删除监听任务</strong>
 */
public class RemoveListenerTask implements Runnable {

    public final ListenerHub owner;

    public final String key;

    public RemoveListenerTask(ListenerHub owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public void run() {
        EventListener target = owner.listenersByKey.remove(key);
        // Keys are gathered first so the params map is not changed while it is being iterated.
        ArrayList<JSONObject> deleteKeys = new ArrayList<>();
        for (Map.Entry<JSONObject, EventListener> entry : owner.listenersByParams.entrySet()) {
            if (entry.getValue() == target) {
                deleteKeys.add(entry.getKey());
            }
        }
        for (JSONObject deleteKey : deleteKeys) {
            owner.listenersByParams.remove(deleteKey);
        }
        ListenerHub.tryDeactivate(owner);
    }
}
