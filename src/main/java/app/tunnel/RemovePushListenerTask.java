/*
 * Removes one PbPushListener from the owner's pushListeners list for a topic. Only the first equal
 * entry goes, the topic's list stays even when empty, and an unknown topic does nothing.
 */
package app.tunnel;

import java.util.List;

import app.tunnel.callback.PbPushListener;

public class RemovePushListenerTask implements Runnable {
    public final PbPushDispatcher owner;
    public final String topic;
    public final PbPushListener listener;

    public RemovePushListenerTask(PbPushDispatcher owner, String topic, PbPushListener listener) {
        this.owner = owner;
        this.topic = topic;
        this.listener = listener;
    }
    @Override
    public void run() {
        if (owner.pushListeners.containsKey(topic)) {
            List<PbPushListener> tmp = owner.pushListeners.get(topic);
            if (tmp != null) {
                tmp.remove(listener);
            }
        }
    }
}
