// Stand-in for the Xiaomi push SDK's message receiver: no Mi push service here, so no command
// result or message ever arrives.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public abstract void onCommandResult(Context context, MiPushCommandMessage message);

    public abstract void onReceiveMessage(Context context, MiPushMessage message);
}
