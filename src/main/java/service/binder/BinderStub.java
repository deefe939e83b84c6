/*
 * Serves the bridge binder. Transaction code 1 reads a service name and writes back the IBinder
 * that LocalBinderRegistry holds or builds for it, or null for an unknown name. Code 1598968902,
 * IBinder.INTERFACE_TRANSACTION, returns the descriptor, and other codes go to Binder's default
 * handling.
 */
package service.binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderStub extends Binder implements IInterface {
    public BinderStub() {
        this.attachInterface(this, "sg.bigo.core.servicelocator.BinderServiceBridge");
    }

    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch(code) {
            case 1:
                data.enforceInterface("sg.bigo.core.servicelocator.BinderServiceBridge");
                String name = data.readString();
                // Only a LocalBinderRegistry subclass can serve code 1; any other subclass throws
                // ClassCastException here.
                IBinder binder = ((LocalBinderRegistry)this).getBinder(name);
                reply.writeNoException();
                reply.writeStrongBinder(binder != null ? binder : null);
                return true;
            case 1598968902:
                reply.writeString("sg.bigo.core.servicelocator.BinderServiceBridge");
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }

    public IBinder asBinder() {
        return this;
    }
}
