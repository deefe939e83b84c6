/*
 * Binder plumbing for the channel a client uses to reach the server: sending requests, cancelling
 * sends, adding and dropping push subscriptions, and handing over its own callback binder.
 * ServerAidlProxy writes the interface token, then either a presence flag and the entity or, for
 * registerClient, the client's binder, and fires a one-way transaction. ServerAidlStub checks the
 * token, rebuilds the argument and calls the abstract method. registerClient is what lets the
 * server call back through IClientAidlHandler, so a client must send it before it can receive
 * responses or pushes.
 */
package ipc.bridge.aidl;

public interface IServerAidlHandler extends android.os.IInterface
{
  abstract public void sendRequest(sg.bigo.sdk.network.ipc.bridge.entity.IPCRequestEntity apiRequestEnt) throws android.os.RemoteException;
  abstract public void regPush(sg.bigo.sdk.network.ipc.bridge.entity.IPCRegPushEntity pushEnt) throws android.os.RemoteException;
  abstract public void unRegPush(sg.bigo.sdk.network.ipc.bridge.entity.IPCUnRegPushEntity ent) throws android.os.RemoteException;
  abstract public void registerClient(ipc.bridge.aidl.IClientAidlHandler handler) throws android.os.RemoteException;
  abstract public void removeSend(sg.bigo.sdk.network.ipc.bridge.entity.IPCRemoveSendEntity removeSendEntity) throws android.os.RemoteException;

  abstract public static class ServerAidlStub extends android.os.Binder implements ipc.bridge.aidl.IServerAidlHandler
  {
    /**
     * ServerAidlProxy writes this token and ServerAidlStub checks it. It differs from the client
     * interface's token, so each stub rejects Parcels meant for the other.
     */
    private static final java.lang.String DESCRIPTOR = "sg.bigo.sdk.network.ipc.bridge.IIPCServerAidlHandler";
    /**
     * The codes run from 0 to 4 past FIRST_CALL_TRANSACTION, in an order that differs from the
     * method declarations. Only these shared values decide which method a call reaches.
     */
    static final int TRANSACTION_sendRequest = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_regPush = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_unRegPush = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
    static final int TRANSACTION_removeSend = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
    static final int TRANSACTION_registerClient = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);

