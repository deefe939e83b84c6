/*
 * Builds a send-only acknowledgement for a batch of fetched pushes, mapping each message ID to a
 * SinglePushAck that holds its receive time and ack type. size() and marshall() both hand the map
 * part to PushHelper. The map's computed length and its written bytes must agree, or the buffer is
 * sized wrong.
 */
package app.push.pcs;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import sg.bigo.svcapi.proto.InvalidProtocolData;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import net.renvatec.marshall.Marshallable;

public class GetPushNotifyAck implements ProtoMessage {
    public int appId;
    public int seqId;
    public int uid;
    /**
     * Keyed by message ID; despite the field name, each value carries an ack type as well as the
     * receive time.
     */
    public Map<Long, SinglePushAck> msgIdToRecvTime = new HashMap<>();

    /**
     * One write-only map value: a 4-byte receive time followed by a 1-byte ack type, which is 5
     * bytes.
     */
    public static class SinglePushAck implements Marshallable {
        public byte ackType;
        public int recvTime;

        @Override
        public int size() {
            return 5;
        }

        @Override
        public ByteBuffer marshall(ByteBuffer out) {
            out.putInt(this.recvTime);
            out.put(this.ackType);
            return out;
        }

        @Override
        public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
            throw new UnsupportedOperationException("SinglePushAck unsupport unmarshall.");
        }

        @Override
        public String toString() {
            StringBuilder builder = CommonUtils.newBuilderStr("[recvTime=");
            builder.append(this.recvTime);
            builder.append(", ackType=");
            return CommonUtils.appendIntStr(builder, this.ackType, "]");
        }
    }

    @Override
    public int uri() {
        return 529175;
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
        // 12 bytes for appId, uid and seqId, plus whatever size PushHelper reports for the map.
        return PushHelper.calcMapMarshallSize(this.msgIdToRecvTime) + 12;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        // Writes appId, uid and seqId, then the map, whose values are written through
        // SinglePushAck.
        out.putInt(this.appId);
        out.putInt(this.uid);
        out.putInt(this.seqId);
        PushHelper.marshallMap(out, this.msgIdToRecvTime, SinglePushAck.class);
        return out;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        throw new UnsupportedOperationException("PCS_GetPushNotifyAck unsupport unmarshall.");
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newBuilderStr("appId=");
        builder.append(this.appId);
        builder.append(", ");
        builder.append("uid=");
        // uid prints unsigned, but seqId here prints signed, so -1 appears as -1.
        builder.append(((long) this.uid) & 4294967295L);
        builder.append(", ");
        builder.append("seqId=");
        builder.append(this.seqId);
        builder.append(", ");
        builder.append("msgid2recvTime{");
        builder.append(this.msgIdToRecvTime.toString());
        builder.append("}");
        return builder.toString();
    }
}
