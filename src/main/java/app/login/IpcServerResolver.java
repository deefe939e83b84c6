/*
 * Resolves an IBinder to an IServerAidlHandler: null for a null binder, the local handler when
 * queryLocalInterface finds one under the descriptor below, and otherwise a ServerAidlProxy that
 * forwards calls through the binder.
 */
package app.login;

import android.os.IBinder;
import android.os.IInterface;

import ipc.bridge.aidl.IServerAidlHandler;
import service.binder.ProxyFactory;

public class IpcServerResolver implements ProxyFactory<Object> {
    @Override // service.binder.ProxyFactory
    public Object createProxy(IBinder binder) {
        IServerAidlHandler iServerAidlHandler;
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("sg.bigo.sdk.network.ipc.bridge.IIPCServerAidlHandler");
        if (queryLocalInterface == null || !(queryLocalInterface instanceof IServerAidlHandler)) {
            iServerAidlHandler = new IServerAidlHandler.ServerAidlStub.ServerAidlProxy(binder);
        } else {
            iServerAidlHandler = (IServerAidlHandler) queryLocalInterface;
        }
        return iServerAidlHandler;
    }
}
