// Stand-in for the Xiaomi push SDK's network status receiver: no Mi push connection here, so a
// network change has nothing to reconnect.
package com.xiaomi.push.service.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NetworkStatusReceiver extends BroadcastReceiver {
    public NetworkStatusReceiver(Object unused) {
    }

    /** Whether the receiver is declared in the manifest; it is not, so callers register it. */
    public static boolean a() {
        return false;
    }

    /** Handles a network change for the receiver. */
    public static void a(NetworkStatusReceiver receiver, Context context) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        a(this, context);
    }
}
