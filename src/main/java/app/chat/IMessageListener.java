/*
 * Binder interface with a single one-way callback, onAckReceived. Stub unmarshals incoming
 * transaction code 1 and calls it, and Proxy2 marshals a call to a remote binder. Both sides use
 * the same descriptor token and the same field order: long, boolean sent as an int, long, int. Any
 * other code goes to Binder's default handling.
 */
package app.chat;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IMessageListener extends IInterface {
  void onAckReceived(long linkStat, boolean reason, long latency, int seq) throws RemoteException;

  public static abstract class Stub extends Binder implements IMessageListener {

    public static final int FLAG_NONE = 0;

    public Stub() {
      attachInterface(this, "sg.bigo.sdk.message.ISendMessageInternalListener");
    }

    @Override
    public IBinder asBinder() {
      return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException {
      if (code != IBinder.INTERFACE_TRANSACTION) {
        boolean flag = false;
        if (code != 1) {
          return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface("sg.bigo.sdk.message.ISendMessageInternalListener");
        long _arg0 = data.readLong();
        // The boolean travels as an int, and any non-zero value reads as true.
        if (0 != data.readInt()) {
          flag = true;
        }
        // Java evaluates arguments left to right, so the reads keep the order in which Proxy2
        // writes the fields.
        onAckReceived(_arg0, flag, data.readLong(), data.readInt());
        return true;
      }
      reply.writeString("sg.bigo.sdk.message.ISendMessageInternalListener");
      return true;
    }

    public static class Proxy2 implements IMessageListener {
      public IBinder remote;

      public Proxy2(IBinder remote) {
        this.remote = remote;
      }

      @Override
      public IBinder asBinder() {
        return this.remote;
      }

      @Override
      public void onAckReceived(long linkStat, boolean reason, long latency, int seq)
          throws RemoteException {
        Parcel _data = Parcel.obtain();
        try {
          _data.writeInterfaceToken("sg.bigo.sdk.message.ISendMessageInternalListener");
          _data.writeLong(linkStat);
          _data.writeInt(reason ? 1 : 0);
          _data.writeLong(latency);
          _data.writeInt(seq);
          // Flag 1 is IBinder.FLAG_ONEWAY, so transact returns without waiting and needs no reply
          // parcel.
          if (!this.remote.transact(1, _data, null, 1)) {
            int flags = Stub.FLAG_NONE;
          }
        } finally {
          _data.recycle();
        }
      }
    }
  }
}
