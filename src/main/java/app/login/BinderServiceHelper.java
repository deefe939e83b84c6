package app.login;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Map;

import app.logging.Logger;
import service.binder.Bridge;
import service.binder.ErrorReporter;

/**
 * Client end of the service process's binder registry: BinderServiceManager asks serviceBridge for
 * each module binder by interface name, and failed lookups go to a ReporterImpl.
 */
public final class BinderServiceHelper {
    /** Proxy to the registry binder of the service process; null while that process is not bound. */
    public static volatile ServiceBridge serviceBridge;

    private BinderServiceHelper() {
    }

    /** Looks up binders in the remote registry (transaction 1 of BinderStub). */
    public static final class ServiceBridge {
        public final IBinder remote;

        public ServiceBridge(IBinder remote) {
            this.remote = remote;
        }

        public IBinder getService(String name) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken("sg.bigo.core.servicelocator.BinderServiceBridge");
                data.writeString(name);
                remote.transact(1, data, reply, 0);
                reply.readException();
                return reply.readStrongBinder();
            } finally {
                reply.recycle();
                data.recycle();
            }
        }
    }

    /** The bridge a client process hands to BinderServiceManager; lookups go through serviceBridge. */
    public static final class BridgeImpl implements Bridge {
    }

    /** Logs why a service lookup failed (msg 2 to 5, see BinderServiceManager.getService). */
    public static final class ReporterImpl implements ErrorReporter {
        public void report(Map<String, String> param) {
            Logger.warn("BinderServiceManager", "service lookup failed: " + param);
        }
    }
}
