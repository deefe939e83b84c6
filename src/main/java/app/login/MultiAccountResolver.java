/*
 * Resolves an IBinder to an IMultiAccount: null for a null binder, the object already attached in
 * this process under the descriptor below, and otherwise a new IMultiAccount.Stub.Proxy2 over the
 * binder.
 */
package app.login;

import android.os.IBinder;
import android.os.IInterface;

import app.multiaccount.ipc.IMultiAccount;
import service.binder.ProxyFactory;

public class MultiAccountResolver implements ProxyFactory<Object> {
    @Override // service.binder.ProxyFactory
    public Object createProxy(IBinder binder) {
        int version = IMultiAccount.Stub.defaultCode;
        IMultiAccount iMultiAccount;
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.yy.sdk.multiaccount.IMultiAccount");
        if (queryLocalInterface == null || !(queryLocalInterface instanceof IMultiAccount)) {
            iMultiAccount = new IMultiAccount.Stub.Proxy2(binder);
        } else {
            iMultiAccount = (IMultiAccount) queryLocalInterface;
        }
        return iMultiAccount;
    }
}
