/*
 * Request holding a sequence id, a room id and a string-to-string map, encoded to and decoded from
 * a ByteBuffer. marshall, unmarshall and size must agree on one layout: seqId as a 4-byte int,
 * roomId as an 8-byte long, then extraMap through PushHelper.
 */
package app.jaldevik.promote;

import app.util.CommonUtils;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class GetMicPromoteReq implements ProtoMessage {
    public int seqId;
    public long roomId = 0;
    public Map<String, String> extraMap = new LinkedHashMap();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        // The buffer needs at least size() bytes remaining, or a relative put throws
        // BufferOverflowException.
        out.putInt(this.seqId);
        out.putLong(this.roomId);
        PushHelper.marshallMap(out, this.extraMap, String.class);
        return out;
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
        // 12 is 4 bytes for seqId plus 8 for roomId, and PushHelper adds the map's encoded length.
        return PushHelper.calcMapMarshallSize(this.extraMap) + 12;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilder(" PCS_GetMicPromoteReq{seqId=");
        sb.append(this.seqId);
        sb.append(",roomId=");
        sb.append(this.roomId);
        sb.append(",extraMap=");
        return CommonUtils.appendWithSuffix(sb, this.extraMap, '}');
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.roomId = byteBuffer.getLong();
            PushHelper.unmarshallMap(byteBuffer, this.extraMap, String.class, String.class);
        } catch (BufferUnderflowException e) {
            // A truncated buffer becomes InvalidProtocolData, and fields already read keep their
            // new values.
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 1646877;
    }
}