    public ServerAidlStub()
    {
      // Registers this object under DESCRIPTOR, so an in-process caller gets it from
      // queryLocalInterface instead of a proxy.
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
        case TRANSACTION_sendRequest:
        {
          // A Parcel whose leading token is not DESCRIPTOR is rejected with SecurityException
          // before the argument is read.
          data.enforceInterface(descriptor);
          sg.bigo.sdk.network.ipc.bridge.entity.IPCRequestEntity _arg0 = null;
          // A 0 flag leaves the argument null; ServerBridgeImpl.sendRequest then only logs and
          // sends nothing.
          if ((0 != data.readInt())) {
            _arg0 = sg.bigo.sdk.network.ipc.bridge.entity.IPCRequestEntity.CREATOR.createFromParcel(data);
          }
          this.sendRequest(_arg0);
          return true;
        }
        case TRANSACTION_regPush:
        {
          data.enforceInterface(descriptor);
          sg.bigo.sdk.network.ipc.bridge.entity.IPCRegPushEntity _arg0 = null;
          // A null subscription reaches regPush as null, and no push callback is registered.
          if ((0 != data.readInt())) {
            _arg0 = sg.bigo.sdk.network.ipc.bridge.entity.IPCRegPushEntity.CREATOR.createFromParcel(data);
          }
          this.regPush(_arg0);
          return true;
        }
        case TRANSACTION_unRegPush:
        {
          data.enforceInterface(descriptor);
          sg.bigo.sdk.network.ipc.bridge.entity.IPCUnRegPushEntity _arg0 = null;
          if ((0 != data.readInt())) {
            _arg0 = sg.bigo.sdk.network.ipc.bridge.entity.IPCUnRegPushEntity.CREATOR.createFromParcel(data);
          }
          this.unRegPush(_arg0);
          return true;
        }
        case TRANSACTION_removeSend:
        {
          data.enforceInterface(descriptor);
          sg.bigo.sdk.network.ipc.bridge.entity.IPCRemoveSendEntity _arg0 = null;
          if ((0 != data.readInt())) {
            _arg0 = sg.bigo.sdk.network.ipc.bridge.entity.IPCRemoveSendEntity.CREATOR.createFromParcel(data);
          }
          this.removeSend(_arg0);
          return true;
        }
        case TRANSACTION_registerClient:
        {
          data.enforceInterface(descriptor);
          ipc.bridge.aidl.IClientAidlHandler _arg0 = null;
          // registerClient carries a binder, not a flagged entity, so a null handler arrives as a
          // null binder and registerClient(null) is called.
          android.os.IBinder _binder = data.readStrongBinder();
          if ((_binder != null)) {
            // use the local object when the client lives in this process, otherwise wrap the remote binder
            android.os.IInterface _iin = _binder.queryLocalInterface("sg.bigo.sdk.network.ipc.bridge.IIPCClientAidlHandler");
            if (((_iin != null) && (_iin instanceof ipc.bridge.aidl.IClientAidlHandler))) {
              _arg0 = ((ipc.bridge.aidl.IClientAidlHandler) _iin);
            }
            else {
              // The proxy sends handleResponse and handlePush back to the client's process as
              // one-way calls.
              _arg0 = new ipc.bridge.aidl.IClientAidlHandler.ClientAidlStub.ClientAidlProxy(_binder);
            }
          }
          this.registerClient(_arg0);
          return true;
        }
      }
      // Codes not listed above go to Binder's default handling, which returns false for them.
      return super.onTransact(code, data, reply, flags);
    }

    public static class ServerAidlProxy implements ipc.bridge.aidl.IServerAidlHandler
    {
      /**
       * Binder of the server process. asBinder returns it, and ClientBridgeImpl checks its
       * liveness before each call.
       */
      public android.os.IBinder remote;
      public ServerAidlProxy(android.os.IBinder remote)
      {
        this.remote = remote;
      }
      @Override public void sendRequest(sg.bigo.sdk.network.ipc.bridge.entity.IPCRequestEntity apiRequestEnt) throws android.os.RemoteException
      {
        // The Parcel is taken from the pool and recycled in finally, whether or not transact
        // throws.
        android.os.Parcel _data = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // The layout is flag 1 then the entity, or flag 0 alone; the stub reads the flag first
          // and must see the same layout.
          if ((apiRequestEnt != null)) {
            _data.writeInt(1);
            apiRequestEnt.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          // One-way: transact returns once the Parcel is handed off, with no reply, so exceptions
          // in the server's sendRequest never reach this caller. A dead remote surfaces here as
          // RemoteException instead.
          boolean _status = remote.transact(ServerAidlStub.TRANSACTION_sendRequest, _data, null,
              android.os.IBinder.FLAG_ONEWAY);
          if (!_status) {
            return;
          }
        }
        finally {
          _data.recycle();
        }
      }

      @Override public void regPush(sg.bigo.sdk.network.ipc.bridge.entity.IPCRegPushEntity pushEnt) throws android.os.RemoteException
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
          boolean _status = remote.transact(ServerAidlStub.TRANSACTION_regPush, _data, null,
              android.os.IBinder.FLAG_ONEWAY);
          if (!_status) {
            return;
          }
        }
        finally {
          _data.recycle();
        }
      }

      @Override public void unRegPush(sg.bigo.sdk.network.ipc.bridge.entity.IPCUnRegPushEntity ent) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((ent != null)) {
            _data.writeInt(1);
            ent.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          boolean _status = remote.transact(ServerAidlStub.TRANSACTION_unRegPush, _data, null,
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

      @Override public void registerClient(ipc.bridge.aidl.IClientAidlHandler handler) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // Sends the client's binder itself so the server can call IClientAidlHandler methods on
          // it; for a ClientBridgeImpl, asBinder returns the object itself.
          _data.writeStrongBinder((((handler!=null))?(handler.asBinder()):(null)));
          boolean _status = remote.transact(ServerAidlStub.TRANSACTION_registerClient, _data, null,
              android.os.IBinder.FLAG_ONEWAY);
          if (!_status) {
            return;
          }
        }
        finally {
          _data.recycle();
        }
      }

      @Override public void removeSend(sg.bigo.sdk.network.ipc.bridge.entity.IPCRemoveSendEntity removeSendEntity) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((removeSendEntity != null)) {
            _data.writeInt(1);
            removeSendEntity.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          boolean _status = remote.transact(ServerAidlStub.TRANSACTION_removeSend, _data, null,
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
