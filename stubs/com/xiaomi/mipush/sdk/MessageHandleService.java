// Stand-in for the Xiaomi push SDK's MessageHandleService component, which the app only switches on or off:
// no Mi push service here, so it does no work.
package com.xiaomi.mipush.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class MessageHandleService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
