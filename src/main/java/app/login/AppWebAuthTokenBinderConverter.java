/*
 * Produces an AuthTokenService from an IBinder. Null stays null, a same-process AuthTokenService
 * attached under the descriptor is handed back directly, and every other binder is wrapped in an
 * AuthTokenProxy.
 */
package app.login;

import android.os.IBinder;
import android.os.IInterface;
import service.binder.ProxyFactory;
import app.webauth.token.AuthTokenService;

public class AppWebAuthTokenBinderConverter implements ProxyFactory<Object> {
    public AppWebAuthTokenBinderConverter() {
    }

    @Override // service.binder.ProxyFactory
    public Object createProxy(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("sg.bigo.web.security.IAppWebAuthToken");
        // A local object that is not an AuthTokenService also falls through to the proxy, so the
        // cast never fails.
        return (queryLocalInterface == null || !(queryLocalInterface instanceof AuthTokenService)) ? new AuthTokenService.AuthTokenStub.AuthTokenProxy(iBinder) : (AuthTokenService) queryLocalInterface;
    }
}
