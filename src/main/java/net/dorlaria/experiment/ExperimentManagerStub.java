/*
 * Server side of a binder interface whose descriptor is registered in the constructor; calls end
 * up in the ExperimentConfig subclass. Transaction 1 reads a string and passes it to
 * parseRedundancyConfig. Transaction 2 reads a string and discards it. The interface query writes
 * back the descriptor, and any other code goes to Binder's default handling.
 */
package net.dorlaria.experiment;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.log.Log2;

public abstract class ExperimentManagerStub extends Binder implements IInterface {
    public ExperimentManagerStub() {
        attachInterface(this, "sg.bigo.sdk.network.plan.IExperimentManager");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Neither handled transaction writes anything to reply.
        if (code == 1) {
            // Rejects a parcel written for another interface token before reading the string. The
            // cast that follows requires this object to be an ExperimentConfig.
            data.enforceInterface("sg.bigo.sdk.network.plan.IExperimentManager");
            ((ExperimentConfig) this).parseRedundancyConfig(data.readString());
            Log2.error("ExperimentManager", "setProtocolRedundancyRangeConfig context is null");
            return true;
        } else if (code != 2) {
            if (code != IBinder.INTERFACE_TRANSACTION) {
                return super.onTransact(code, data, reply, flags);
            }
            reply.writeString("sg.bigo.sdk.network.plan.IExperimentManager");
            return true;
        } else {
            data.enforceInterface("sg.bigo.sdk.network.plan.IExperimentManager");
            data.readString();
            Log2.error("ExperimentManager", "context is null");
            return true;
        }
    }
}
