// Stand-in for the Xiaomi push SDK's ping receiver, which the app only switches on or off: no Mi
// push connection here to keep alive.
package com.xiaomi.push.service.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class PingReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
