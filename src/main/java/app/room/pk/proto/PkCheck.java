/*
 * Encodes and decodes a message holding a sequence number, a session id, two room ids (fromRoomId
 * and checkRoomId), an int type and a string map. marshall, unmarshall and size all follow one
 * fixed layout, and seq and setSeq read and set seqId for ProtoMessage.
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

public class PkCheck implements ProtoMessage {

    public int seqId;
    public long sessionId;
    public long fromRoomId;
    public long checkRoomId;
    public int type;
    public Map<String,String> reserved = new HashMap<>();

    /**
     * Wire order is seqId, sessionId, fromRoomId, checkRoomId, type, reserved. Both room ids are
     * longs, so swapping them here without doing the same in unmarshall would exchange them on the
     * reading side with no error.
     */
    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putLong(sessionId);
        out.putLong(fromRoomId);
        out.putLong(checkRoomId);
        out.putInt(type);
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
        // 32 = seqId 4 + sessionId 8 + fromRoomId 8 + checkRoomId 8 + type 4.
        int i1 = 32;
        return PushHelper.calcMapMarshallSize(reserved) + i1;
    }

    @Override
    public String toString() {
        StringBuilder localStringBuilder1 = CommonUtils.newBuilderStr("PRoomPkCheck{seqId=");
        localStringBuilder1.append(seqId);
        localStringBuilder1.append(", sessionId=");
        localStringBuilder1.append(sessionId);
        localStringBuilder1.append(", fromRoomId=");
        localStringBuilder1.append(fromRoomId);
        localStringBuilder1.append(", checkRoomId=");
        localStringBuilder1.append(checkRoomId);
        localStringBuilder1.append(", type=");
        localStringBuilder1.append(type);
        localStringBuilder1.append(", reserved=");
        return CommonUtils.mapToStringBuilder(localStringBuilder1, reserved, '}');
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        // Reads in marshall's order; running out of bytes at any field becomes
        // InvalidProtocolData.
        try {
            seqId = in.getInt();
            sessionId = in.getLong();
            fromRoomId = in.getLong();
            checkRoomId = in.getLong();
            type = in.getInt();
            PushHelper.unmarshallMap(in,reserved,String.class,String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 44691;
    }
}
