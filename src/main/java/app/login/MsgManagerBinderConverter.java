/*
 * Turns an IBinder into a MsgManager. Null maps to null, a local MsgManager registered under the
 * descriptor is reused, and every other binder gets a Stub.Proxy2 that forwards calls.
 */
package app.login;

import android.os.IBinder;
import android.os.IInterface;
import app.msg.emoji.MsgManager;
import service.binder.ProxyFactory;

public class MsgManagerBinderConverter implements ProxyFactory<Object> {
    public MsgManagerBinderConverter() {
    }

    @Override // service.binder.ProxyFactory
    public Object createProxy(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.yy.sdk.module.msg.IMsgManager");
        // A null or non-MsgManager local interface both lead to the proxy, so the cast is only
        // reached for a real MsgManager.
        return (queryLocalInterface == null || !(queryLocalInterface instanceof MsgManager)) ? new MsgManager.Stub.Proxy2(iBinder) : (MsgManager) queryLocalInterface;
    }
}
