/*
 * Message with seqId, roomId, type, status, transId and reCode, written and read in that fixed
 * order so encoding and decoding round-trip. seq() and setSeq work on seqId.
 */
package rank.protocol;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class RoomRankTransResult implements ProtoMessage {

    public int seqId;
    public long roomId;
    public int type;
    public int status;
    public long transId;
    public int reCode;

    public RoomRankTransResult() {
        seqId = 0;
        roomId = 0;
        type = 0;
        status = 0;
        transId = 0;
        reCode = 0;
    }

    @Override
    public int size() {
        // 4 + 8 + 4 + 4 + 8 + 4 = 32, matching the six fields marshall writes; keep this equal to
        // what marshall writes when fields change.
        return 32;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer buffer) {
        buffer.putInt(seqId);
        buffer.putLong(roomId);
        buffer.putInt(type);
        buffer.putInt(status);
        buffer.putLong(transId);
        buffer.putInt(reCode);
        return buffer;
    }

    @Override
    public void setSeq(int seq) {
        seqId = seq;
    }

    @Override
    public void unmarshall(ByteBuffer buffer) throws InvalidProtocolData {
        // seqId is overwritten from the buffer, so any value set through setSeq before decoding is
        // lost.
        seqId = buffer.getInt();
        roomId = buffer.getLong();
        type = buffer.getInt();
        status = buffer.getInt();
        transId = buffer.getLong();
        reCode = buffer.getInt();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("seqId=").append(seqId);
        sb.append(", roomId=").append(roomId);
        sb.append(", type=").append(type);
        sb.append(", status=").append(status);
        sb.append(", transId=").append(transId);
        sb.append(", reCode=").append(reCode);
        return sb.toString();
    }

    @Override
    public int uri() {
        return 157213;
    }
}
