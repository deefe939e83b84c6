/*
 * Binder IPC contract for sending statistics events from another process. The Stub decodes
 * incoming transactions: code 1 passes raw bytes, an event number and a flag to the abstract
 * reportBaseEvent. Code 2 rebuilds a string map from parallel key and value arrays and routes it
 * into the StatisManager singleton, either deferred or immediately through the delegate when one
 * is set. Unknown codes fall through to Binder's default handling.
 */
package app.livestats;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;

public interface LiveStatisSenderIpc extends IInterface {

    /**
     * Interface token that the client writes first in each request; enforceInterface checks it on
     * every transaction.
     */
    String DESCRIPTOR = "sg.bigo.sdk.blivestat.IBLiveStatisSender";

    void reportBaseEvent(byte[] bytes, int event, boolean now) throws RemoteException;


    /**
     * Local-side IPC implementation stub class.
     */
    abstract class Stub extends Binder implements LiveStatisSenderIpc {

        private static final int TRANSACTION_reportBaseEvent = 1;
        private static final int TRANSACTION_reportEvent = 2;


        public Stub() {
            // Registering this object under DESCRIPTOR lets a same-process queryLocalInterface
            // return it directly, bypassing parceling.
            this.attachInterface(this, DESCRIPTOR);
        }


        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            Map<String, String> eventMap;
            switch (code) {
                // Answers the framework's descriptor query so callers can learn which interface
                // this binder implements.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_reportBaseEvent: {
                    data.enforceInterface(DESCRIPTOR);
                    final byte[] _arg0;
                    // Arguments are read in the exact order the caller wrote them: byte array,
                    // int, then boolean encoded as an int where any nonzero value means true.
                    _arg0 = data.createByteArray();
                    final int _arg1;
                    _arg1 = data.readInt();
                    final boolean _arg2;
                    _arg2 = 0 != data.readInt();
                    this.reportBaseEvent(_arg0, _arg1, _arg2);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_reportEvent: {
                    data.enforceInterface(DESCRIPTOR);
                    final String _arg0;
                    _arg0 = data.readString();
                    final String[] _arg1;
                    _arg1 = data.createStringArray();
                    final String[] _arg2;
                    _arg2 = data.createStringArray();
                    final boolean _arg3;
                    _arg3 = 0 != data.readInt();
                    // Keys and values are paired by index. A null array or a length mismatch, say
                    // 3 keys and 2 values, sends a null map instead of a partial one.
                    if (_arg1 != null && _arg2 != null && _arg1.length == _arg2.length) {
                        eventMap = new HashMap<String, String>();
                        for (int i = 0; i < _arg1.length; i++) {
                            eventMap.put(_arg1[i], _arg2[i]);
                        }
                    } else {
                        eventMap = null;
                    }
                    // True routes the event through reportEvent; false sends it immediately,
                    // through the delegate when one is set, otherwise with type 1.
                    if (_arg3) {
                        StatisManager.Holder.INSTANCE.reportEvent(_arg0, eventMap);
                    } else {
                        if (StatisManager.Holder.INSTANCE.delegate != null) {
                            StatisManager.Holder.INSTANCE.delegate.reportImmediately(_arg0, eventMap);
                        } else {
                            StatisManager.Holder.INSTANCE.reportEventImmediately(_arg0, eventMap, 1);
                        }

                    }
                    // A reply with no exception is written even though the routed call's result is
                    // not passed back.
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
