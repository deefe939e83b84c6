/*
 * Acknowledges a chat room broadcast as a fixed 16-byte record of sequence id, room id and
 * original uri. marshall writes the three fields and unmarshall reads them in the same order, and
 * size reports the fixed length that matches them.
 */
package app.chatroom.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

public class ChatRoomBroadcastAck implements ProtoMessage {
    public int seqId; // 4
    public long roomId;// 8
    public int originUri;// 4

    @Override
    public ByteBuffer marshall(ByteBuffer buffer) {
        // The write order must stay seqId, roomId, originUri to match unmarshall and the 16 bytes
        // counted by size.
        buffer.putInt(seqId);
        buffer.putLong(roomId);
        buffer.putInt(originUri);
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
    public int size() {
        // 4 (seqId) + 8 (roomId) + 4 (originUri); change it together with marshall if a field is
        // added.
        return 16;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("PChatRoomBroadcastAck{");
        sb.append("seqId=").append(seqId);
        sb.append(", roomId=").append(roomId);
        sb.append(", originUri=").append(originUri);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public int uri() {
        return 9865;
    }

    @Override
    public void unmarshall(ByteBuffer in) throws InvalidProtocolData {
        // A buffer shorter than 16 bytes underflows partway and is rethrown as
        // InvalidProtocolData, and any fields read before the failure are already overwritten.
        try {
            seqId = in.getInt();
            roomId = in.getLong();
            originUri = in.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
