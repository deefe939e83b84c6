/*
 * Handles a login result bundle, where result_code 0 means success and a missing code counts as
 * 12. On success it records the client IP and timestamp from the connecting connection, promotes
 * that connection to the TCP connection, resends queued UDP requests, sets connect state 2, resets
 * the reconnect scheduler, notifies DeviceId and sends a ping, all under the manager's lock. On
 * failure it reports a disconnect for the connecting connection. Both paths clear connectingConn
 * and pass the code on through notifyLoginResult, and the protocol monitor's send times are
 * cleared first whenever it is enabled.
 */
package app.linkd;

import android.os.Bundle;

import java.net.InetSocketAddress;

import app.core3.BundleCallback;
import app.net.info.NetworkUtils2;
import app.network.keepalive.ReconnectScheduler;
import app.logging.Logger;
import net.selsatia.stat.ProtoStatMonitor;
import sg.bigo.sdk.network.linkd.BaseLinkdManager;
import sg.bigo.sdk.network.util.DeviceId;

public class LoginCallback implements BundleCallback {
    public final BaseLinkdManager manager;
    public final Bundle loginExtras;

    public LoginCallback(BaseLinkdManager outManager, Bundle loginBundle) {
        this.manager = outManager;
        this.loginExtras = loginBundle;
    }

    @Override
    public void onResult(Bundle args) {
        ProtoStatMonitor statMonitor = ProtoStatMonitor.instance;
        if (statMonitor.enabled) {
            statMonitor.sendTimes.size();
            statMonitor.sendTimes.clear();
        }
        int resultCode = args.getInt("result_code", 12);
        String resultInfo = args.getString("result_info");
        if (resultCode == 0) {
            BaseLinkdManager baseLinkdManager = this.manager;
            // connectingConn is read before taking the lock, so the rest of this branch works on
            // this snapshot even if the field changes.
            LinkdConnection connection = baseLinkdManager.connectingConn;
            synchronized (baseLinkdManager) {
                if (connection != null) {
                    int clientIp = connection.clientIp;
                    // A zero IP or timestamp counts as absent and leaves the stored value alone;
                    // save() is called only in the timestamp branch.
                    if (clientIp != 0) {
                        baseLinkdManager.userInfo.setClientIp(clientIp);
                    }
                    int timestamp = connection.timestamp;
                    if (timestamp != 0) {
                        baseLinkdManager.userInfo.setTimestamp(timestamp);
                        baseLinkdManager.userInfo.save();
                    }
                    Logger.info("lorlator-net-linkd", "onLoginSuccess:" + connection + " state=" + baseLinkdManager.connectState + ",clientIp:" + NetworkUtils2.ipToString(clientIp) + ",timestamp:" + timestamp);
                    LinkdConnection linkdConnection = baseLinkdManager.tcpConn;
                    if (linkdConnection != null) {
                        // The previous TCP connection is reset before it is replaced, so two
                        // connections are never treated as live at the same time.
                        linkdConnection.resetState();
                    }
                    baseLinkdManager.tcpConn = connection;
                    baseLinkdManager.udpSender.quickResendAll();
                    baseLinkdManager.updateConnectState(2);
                    ((ReconnectScheduler) baseLinkdManager.loginController).reset();
                    DeviceId.onLinkdConnected(baseLinkdManager.context, baseLinkdManager, new DeviceIdCallback(baseLinkdManager, baseLinkdManager.tcpConn));
                    connection.requestPing();
                }
            }
            // Cleared outside the lock and even when connection was null, so each result ends the
            // current connecting attempt.
            baseLinkdManager.connectingConn = null;
            baseLinkdManager.notifyLoginResult(0, null, loginExtras, false);
            return;
        }
        BaseLinkdManager baseLinkdManager2 = this.manager;
        LinkdConnection connData = baseLinkdManager2.connectingConn;
        // The address prefers the connected one and falls back to the last error address; it stays
        // null when there is no connecting connection.
        InetSocketAddress address = connData == null ? null : connData.connectedAddr;
        if (address == null && connData != null) {
            address = connData.lastErrorAddr;
        }
        if (address != null && address.getAddress() != null) {
            address.getAddress().toString();
        }
        // onDisconnected receives the connecting connection, which may be null here, together with
        // the failure code and info.
        baseLinkdManager2.onDisconnected(baseLinkdManager2.connectingConn, resultCode, resultInfo);
        baseLinkdManager2.connectingConn = null;
        baseLinkdManager2.notifyLoginResult(resultCode, (String) null, loginExtras, false);
    }
}
