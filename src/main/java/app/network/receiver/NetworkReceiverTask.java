/*
 * Runnable that holds a NetworkStatusReceiver and a Context and, when run, passes both to the
 * static NetworkStatusReceiver.a call.
 */
package app.network.receiver;

import android.content.Context;

import com.xiaomi.push.service.receivers.NetworkStatusReceiver;

public class NetworkReceiverTask implements Runnable {

    public final NetworkStatusReceiver receiver;
    public final Context context;

    public NetworkReceiverTask(NetworkStatusReceiver receiver, Context context) {
        this.receiver = receiver;
        this.context = context;
    }

    @Override
    public void run() {
        NetworkStatusReceiver.a(receiver, context);
    }
}
