package app.core.sdk.proto.room;

import app.core3.ProtoMessage;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * One page of the rooms of the user's interests: up to count rooms after lastRoomId (0 for the
 * first page). Answered by IGameList.
 */
public final class GetInterestRoomListReq implements ProtoMessage {
    public int seqId;
    public long lastRoomId;
    public int count;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putLong(lastRoomId);
        out.putInt(count);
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
        // seqId, lastRoomId and count.
        return 16;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        try {
            seqId = in.getInt();
            lastRoomId = in.getLong();
            count = in.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 289161;
    }

    @Override
    public String toString() {
        return "GetInterestRoomListReq{seqId=" + seqId + ", lastRoomId=" + lastRoomId + ", count=" + count + '}';
    }
}
