/*
 * Binder IPC contract for the message service: a caller in another process uses Proxy2 to pack
 * each call into a Parcel under a numeric transaction code, and Stub.onTransact on the service
 * side unpacks it and dispatches to the implementation. Both sides must agree on the code numbers
 * and on the exact order of writes and reads, with each single message preceded by an int presence
 * flag. Calls sent with flag 1 are one-way: they carry no reply and return before the service runs
 * them, while codes 2 and 3 block for a boolean result. Several codes are handled by casting the
 * stub to MessageController, so the concrete service object must be that class.
 */
package k0.a.x.e.message;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.chat.IMessageListener;
import app.message.ipc.MessageIpcUtils;
import sg.bigo.sdk.message.datatype.BigoMessage;

public interface IServiceMessageManager extends IInterface {
    void flush() throws RemoteException;

    boolean sendMessage(BigoMessage message, byte type) throws RemoteException;

    void deleteMessages(long[] timestamps) throws RemoteException;

    void insertMessage(BigoMessage message) throws RemoteException;

    boolean sendMessageWithListener(BigoMessage message, byte operator, IMessageListener listener, boolean needResult) throws RemoteException;

    void markRead(long[] uids) throws RemoteException;

    abstract class Stub extends Binder implements IServiceMessageManager {
        /**
         * Interface token that every proxy call writes and enforceInterface checks; if the two
         * sides use different strings, each transaction fails with a SecurityException.
         */
        private static final String DESCRIPTOR = "sg.bigo.sdk.message.service.IServiceMessageManager";

        public static final int defaultCode = 0;

        public Stub() {
            // Registers this object under DESCRIPTOR, so queryLocalInterface from the same process
            // returns it directly instead of a proxy.
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the framework's descriptor query, as used by
                // Binder.getInterfaceDescriptor; this code carries no interface token to enforce.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                // Code 1 calls no method of this interface: it asks the controller's checker for a
                // sync one second from now with retry level 6, and writes no reply.
                case 1: {
                    data.enforceInterface(DESCRIPTOR);
                    ((MessageController) this).checker.checkNow(6);
                    return true;
                }
                case 2: {
                    data.enforceInterface(DESCRIPTOR);

                    BigoMessage message;
                    // A leading int of 0 means the caller sent null; any other value means a
                    // BigoMessage follows, which matches what Proxy2.sendMessage writes.
                    if (data.readInt() != 0) {
                        message = BigoMessage.CREATOR.createFromParcel(data);
                    } else {
                        message = null;
                    }

                    byte type = data.readByte();
                    boolean resultVal = sendMessage(message, type);

                    // The reply holds an exception status and then the result as an int, which
                    // Proxy2 reads back with readException and readInt in that order.
                    reply.writeNoException();
                    reply.writeInt(resultVal ? 1 : 0);
                    return true;
                }
                case 3: {
                    data.enforceInterface(DESCRIPTOR);
                    BigoMessage message;
                    if (0 != data.readInt()) {
                        message = BigoMessage.CREATOR.createFromParcel(data);
                    } else {
                        message = null;
                    }
                    byte operator = data.readByte();
                    IMessageListener listener = null;
                    IBinder binder = data.readStrongBinder();
                    if (binder != null) {
                        // If the listener object lives in this same process, it is used as is;
                        // otherwise its calls go back across the process boundary through
                        // IMessageListener.Stub.Proxy2.
                        IInterface iin = binder.queryLocalInterface("sg.bigo.sdk.message.ISendMessageInternalListener");
                        if (iin == null || !(iin instanceof IMessageListener)) {
                            listener = new IMessageListener.Stub.Proxy2(binder);
                        } else {
                            listener = (IMessageListener) iin;
                        }
                    }
                    // This flag is read last because Proxy2 writes it after the listener binder.
                    boolean needResult = 0 != data.readInt();
                    boolean resultVal = sendMessageWithListener(message, operator, listener, needResult);

                    reply.writeNoException();
                    reply.writeInt(resultVal ? 1 : 0);
                    return true;
                }
                case 4: {
                    data.enforceInterface(DESCRIPTOR);
                    BigoMessage message;
                    if (0 != data.readInt()) {
                        message = BigoMessage.CREATOR.createFromParcel(data);
                    } else {
                        message = null;
                    }
                    // Code 4 is served by MessageController.markMessageRead, which this interface
                    // does not declare; its boolean goes back in the same status-then-int layout.
                    boolean resultVal = ((MessageController) this).markMessageRead(message);

                    reply.writeNoException();
                    reply.writeInt(resultVal ? 1 : 0);
                    return true;
                }
                case 5: {
                    data.enforceInterface(DESCRIPTOR);
                    BigoMessage message;
                    if (0 != data.readInt()) {
                        message = BigoMessage.CREATOR.createFromParcel(data);
                    } else {
                        message = null;
                    }
                    // No reply is written, because Proxy2.insertMessage sends this code one-way
                    // with a null reply parcel; codes 7, 8 and 9 follow the same rule.
                    insertMessage(message);
                    return true;
                }
                case 6: {
                    data.enforceInterface(DESCRIPTOR);
                    // createTypedArray returns null when the sender wrote a null array (length
                    // -1), so both the null and the empty case post nothing.
                    BigoMessage[] messages = data.createTypedArray(BigoMessage.CREATOR);
                    MessageController controller = (MessageController) this;
                    if (messages != null && messages.length > 0) {
                        // Notification moves to the worker handler so the binder thread returns at
                        // once; code 6 writes no reply.
                        MessageIpcUtils.getWorkerHandler().post(new MessageNotifyTask(controller, messages));
                    }
                    return true;
                }
                case 7: {
                    data.enforceInterface(DESCRIPTOR);
                    long[] uids = data.createLongArray();
                    markRead(uids);
                    return true;
                }
                case 8: {
                    data.enforceInterface(DESCRIPTOR);
                    long[] timestamps = data.createLongArray();
                    deleteMessages(timestamps);
                    return true;
                }
                case 9: {
                    data.enforceInterface(DESCRIPTOR);
                    flush();
                    return true;
                }
                case 10: {
                    data.enforceInterface(DESCRIPTOR);
                    String packageName = data.readString();
                    // Returns the binder registered for the given package name, or null when there
                    // is none; writeStrongBinder accepts null.
                    IBinder binder = ((MessageController) this).binderMap.getOrDefault(packageName, null);

                    reply.writeNoException();
                    reply.writeStrongBinder(binder);
                    return true;
                }
            default:
                // Unknown codes go to Binder, which handles the framework's own transactions and
                // returns false for the rest.
                return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client side of the contract, wrapping a remote binder; each method writes the interface
         * token first so that the stub's enforceInterface passes.
         */
        public static class Proxy2 implements IServiceMessageManager {
            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void flush() throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);

                    // Flag 1 is FLAG_ONEWAY: transact returns without waiting, so no reply parcel
                    // is obtained and a failure inside the service is not seen here.
                    if (!remote.transact(9, data, null/* replyParcel */, 1) && defaultCode != 0) {

                    }
                } finally {
                    // Parcels come from a pool, and recycling them in finally returns them even
                    // when transact throws.
                    data.recycle();
                }
            }

