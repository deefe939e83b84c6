/*
 * Reports and forwards link service state for the Flutter host. isConnected reads the current
 * service from YYGlobals and asks for its state across a remote call. A null service or a
 * RemoteException both count as not connected. dispatch ignores its event argument and always
 * forwards the same fixed string.
 */
package app.bridge;

import android.os.RemoteException;

import app.kit.flutter.host.api.module.linkd.event.ConnectionEvent;
import app.kit.flutter.host.api.module.linkd.provider.ConnectionProvider;

import app.login.YYGlobals;
import app.proto.pcs.ILinkdService;

/**
 * Exposes the link service's connection state to the Flutter host through YYGlobals.
 */
public final class ServiceConnector implements ConnectionProvider {
    @Override
    public void dispatch(ConnectionEvent event) {
        YYGlobals.forwardToService("");
    }

    @Override
    public boolean isConnected() {
        ILinkdService service = YYGlobals.getLinkdService();
        if (service == null) {
            return false;
        }
        try {
            // Only a state value of exactly 2 counts as connected; any other value returns false.
            return service.getState() == 2;
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }
    }
}
