/*
 * Builds the send-only acknowledgement for a received online push. It carries the app, sequence
 * and route IDs, the user, a message ID and the receive time, and unmarshall throws.
 */
package app.push.pcs;

import java.nio.ByteBuffer;

import sg.bigo.svcapi.proto.InvalidProtocolData;

import app.core3.ProtoMessage;
import app.util.CommonUtils;

public class CommonOnlinePushNotifyAck implements ProtoMessage {
    public int appId;
    public int recvTime;
    public int routeId;
    public int seqId;
    public int uid;
    public long msgId;

    @Override
    public int uri() {
        return 533527;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override
    public int size() {
        // Five 4-byte ints plus one 8-byte long give 20 + 8 = 28, which matches marshall.
        return 28;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        // The order of these writes is the wire layout, and size() assumes exactly these six
        // writes.
        out.putInt(this.appId);
        out.putInt(this.seqId);
        out.putInt(this.routeId);
        out.putInt(this.uid);
        out.putLong(this.msgId);
        out.putInt(this.recvTime);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        throw new UnsupportedOperationException("PCS_CommonOnlinePushNotifyAck unsupport unmarshall.");
    }

    @Override
    public String toString() {
        // Log summary that omits appId and routeId; seqId and uid are printed as unsigned 32-bit
        // values.
        StringBuilder builder = CommonUtils.newBuilderStr("seqId=");
        builder.append(((long) this.seqId) & 4294967295L);
        builder.append(", ");
        builder.append("uid=");
        builder.append(((long) this.uid) & 4294967295L);
        builder.append(", ");
        builder.append("msgId=");
        builder.append(this.msgId);
        builder.append(", ");
        builder.append("recvTime=");
        builder.append(this.recvTime);
        return builder.toString();
    }
}
