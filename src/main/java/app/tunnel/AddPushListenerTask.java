/*
 * Registers a PbPushListener for one topic in the owner's pushListeners, creating the topic's list
 * when it has none. The owner's dispatcher then hands the raw bytes of each PROTOBUF push on that
 * topic to it.
 */
package app.tunnel;

import java.util.ArrayList;
import java.util.List;

import app.tunnel.callback.PbPushListener;

public class AddPushListenerTask implements Runnable {

    public final PbPushDispatcher owner;
    public final String topic;
    public final PbPushListener listener;

    public AddPushListenerTask(PbPushDispatcher owner, String topic, PbPushListener listener) {
        this.owner = owner;
        this.topic = topic;
        this.listener = listener;
    }

    @Override
    public void run() {
        List<PbPushListener> tmp;
        if (!owner.pushListeners.containsKey(topic)) {
            tmp = new ArrayList<>();
            owner.pushListeners.put(topic, tmp);
        } else {
            tmp = owner.pushListeners.get(topic);
            // Covers the entry being removed between the containsKey and get calls.
            if (tmp == null) {
                tmp = new ArrayList<>();
                owner.pushListeners.put(topic, tmp);
            }
        }
        tmp.add(listener);
    }

}
