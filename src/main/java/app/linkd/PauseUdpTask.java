/*
 * Pauses the level-1 UDP channel of a TCP-connected linkd connection, unless the app is in the
 * foreground or in a call, in which case it restarts the level-1 UDP connect instead. When
 * pausing, it sends a pause request over TCP if level 1 is ready, marks level 1 paused, and clears
 * the receive-side round-trip statistics. Nothing happens while TCP is not connected.
 */
package app.linkd;

import java.util.Arrays;

import app.logging.Logger;
import app.net.linkd.AppLinkdManager;
import app.linkd.PauseUdpRequest;
import app.push.util.PushHelper;
import sg.bigo.sdk.network.linkd.BaseLinkdManager;

public class PauseUdpTask implements Runnable {
    public final LinkdConnection channel;

    public PauseUdpTask(LinkdConnection conn) {
        this.channel = conn;
    }

    @Override
    public void run() {
        LinkdConnection conn = this.channel;
        if (conn.tcpConnected) {
            BaseLinkdManager baseLinkdManager = this.channel.linkdManager;
            if (((AppLinkdManager) baseLinkdManager).foreground || ((AppLinkdManager) baseLinkdManager).inCall) {
                this.channel.startUdpL1Connect();
                return;
            }
            Logger.info("lorlator-net-linkd", "pauseUDP channel1:" + conn.udpL1Channel + ", channel2:" + conn.udpL2Channel);
            if (conn.isUdpL1Ready()) {
                conn.sendTcp(PushHelper.buildPacket(5399, new PauseUdpRequest()));
            }
            LinkdConnection conn2 = conn;
            conn2.udpL1Paused = true;
            ChannelStats pingHistory = conn2.pingHistory;
            // Locks the ChannelStats instance, the same monitor its synchronized methods use, so
            // this reset cannot interleave with onRecvAck. The fields return to their freshly
            // built values; send-side stats are kept.
            synchronized (pingHistory) {
                ChannelStats.SampleWindow win = pingHistory.recvRtt;
                win.average = 0;
                win.sum = 0;
                win.index = 0;
                win.full = false;
                Arrays.fill(win.samples, 0);
                pingHistory.recvIds.clear();
                pingHistory.recvTimes.clear();
            }
        }
    }
}
