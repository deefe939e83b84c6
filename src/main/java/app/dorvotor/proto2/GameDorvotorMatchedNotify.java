/*
 * Notification that a match was found, giving the match id, the room to enter, its owner, a room
 * type byte and a toast. The body is seqId, dorvotorId and the 8-byte matchedRoomId, optionally
 * followed by owner, type and toast. marshall writes all of these, and size counts 4+4+8+4+1 bytes
 * plus the toast string.
 */
package app.dorvotor.proto2;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import app.push.util.PushHelper;

import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * 匹配到玩家返回 给客户端
 */
public class GameDorvotorMatchedNotify implements ProtoMessage {

    public int seqId;
    public int dorvotorId;
    public long matchedRoomId;
    public int roomOwnerId;
    public byte roomType;
    public String matchToast;



    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        out.putInt(seqId);
        out.putInt(dorvotorId);
        out.putLong(matchedRoomId);
        out.putInt(roomOwnerId);
        out.put(roomType);
        PushHelper.marshallString(out, matchToast);
        return out;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int seq) {

    }

    @Override
    public int size() {
        int size = 0;
        size += 4;
        size += 4;
        size += 8;
        size += 4;
        size += 1;
        size += PushHelper.calcStringMarshallSize(matchToast);
        return size;
    }

    @Override
    public int uri() {
        return 0x1893;
    }

    @Override
    public void unmarshall(ByteBuffer buffer) throws InvalidProtocolData {
        seqId = buffer.getInt();
        dorvotorId = buffer.getInt();
        matchedRoomId = buffer.getLong();
        // The three tail fields are read as one group only when bytes remain after matchedRoomId.
        // Otherwise roomOwnerId and roomType stay 0 and matchToast stays null.
        if (buffer.hasRemaining()) {
            roomOwnerId = buffer.getInt();
            roomType = buffer.get();
            matchToast = PushHelper.readShortString(buffer);
        }
    }

    @Override
    public String toString() {
        return "PGameDorvotorMatchedNotify{" +
                "seqId=" + seqId +
                ", dorvotorId=" + dorvotorId +
                ", matchedRoomId=" + matchedRoomId +
                ", roomOwnerId=" + roomOwnerId +
                ", roomType=" + roomType +
                ", matchToast='" + matchToast +
                '\'' +
                '}';
    }

}
