/*
 * The smallest message here: a sequence id followed by a string map, encoded to and decoded from a
 * ByteBuffer. seq and setSeq read and replace seqId, and uri returns a constant type number.
 */
package app.room.pk.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

// PCS_RoomPkGetTimeLimitReq
// cmd:48787
public final class RoomPkGetTimeLimitReq implements ProtoMessage {
    public int seqId;
    /**
     * Starts as an empty LinkedHashMap, so entries iterate in insertion order.
     */
    public Map<String, String> reserved;

    {this.reserved = new LinkedHashMap<>();}

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        PushHelper.marshallMap(out, this.reserved, String.class);
        return out;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int n) {
        this.seqId = n;
    }

    @Override
    public int size() {
        // The 4 bytes are seqId alone. The reserved map is the only variable-length part, so an
        // empty map leaves 4 plus whatever PushHelper counts for an empty map.
        return PushHelper.calcMapMarshallSize(this.reserved) + 4;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr(" PCS_RoomPkGetTimeLimitReq{seqId=");
        sb.append(this.seqId);
        sb.append(",reserved=");
        return CommonUtils.mapToStringBuilder(sb, this.reserved, '}');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = inByteBuffer.getInt();
            PushHelper.unmarshallMap(inByteBuffer, this.reserved, String.class, String.class);
        }catch (BufferUnderflowException e){
            // A buffer with fewer than 4 bytes, or a truncated map, ends up here as
            // InvalidProtocolData. seqId may already be overwritten.
            throw new InvalidProtocolData((Throwable)e);
        }
    }

    @Override
    public int uri() {
        return 48787;
    }
}
