// Stand-in for one TCP/UDP link to the linkd server. No server is reachable here: connect
// answers at once with the "no link" result code, nothing is sent and no UDP channel opens.
package app.linkd;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.net.InetSocketAddress;
import java.nio.ByteBuffer;

import app.core3.BundleCallback;
import k0.a.x.session.stat.ConnStatManager;
import net.milevio.StatsTag;

public class LinkdConnection {
    /** Result code the login callback reads as "no network / link down". */
    public static final int CODE_NO_LINK = 12;

    /** The manager that owns the link and is told when it drops. */
    public interface ManagerCallback {
        void onDisconnected(LinkdConnection conn, int reason, String info);
    }

    /** The link's thread; tasks for the link (such as pausing UDP) are posted here. */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ManagerCallback manager;
    /** The manager as the linkd manager it is (null when another callback owns the link). */
    public final sg.bigo.sdk.network.linkd.BaseLinkdManager linkdManager;
    /** Whether the TCP link is up; the stand-in never connects, so it stays false. */
    public boolean tcpConnected;
    /** The two UDP channels; the stand-in opens neither, so both stay null. */
    public lib.sdk.network.core.channel.UdpChannel udpL1Channel;
    public lib.sdk.network.core.channel.UdpChannel udpL2Channel;
    /** Set when UDP level 1 was paused while the app is in the background. */
    public boolean udpL1Paused;
    /** Round-trip samples of the link's pings. */
    public final ChannelStats pingHistory = new ChannelStats();
    public long connectStart;
    public boolean userRequest;
    public int clientIp;
    public int timestamp;
    public InetSocketAddress connectedAddr;
    public InetSocketAddress lastErrorAddr;

    public LinkdConnection(Context context, ManagerCallback manager, ConnStatManager lbsHelper, StatsTag connStat, Object extra) {
        this.manager = manager;
        this.linkdManager = manager instanceof sg.bigo.sdk.network.linkd.BaseLinkdManager
                ? (sg.bigo.sdk.network.linkd.BaseLinkdManager) manager : null;
    }

    public void connect(String pid, final BundleCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                Bundle result = new Bundle();
                result.putInt("result_code", CODE_NO_LINK);
                callback.onResult(result);
            }
        });
    }

    public void resetState() {
    }

    public boolean isUdpL1Ready() {
        return false;
    }

    public boolean isUdpL2Ready() {
        return false;
    }

    public void startUdpL1Connect() {
    }

    public void startUdpL2Connect() {
    }

    public boolean sendTcp(ByteBuffer data) {
        return false;
    }

    public boolean sendUdpL1(ByteBuffer data) {
        return false;
    }

    public void requestPing() {
    }

    /** Drops the link for reason and tells the manager, as a real link does when it closes. */
    public void disconnect(int reason) {
        manager.onDisconnected(this, reason, "");
    }

    /** The TCP channel of the link; the stand-in opens none. */
    public lib.sdk.network.core.channel.TcpChannel tcpChannel;
}
