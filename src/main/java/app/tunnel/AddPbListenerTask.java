/*
 * Registers a ResponseCallback for one topic in the owner's requestListeners, making an empty list
 * first when the topic has none. Adding the same callback twice makes it run twice per push.
 */
package app.tunnel;

import java.util.ArrayList;
import java.util.List;

import net.melsatia.ResponseCallback;

public class AddPbListenerTask implements Runnable {

    public final PbPushDispatcher owner;
    public final String topic;
    public final ResponseCallback listener;

    public AddPbListenerTask(PbPushDispatcher owner, String topic, ResponseCallback listener) {
        this.owner = owner;
        this.topic = topic;
        this.listener = listener;
    }

    @Override
    public void run() {
        List<ResponseCallback> tmp;
        if (!owner.requestListeners.containsKey(topic)) {
            tmp = new ArrayList<>();
            owner.requestListeners.put(topic, tmp);
        } else {
            tmp = owner.requestListeners.get(topic);
            // The entry can be removed between containsKey and get, so a null here also gets a new
            // list.
            if (tmp == null) {
                tmp = new ArrayList<>();
                owner.requestListeners.put(topic, tmp);
            }
        }

        tmp.add(listener);
    }
}
