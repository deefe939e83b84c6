package platform.base.terra;

import android.os.RemoteException;

import app.login.YYGlobals;
import app.proto.pcs.ILinkdService;
import net.telvirix.protocol.ChannelProvider;
import net.telvirix.protocol.ConnectionHandler;
import net.telvirix.protocol.MessageListener;
import terra.proto.callback.ProtoMarker;

/**
 * Profile of TerraConnectionModule: the connection answers from the linkd service's state, and
 * its listeners go to the shared link client.
 */
public final class ConnectionProfile implements ChannelProvider {

    public final ConnectionHandler connectionHandler = new ConnectionHandler() {
        @Override
        public void onConnected(ProtoMarker protoMarker) {
            // ProtoMarker declares no members, so there is nothing to hand it.
        }

        @Override
        public boolean isConnected() {
            ILinkdService service = YYGlobals.getLinkdService();
            // No bound service yet, or a remote failure, counts as not connected; only state 2 is.
            if (service == null) {
                return false;
            }
            try {
                return service.getState() == 2;
            } catch (RemoteException e) {
                e.printStackTrace();
                return false;
            }
        }
    };

    public final MessageListener messageListener = listener -> YYGlobals.linkdClient.addListener(listener);

    @Override
    public ConnectionHandler getConnectionHandler() {
        return connectionHandler;
    }

    @Override
    public MessageListener getMessageListener() {
        return messageListener;
    }
}
