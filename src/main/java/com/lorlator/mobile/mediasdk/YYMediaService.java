/*
 * Android Service that same-process clients bind to so they get a direct reference to the running
 * instance. onBind hands out one ServiceBinder, whose getService returns this service. onCreate
 * and onDestroy log the lifecycle. An AtomicBoolean records whether the service runs in the
 * foreground, and onDestroy uses it to leave foreground state.
 */
package com.lorlator.mobile.mediasdk;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import java.util.concurrent.atomic.AtomicBoolean;

import app.log3.LogWrapper;

public class YYMediaService extends Service {
    /**
     * Created once per service instance, so every bind returns the same binder object.
     */
    public final IBinder binder = new ServiceBinder();
    public AtomicBoolean foregroundRunning = new AtomicBoolean(false);
    public Object[] oneArgHolder = new Object[1];
    public Object[] twoArgsHolder = new Object[2];
    public Object[] oneArgHolder2 = new Object[1];
    public static final Class<?>[] boolArgTypes = new Class<?>[]{
            boolean.class
    };
    public static final Class<?>[] foregroundArgTypes = new Class<?>[]{
            int.class, Notification.class
    };
    public static final Class<?>[] stopForegroundArgTypes = new Class<?>[]{
            boolean.class
    };

    public YYMediaService() {

    }

    @Override
    public IBinder onBind(Intent intent) {
        LogWrapper.debug("yy-media", "[YYMediaService]on bind by yymedia client.");
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogWrapper.debug("yy-media", "[YYMediaService]created.");
    }

    public class ServiceBinder extends Binder {
        /** The bound service itself (local binding, same process). */
        public YYMediaService getService() {
            return YYMediaService.this;
        }
    }

    @Override
    public void onDestroy() {
        LogWrapper.verbose("yy-media", "[YYMediaService]destroying..");
        super.onDestroy();
        // The flag check skips the call when foreground was never entered. stopForeground(true)
        // also removes the notification, and clearing the flag keeps the state consistent.
        if (foregroundRunning.get()) {
            stopForeground(true);
            foregroundRunning.set(false);
        }
        LogWrapper.debug("yy-media", "[YYMediaService]destroyed.");
    }
}
