/*
 * Removes one ResponseCallback from the owner's requestListeners list for a topic. List.remove
 * drops only the first equal entry, the topic keeps its list even when empty, and an unknown topic
 * does nothing.
 */
package app.tunnel;

import java.util.List;

import net.melsatia.ResponseCallback;

public class RemovePbListenerTask implements Runnable {

    public final PbPushDispatcher owner;
    public final String topic;
    public final ResponseCallback listener;

    public RemovePbListenerTask(PbPushDispatcher owner, String topic, ResponseCallback listener) {
        this.owner = owner;
        this.topic = topic;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (owner.requestListeners.containsKey(topic)) {
            List<ResponseCallback> tmp = owner.requestListeners.get(topic);
            if (tmp != null) {
                tmp.remove(listener);
            }
        }
    }

}
