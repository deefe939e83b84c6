package net.calnelin.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.core3.ProtoMessage;

import app.push.util.PushHelper;

import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Wire layout: int seqId, byte fragIdx, byte flag, int-length payload, then a short-keyed map of
 * strings.
 */
public class TunnelPacket implements ProtoMessage {
    public int seqId;
    public byte fragIdx;
    public byte flag;
    public byte[] payload;
    public Map<Short, String> extraMap = new HashMap<>();

    /**
     * True only when extraMap key 2 holds exactly "1"; a missing key or any other value reads as
     * off.
     */
    public boolean isFlagOn() {
        Object str = this.extraMap.get((short) 2);
        if (str == null || !String.valueOf(str).equals("1")) {
            return false;
        }
        return true;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer buf) {
        buf.putInt(this.seqId);
        buf.put(this.fragIdx);
        buf.put(this.flag);
        // payload must be non-null here and in size(); toString alone tolerates null.
        PushHelper.marshallBytesWithIntLength(buf, this.payload);
        PushHelper.marshallMap(buf, this.extraMap, String.class);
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
        // 4 + 1 + 1 for seqId, fragIdx and flag, plus 4 for the payload length prefix; a 10-byte
        // payload with an empty map gives 20 plus the map's size.
        return PushHelper.calcMapMarshallSize(this.extraMap) + (this.payload.length + 4 + 1 + 1 + 4);
    }

    @Override
    public String toString() {
        return CommonUtils.appendMapStr(new StringBuilder().append("PCS_TunnelPacket {").append("seqID=").append(this.seqId).append(",fragIdx=").append(this.fragIdx).append(",flag=").append(this.flag).append(",payload.len=").append(this.payload == null ? "null" : Integer.valueOf(this.payload.length)).append(",extraMap="), this.extraMap, "}");
    }

    @Override
    public void unmarshall(ByteBuffer buf) throws InvalidProtocolData {
        try {
            // Fields are read in the same order marshall writes them; any reorder must change
            // both.
            this.seqId = buf.getInt();
            this.fragIdx = buf.get();
            this.flag = buf.get();
            this.payload = PushHelper.readIntLengthBytes(buf);
            // The map is optional on read, so a packet that ends right after the payload still
            // parses, with extraMap left as it was.
            if (buf.hasRemaining()) {
                PushHelper.unmarshallMap(buf, this.extraMap, Short.class, String.class);
            }
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 69399;
    }
}
