/*
 * Encode-only message carrying a room id with a type and a status. marshall writes seqId, roomId,
 * type and status in that order. size() returns the matching 4 + 8 + 4 + 4 = 20 bytes.
 */
package rank.protocol;

import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class RoomRankAction implements ProtoMessage {

    public int seqId;
    public long roomId;
    public int type;
    public int status;

    public RoomRankAction() {
        seqId = 0;
        roomId = 0;
        type = 0;
        status = 0;
    }

    @Override
    public int size() {
        return 20;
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
        return buffer;
    }

    @Override
    public void setSeq(int seq) {
        seqId = seq;
    }

    /**
     * Decoding does nothing, so an instance read from a buffer keeps its zero defaults and the
     * buffer position does not move.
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
        sb.append(", status=").append(status);
        return sb.toString();
    }

    @Override
    public int uri() {
        return 156445;
    }
}
