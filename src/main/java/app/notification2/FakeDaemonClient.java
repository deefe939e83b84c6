/*
 * Holds a ServiceConnection that, once the service binds, stores the converted ClientService in
 * the shared service field and starts a ping loop on the main thread. Each ping calls release() on
 * that service and reposts itself after 15 seconds. The loop continues as long as the field still
 * refers to the same connection and its binder is alive.
 */
package app.notification2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import app.logging.Logger;
import app.client.ipc.ClientService;

import app.core.MainThreadHandler;

public class FakeDaemonClient 
{
    public ClientService service;
    public ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            Logger.debug("FakeDaemonClient", "connected");
            final ClientService connected = ClientService.ClientStub.asInterface(binder);
            FakeDaemonClient.this.service = connected;

            // Pings the service every 15 seconds while its binder is alive; stops after a failed ping.
            Runnable pingTask = new Runnable() {
                @Override
                public void run() {
                    // Rereads the shared field, so a later connection that replaces it ends this
                    // loop at its next run.
                    IInterface current = FakeDaemonClient.this.service;
                    if(current != null && current == connected && current.asBinder().isBinderAlive()) {
                        try {
                            FakeDaemonClient.this.service.release();
                            Logger.debug("FakeDaemonClient", "ping from fake client");
                            // Removing the callback first keeps only one pending copy of this task
                            // on the handler.
                            MainThreadHandler.MainHandler.removeCallbacks(this);
                            MainThreadHandler.MainHandler.postDelayed(((Runnable)this), 15000);
                        }
                        catch(RemoteException e) {
                            Logger.error("FakeDaemonClient", "fake client ping err!");
                            Logger.error("FakeDaemonClient", Log.getStackTraceString(((Throwable)e)));
                        }
                    }
                }
            };

            // The first ping runs 15000 ms after connecting, on the main thread.
            MainThreadHandler.MainHandler.postDelayed(pingTask, 15000);
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Only logs here; the service field keeps its old value, and the ping loop relies on
            // the isBinderAlive check to stop.
            Logger.error("FakeDaemonClient", "fake client disconnected!");
        }
    };

    public FakeDaemonClient() {
    }

}
