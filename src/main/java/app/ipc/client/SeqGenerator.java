/*
 * Defines a Binder interface with a single call, getNextSeqId, sent as transaction code 1.
 * SeqGeneratorStub is the serving side: it checks the interface token, calls the subclass's
 * getNextSeqId, and writes a no-exception marker followed by the int. SeqGeneratorProxy is the
 * calling side: it writes the token, transacts, and reads the marker and then the int. Both sides
 * must agree on the descriptor string and on code 1.
 */
package app.ipc.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface SeqGenerator extends IInterface {
    int getNextSeqId() throws RemoteException;

    abstract class SeqGeneratorStub extends Binder implements SeqGenerator {
        public static final int STATUS_OK = 0;
        /**
         * Written as the interface token by the proxy and checked by enforceInterface in the stub;
         * changing it on one side only makes the stub reject every call.
         */
        private static final String IIPCSEQGENERATOR = "sg.bigo.sdk.network.ipc.IIPCSeqGenerator";

        public static class SeqGeneratorProxy implements SeqGenerator {
            public IBinder remote;

            public SeqGeneratorProxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public int getNextSeqId() throws RemoteException {
                int _result = 0;
                // Both parcels come from the pool and are recycled in the finally block, also when
                // readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(SeqGeneratorStub.IIPCSEQGENERATOR);
                    if (!this.remote.transact(1, _data, _reply, 0)) {
                        // a failed transact is not acted upon
                        int status = SeqGeneratorStub.STATUS_OK;
                    }
                    // Rethrows an exception recorded by the serving side before the int is read.
                    _reply.readException();
                    _result = _reply.readInt();
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        public SeqGeneratorStub() {
            // attachInterface lets same-process callers get this stub back from
            // queryLocalInterface instead of going through a proxy.
            attachInterface(this, IIPCSEQGENERATOR);
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1:
                    data.enforceInterface(IIPCSEQGENERATOR);
                    int _result = getNextSeqId();
                    reply.writeNoException();
                    reply.writeInt(_result);
                    return true;
                // Binder's interface-descriptor query, answered with the descriptor string.
                case INTERFACE_TRANSACTION /*1598968902*/:
                    reply.writeString(IIPCSEQGENERATOR);
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
