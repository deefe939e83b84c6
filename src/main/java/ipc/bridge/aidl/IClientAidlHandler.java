/*
 * Binder plumbing for the channel that carries responses and pushes back to a client.
 * ClientAidlProxy writes an interface token, a presence flag and the entity into a Parcel, then
 * sends it as a one-way transaction. On the receiving side, ClientAidlStub checks the token,
 * rebuilds the entity and calls the matching abstract method. Both sides must agree on the
 * descriptor, the transaction codes and the order of the writes and reads.
 */
package ipc.bridge.aidl;

public interface IClientAidlHandler extends android.os.IInterface
{
  abstract public void handleResponse(sg.bigo.sdk.network.ipc.bridge.entity.IPCResponseEntity responseEnt) throws android.os.RemoteException;
  abstract public void handlePush(sg.bigo.sdk.network.ipc.bridge.entity.IPCPushEntity pushEnt) throws android.os.RemoteException;

  abstract public static class ClientAidlStub extends android.os.Binder implements ipc.bridge.aidl.IClientAidlHandler
  {
    /**
     * The proxy writes this token and the stub checks it. The server stub's registerClient looks
     * up local objects by this same string, so the two strings must stay identical.
     */
    private static final java.lang.String DESCRIPTOR = "sg.bigo.sdk.network.ipc.bridge.IIPCClientAidlHandler";
    /**
     * The proxy sends these codes and the stub switches on them, so a peer in another process must
     * use the same numbers.
     */
    static final int TRANSACTION_handleResponse = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_handlePush = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);

    public ClientAidlStub()
    {
      // With this call, queryLocalInterface(DESCRIPTOR) returns this object directly, so an
      // in-process caller skips the Parcel path.
      this.attachInterface(this, DESCRIPTOR);
    }

    @Override public android.os.IBinder asBinder()
    {
      return this;
    }

    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
    {
      java.lang.String descriptor = DESCRIPTOR;
      switch (code)
      {
        case INTERFACE_TRANSACTION:
          reply.writeString(descriptor);
          return true;
        case TRANSACTION_handleResponse:
        {
          // Throws SecurityException when the leading token does not match, before any argument is
          // read.
          data.enforceInterface(descriptor);
          sg.bigo.sdk.network.ipc.bridge.entity.IPCResponseEntity _arg0 = null;
          // A flag of 0 means the proxy was given null, so the handler is called with null, as in
          // handleResponse(null); a nonzero flag means the entity follows.
          if ((0 != data.readInt())) {
            _arg0 = sg.bigo.sdk.network.ipc.bridge.entity.IPCResponseEntity.CREATOR.createFromParcel(data);
          }
          this.handleResponse(_arg0);
          return true;
        }
        case TRANSACTION_handlePush:
        {
          data.enforceInterface(descriptor);
          sg.bigo.sdk.network.ipc.bridge.entity.IPCPushEntity _arg0 = null;
          if ((0 != data.readInt())) {
            _arg0 = sg.bigo.sdk.network.ipc.bridge.entity.IPCPushEntity.CREATOR.createFromParcel(data);
          }
          this.handlePush(_arg0);
          return true;
        }
      }
      return super.onTransact(code, data, reply, flags);
    }

    public static class ClientAidlProxy implements ipc.bridge.aidl.IClientAidlHandler
    {
      public android.os.IBinder remote;
      public ClientAidlProxy(android.os.IBinder remote)
      {
        this.remote = remote;
      }
      @Override public void handleResponse(sg.bigo.sdk.network.ipc.bridge.entity.IPCResponseEntity responseEnt) throws android.os.RemoteException
      {
        // Parcels come from a pool, and the finally block returns this one even if writing or
        // transact throws.
        android.os.Parcel _data = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((responseEnt != null)) {
            _data.writeInt(1);
            responseEnt.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          // With FLAG_ONEWAY, transact returns without waiting for the receiver and with no reply
          // Parcel, so the caller learns nothing of how the handler fared.
          boolean _status = remote.transact(ClientAidlStub.TRANSACTION_handleResponse, _data, null,
              android.os.IBinder.FLAG_ONEWAY);
          if (!_status) {
            return;
          }
        }
        finally {
          _data.recycle();
        }
      }

      @Override public android.os.IBinder asBinder()
      {
        return remote;
      }

      @Override public void handlePush(sg.bigo.sdk.network.ipc.bridge.entity.IPCPushEntity pushEnt) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((pushEnt != null)) {
            _data.writeInt(1);
            pushEnt.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          boolean _status = remote.transact(ClientAidlStub.TRANSACTION_handlePush, _data, null,
              android.os.IBinder.FLAG_ONEWAY);
          if (!_status) {
            return;
          }
        }
        finally {
          _data.recycle();
        }
      }
    }
  }
}
