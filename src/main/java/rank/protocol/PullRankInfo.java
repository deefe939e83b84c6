/*
 * Request message asking for a room's rank board. marshall writes seqId, roomId and uid in that
 * fixed order, and unmarshall reads them back in the same order, so the two round-trip. seq() and
 * setSeq both work on seqId, which is the first field written.
 */
package rank.protocol;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class PullRankInfo implements ProtoMessage {
    public int seqId;
    public long roomId;
    public int uid;

    public PullRankInfo() {
        seqId = 0;
        roomId = 0;
        uid = 0;
    }

    @Override
    public int size() {
        // 4-byte seqId + 8-byte roomId + 4-byte uid = 16 bytes, which is exactly what marshall
        // writes; keep the two equal when fields change.
        return 16;
    }

    @Override
    public ByteBuffer marshall(ByteBuffer buffer) {
        buffer.putInt(seqId);
        buffer.putLong(roomId);
        buffer.putInt(uid);
        return buffer;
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
    public void unmarshall(ByteBuffer buffer) throws InvalidProtocolData {
        seqId = buffer.getInt();
        roomId = buffer.getLong();
        uid = buffer.getInt();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("PCS_PullRankInfo{seqId=");
        builder.append(seqId);
        builder.append(", roomId=");
        builder.append(roomId);
        builder.append(", uid=");
        builder.append(uid);
        builder.append('}');
        return builder.toString();
    }

    @Override
    public int uri() {
        // Constant id that tags this message type.
        return 158749;
    }
}
