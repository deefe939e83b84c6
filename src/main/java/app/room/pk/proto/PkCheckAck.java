/*
 * Encodes and decodes a reply holding a sequence number, a session id, an int checkRes, the
 * sender's room id and a string map. marshall and unmarshall share one layout, and size gives
 * marshall's byte count.
 */
package app.room.pk.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import sg.bigo.svcapi.proto.InvalidProtocolData;
import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;

public class PkCheckAck implements ProtoMessage {
    public int seqId;
    public long sessionId;
    public int checkRes;
    public long fromRoomId;
    public Map<String,String> reserved = new HashMap<>();

    /**
     * The int checkRes sits between the two longs, so reading sessionId and fromRoomId back to
     * back would misalign every later field.
     */
    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putLong(sessionId);
        out.putInt(checkRes);
        out.putLong(fromRoomId);
        PushHelper.marshallMap(out,reserved,String.class);
        return out;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int b) {
        seqId = b;
    }

    @Override
    public int size() {
        // 24 = seqId 4 + sessionId 8 + checkRes 4 + fromRoomId 8.
        int i1 = 24;
        return PushHelper.calcMapMarshallSize(reserved) + i1;
    }

    @Override
    public String toString() {
        StringBuilder localStringBuilder1 = CommonUtils.newBuilderStr("PRoomPkCheckAck{seqId=");
        localStringBuilder1.append(seqId);
        localStringBuilder1.append(", sessionId=");
        localStringBuilder1.append(sessionId);
        localStringBuilder1.append(", checkRes=");
        localStringBuilder1.append(checkRes);
        localStringBuilder1.append(", fromRoomId=");
        localStringBuilder1.append(fromRoomId);
        localStringBuilder1.append(", reserved=");
        return CommonUtils.mapToStringBuilder(localStringBuilder1, reserved, '}');
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        // A truncated buffer becomes InvalidProtocolData; fields read before the end keep their
        // new values.
        try {
            seqId = in.getInt();
            sessionId = in.getLong();
            checkRes = in.getInt();
            fromRoomId = in.getLong();
            PushHelper.unmarshallMap(in,reserved,String.class, String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 44947;
    }
}