            @Override
            public boolean sendMessage(BigoMessage message, byte type) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean result = true;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);

                    if (message != null) {
                        data.writeInt(1);
                        message.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    data.writeByte(type);

                    if (!remote.transact(2, data, reply/* replyParcel */, 0) && defaultCode != 0) {

                    }
                    // Rethrows an exception that the service reported instead of a result; it must
                    // come before readInt because the stub writes the status first.
                    reply.readException();
                    result = reply.readInt() == 0 ? false : true;
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            @Override
            public void deleteMessages(long[] timestamps) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeLongArray(timestamps);

                    if (!remote.transact(8, data, null/* replyParcel */, 1) && defaultCode != 0) {

                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public void insertMessage(BigoMessage message) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The message is always marked as present, so the stub's null branch for code
                    // 5 is never reached from this proxy.
                    data.writeInt(1);
                    message.writeToParcel(data, 0);

                    if (!remote.transact(5, data, null/* replyParcel */, 1) && defaultCode != 0) {

                    }
                } finally {
                    data.recycle();
                }
            }

            @Override
            public boolean sendMessageWithListener(BigoMessage message, byte type, IMessageListener listener, boolean canResend)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean result = true;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);

                    data.writeInt(1);
                    message.writeToParcel(data, 0);

                    data.writeByte(type);
                    // Because of this cast, only a local IMessageListener.Stub can be passed; the
                    // stub side turns the binder back into a listener through queryLocalInterface
                    // or a proxy.
                    data.writeStrongBinder((IMessageListener.Stub) listener);
                    // Written as 1 or 0 and read back by the stub as needResult.
                    data.writeInt(canResend ? 1 : 0);

                    if (!remote.transact(3, data, reply/* replyParcel */, 0) && defaultCode != 0) {

                    }
                    reply.readException();
                    result = reply.readInt() == 0 ? false : true;
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            @Override
            public void markRead(long[] uids) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeLongArray(uids);

                    // Sent one-way, like flush and deleteMessages; the stub reads it with
                    // createLongArray, so a null array arrives as null.
                    if (!remote.transact(7, data, null/* replyParcel */, 1) && defaultCode != 0) {

                    }
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
