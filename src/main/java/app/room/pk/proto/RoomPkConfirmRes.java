/*
 * Encodes and decodes a sequence id, a session id, a result code and a string map through a
 * ByteBuffer. The layout is seqId, then sessionId, then resCode, then the map, and unmarshall must
 * mirror marshall exactly. seq and setSeq give access to seqId. uri returns a fixed type number.
 */
package app.room.pk.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class RoomPkConfirmRes implements ProtoMessage {

    public int seqId;
    public long sessionId;
    public int resCode;
    /**
     * A HashMap, so entry iteration order is unspecified.
     */
    public Map<String, String> reserved = new HashMap<>();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(this.seqId);
        out.putLong(this.sessionId);
        out.putInt(this.resCode);
        PushHelper.marshallMap(out, this.reserved, String.class);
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
        // 16 = seqId 4 + sessionId 8 + resCode 4, plus the map's encoded length.
        return PushHelper.calcMapMarshallSize(this.reserved) + 16;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("PCS_RoomPkConfirmRes{seqId=");
        sb.append(this.seqId);
        sb.append(", sessionId=");
        sb.append(this.sessionId);
        sb.append(", resCode=");
        sb.append(this.resCode);
        sb.append(", reserved=");
        return CommonUtils.mapToStringBuilder(sb, this.reserved, '}');
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            this.seqId = in.getInt();
            this.sessionId = in.getLong();
            this.resCode = in.getInt();
            PushHelper.unmarshallMap(in, this.reserved, String.class, String.class);
        } catch (BufferUnderflowException e) {
            // Underflow is wrapped as InvalidProtocolData. Values read before the failure remain
            // set.
            throw new InvalidProtocolData((Throwable) e);
        }
    }

    @Override
    public int uri() {
        // Same constant for every instance. It is independent of resCode or any other field.
        return 44435;
    }
}
