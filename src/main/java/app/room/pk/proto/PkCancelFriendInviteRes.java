/*
 * Holds a reply made of a sequence number, a session id, an int result code and a string map, and
 * reads and writes it as a ByteBuffer. marshall and unmarshall keep one field order, and size
 * gives the byte count marshall produces.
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

public class PkCancelFriendInviteRes implements ProtoMessage {
    public int seqId;
    public long sessionId;
    public int rescode;
    public Map<String,String> reserved = new HashMap<>();

    /**
     * The wire order is seqId, sessionId, rescode, reserved; an int code sits where the request
     * layout has a long room id.
     */
    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putLong(sessionId);
        out.putInt(rescode);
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
        // 16 = seqId 4 + sessionId 8 + rescode 4; the map's share is added from
        // calcMapMarshallSize.
        int i1 = 16;
        return PushHelper.calcMapMarshallSize(reserved) + i1;
    }

    @Override
    public String toString() {
        StringBuilder localStringBuilder1 = CommonUtils.newBuilderStr("PCS_RoomPkCancelFriendInviteRes{seqId=");
        localStringBuilder1.append(seqId);
        localStringBuilder1.append(", sessionId=");
        localStringBuilder1.append(sessionId);
        localStringBuilder1.append(", rescode=");
        localStringBuilder1.append(rescode);
        localStringBuilder1.append(", reserved=");
        return CommonUtils.mapToStringBuilder(localStringBuilder1, reserved, '}');
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        // Fields are filled one by one, so on a short buffer those read before the failure keep
        // their new values when InvalidProtocolData is thrown.
        try {
            seqId = in.getInt();
            sessionId = in.getLong();
            rescode = in.getInt();
            PushHelper.unmarshallMap(in,reserved,String.class,String.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }


    @Override
    public int uri() {
        return 48275;
    }
}
