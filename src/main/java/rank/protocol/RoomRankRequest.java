/*
 * Encode-only message carrying a sequence id, a room id and a type. marshall writes them in that
 * order, and size() returns the matching 4 + 8 + 4 = 16 bytes.
 */
package rank.protocol;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class RoomRankRequest implements ProtoMessage {
    public int seqId;
    public long roomId;
    public int type;

    public RoomRankRequest() {
        seqId = 0;
        roomId = 0;
        type = 0;
    }

    @Override
    public int size() {
        return 16;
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
        return buffer;
    }

    @Override
    public void setSeq(int seq) {
        seqId = seq;
    }

    /**
     * Decoding is empty, so a received buffer is not consumed and the fields stay at zero.
     */
    @Override
    public void unmarshall(ByteBuffer buffer) throws InvalidProtocolData {
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("seqId=").append(seqId);
        sb.append(", roomId=").append(roomId);
        sb.append(", type=").append(type);
        return sb.toString();
    }

    @Override
    public int uri() {
        return 156957;
    }
}
