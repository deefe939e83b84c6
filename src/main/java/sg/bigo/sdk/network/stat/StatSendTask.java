/*
 * Sends each LinkdConnStat in the given list as its own BytesPacket through the manager's
 * connection. Each packet gets a StatSendCallback that logs its acknowledgement. The list is read
 * as it stands when run executes, and each element must be a LinkdConnStat, or the cast fails.
 */
package sg.bigo.sdk.network.stat;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;

import k0.a.x.session.stat.BytesPacket;
import k0.a.x.session.stat.LinkdConnStat;
import app.logging.Logger;
import app.core3.AppConfig;

class StatSendTask implements Runnable {
    private final LinkdConnStatManager manager;
    private final List statsList;

    StatSendTask(LinkdConnStatManager manager, List statsList) {
        this.manager = manager;
        this.statsList = statsList;
    }

    @Override
    public void run() {
        List lastStatsToSend = this.statsList;
        for (Object aLastStatsToSend : lastStatsToSend) {
            LinkdConnStat s = (LinkdConnStat) aLastStatsToSend;
            BytesPacket packet = new BytesPacket();

            packet.type = 0x41001;
            // The buffer is sized by size(), little-endian byte order is set before marshall
            // writes, and array() returns the whole backing array, so the payload length equals
            // size().
            ByteBuffer bb = ByteBuffer.allocate(s.size());
            bb.order(ByteOrder.LITTLE_ENDIAN);
            s.marshall(bb);
            ((Buffer) bb).flip();
            packet.payload = bb.array();
            packet.extra = AppConfig.getInstance().region;
            // Each packet gets its own callback holding that packet, so the success log can name
            // its seq.
            this.manager.connection.sendCallback(packet, new StatSendCallback(this, packet));
            Logger.info("LinkdConnStatManager", "try send last LinkdConnStat seq " + packet.seq + "\n" + s.toString());
        }
    }
}
