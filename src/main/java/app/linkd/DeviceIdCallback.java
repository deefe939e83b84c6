/*
 * Kick listener passed to DeviceId.onLinkdConnected, holding the linkd manager and the TCP
 * connection that was current at login.
 */
package app.linkd;

import sg.bigo.sdk.network.linkd.BaseLinkdManager;
import sg.bigo.sdk.network.util.DeviceId;

public class DeviceIdCallback implements DeviceId.KickListener {
    public final LinkdConnection gateway;
    public final BaseLinkdManager manager;

    public DeviceIdCallback(BaseLinkdManager linkdManager, LinkdConnection gatewayConnection) {
        this.manager = linkdManager;
        this.gateway = gatewayConnection;
    }
}
