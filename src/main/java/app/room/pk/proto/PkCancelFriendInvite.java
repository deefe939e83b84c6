/*
 * Holds a request made of a sequence number, a session id, the sender's room id and a string map,
 * and converts it to and from a ByteBuffer. marshall and unmarshall walk one field order, and size
 * reports how many bytes marshall writes. seq and setSeq read and set seqId for the ProtoMessage
 * interface.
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

public class PkCancelFriendInvite implements ProtoMessage {

    public int seqId;
    public long sessionId;
    public long fromRoomId;
    public Map<String,String> reserved = new HashMap<>();

    /**
     * Writes seqId, sessionId, fromRoomId, then the reserved map; unmarshall must read in exactly
     * this order.
     */
    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putLong(sessionId);
        out.putLong(fromRoomId);
        PushHelper.marshallMap(out,reserved,String.class);
        return out;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int seq) {
        seqId = seq;
    }

    @Override
    public int size() {
        // 20 fixed bytes are seqId 4 + sessionId 8 + fromRoomId 8; change this whenever a fixed
        // field is added or removed.
        int i1 = 20;
        return PushHelper.calcMapMarshallSize(reserved) + i1;
    }

    public String toString() {
        StringBuilder localStringBuilder1 = CommonUtils.newBuilderStr("PCS_RoomPkCancelFriendInvite{seqId=");
        localStringBuilder1.append(seqId);
        localStringBuilder1.append(", sessionId=");
        localStringBuilder1.append(sessionId);
        localStringBuilder1.append(", fromRoomId=");
        localStringBuilder1.append(fromRoomId);
        localStringBuilder1.append(", reserved=");
        return CommonUtils.mapToStringBuilder(localStringBuilder1, reserved, '}');
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        // A buffer that ends before all fields are read raises InvalidProtocolData instead of
        // BufferUnderflowException, so callers handle one error type.
        try {
            seqId = in.getInt();
            sessionId = in.getLong();
            fromRoomId = in.getLong();
            PushHelper.unmarshallMap(in,reserved,String.class,String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 48019;
    }
}
