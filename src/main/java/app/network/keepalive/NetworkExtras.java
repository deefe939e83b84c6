/*
 * Static holders for the service class that the alarm intents target and for a fallback reconnect
 * callback, both assigned from outside.
 */
package app.network.keepalive;

import android.app.Service;

import app.logging.Logger;

public class NetworkExtras {

    public static Class<? extends Service> serviceClass;
    public static ActionCallback reconnectTask;

    public static Class<? extends Service> getServiceClass() {
        if (serviceClass == null) Logger.w("NetworkExtras", "serviceComponent is not set!!!");
        return serviceClass;
    }

}
