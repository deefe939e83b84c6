/*
 * Converts an IBinder into an ILinkdService. A null binder yields null, a same-process
 * ILinkdService under the descriptor is returned directly, and any other binder is wrapped in a
 * LinkdProxy.
 */
package app.login;

import android.os.IBinder;
import android.os.IInterface;
import app.proto.pcs.ILinkdService;
import service.binder.ProxyFactory;

public class LinkdBinderConverter implements ProxyFactory<Object> {
    public LinkdBinderConverter() {
    }

    @Override // service.binder.ProxyFactory
    public Object createProxy(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.yy.sdk.proto.linkd.ILinkd");
        // The proxy covers both the remote case and a local object of a different type.
        return (queryLocalInterface == null || !(queryLocalInterface instanceof ILinkdService)) ? new ILinkdService.LinkdStub.LinkdProxy(iBinder) : (ILinkdService) queryLocalInterface;
    }
}
