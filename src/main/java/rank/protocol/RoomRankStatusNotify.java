/*
 * Notification message with seqId, roomId, type, status and transId, encoded and decoded in that
 * order. It takes no part in sequencing: seq() returns 0 and setSeq ignores its argument, yet
 * seqId is still written to and read from the buffer.
 */
package rank.protocol;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class RoomRankStatusNotify implements ProtoMessage {

    public int seqId;
    public long roomId;
    public int type;
    public int status;
    public long transId;

    public RoomRankStatusNotify() {
        seqId = 0;
        roomId = 0;
        type = 0;
        status = 0;
        transId = 0;
    }

    @Override
    public int seq() {
        return 0;
    }

    @Override
    public void setSeq(int seq) {

    }

    @Override
    public int size() {
        // 4 (seqId) + 8 (roomId) + 4 (type) + 4 (status) + 8 (transId) = 28, the exact count
        // marshall writes.
        return 28;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer buffer) {
        buffer.putInt(seqId);
        buffer.putLong(roomId);
        buffer.putInt(type);
        buffer.putInt(status);
        buffer.putLong(transId);
        return buffer;
    }

    @Override
    public void unmarshall(ByteBuffer buffer) throws InvalidProtocolData {
        seqId = buffer.getInt();
        roomId = buffer.getLong();
        type = buffer.getInt();
        status = buffer.getInt();
        transId = buffer.getLong();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("seqId=").append(seqId);
        sb.append(",roomId=").append(roomId);
        sb.append(", type=").append(type);
        sb.append(", status=").append(status);
        sb.append(", transId=").append(transId);
        return sb.toString();
    }

    @Override
    public int uri() {
        return 157469;
    }
}
