package app.room.protocol.ownerstatus;

import androidx.annotation.NonNull;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Request for the users now in a room, at most number of them after lastUid (0 from the start); the
 * wire layout is uid, roomId, seqId, lastUid, number, and marshall, size and unmarshall keep that order.
 */
public final class PullChatRoomUsersReq implements ProtoMessage {
    public int uid;
    public long roomId;
    public int seqId;
    public int lastUid;
    public int number;

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int seq) {
        seqId = seq;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(uid);
        out.putLong(roomId);
        out.putInt(seqId);
        out.putInt(lastUid);
        out.putInt(number);
        return out;
    }

    @Override
    public int size() {
        return 4 + 8 + 4 + 4 + 4;
    }

    @NonNull
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PCS_PullChatRoomUsersReq uid:");
        sb.append(uid & 0xFFFFFFFFL);
        sb.append(", roomId:");
        sb.append(roomId);
        sb.append(", seqId:");
        sb.append(seqId);
        sb.append(", lastUid:");
        sb.append(lastUid & 0xFFFFFFFFL);
        sb.append(", number:");
        sb.append(number);
        return sb.toString();
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            uid = in.getInt();
            roomId = in.getLong();
            seqId = in.getInt();
            lastUid = in.getInt();
            number = in.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 10249;
    }
}
