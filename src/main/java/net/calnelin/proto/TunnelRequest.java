package net.calnelin.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.Map;

import app.core3.ProtoMessage;

import app.push.util.PushHelper;

import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Wire layout differs from TunnelPacket: flag comes after the payload, and trace fields plus
 * baggages and flags follow the map.
 */
public class TunnelRequest implements ProtoMessage {
    public int seqId;

    public byte[] payload;
    public String traceId;
    public String spanId;
    public byte fragSize;
    public byte flag = 0;
    public String baggages;
    public String flags;
    /**
     * Left null by default; unmarshall fills it in place, so it must be set before a read.
     */
    public Map<Short, String> extraMap;

    @Override
    public ByteBuffer marshall(ByteBuffer buf) {
        buf.putInt(this.seqId);
        buf.put(this.fragSize);

        PushHelper.marshallBytesWithIntLength(buf, this.payload);

        buf.put(this.flag);
        PushHelper.marshallMap(buf, this.extraMap, String.class);
        PushHelper.marshallString(buf, this.traceId);
        PushHelper.marshallString(buf, this.spanId);
        // baggages must be non-null; it is sent as int-length bytes in the platform charset, not
        // as a short string.
        PushHelper.marshallBytesWithIntLength(buf, this.baggages.getBytes());
        PushHelper.marshallString(buf, this.flags);
        return buf;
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
        // The 9 + 1 covers seqId, fragSize, the payload length prefix and flag, and the 4 covers
        // the baggages length prefix. Lengths use the same getBytes() as marshall so they agree.
        return PushHelper.calcStringMarshallSize(this.flags) + (CommonUtils.addStringSize(this.spanId, PushHelper.calcStringMarshallSize(this.traceId) + PushHelper.calcMapMarshallSize(this.extraMap) + (this.payload.length + 9 + 1), 4) + this.baggages.getBytes().length);
    }

    @Override
    public String toString() {
        StringBuilder append = new StringBuilder().append("PCS_TunnelReq {").append("seqID=").append(this.seqId).append(",fragSize=").append(this.fragSize).append(",payload=").append(this.payload.length).append(",extraMap=").append(this.extraMap == null ? "null" : this.extraMap.toString()).append(",traceId=").append(this.traceId).append(",spanId=").append(this.spanId).append(",baggages=").append(this.baggages).append(",flags=");
        return CommonUtils.appendTwoStr(append, this.flags, "}");
    }

    @Override
    public void unmarshall(ByteBuffer buf) throws InvalidProtocolData {
        try {
            // Read order mirrors marshall exactly; unlike TunnelPacket, the map and every trailing
            // field are required.
            this.seqId = buf.getInt();
            this.fragSize = buf.get();
            this.payload = PushHelper.readIntLengthBytes(buf);
            this.flag = buf.get();
            PushHelper.unmarshallMap(buf, this.extraMap, Short.class, String.class);
            this.traceId = PushHelper.readShortString(buf);
            this.spanId = PushHelper.readShortString(buf);
            // Decoded with the platform charset, the same as getBytes() in marshall.
            this.baggages = new String(PushHelper.readIntLengthBytes(buf));
            this.flags = PushHelper.readShortString(buf);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 69143;
    }
}
