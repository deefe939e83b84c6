/*
 * Request message asking for a room's welcome text configs, carrying a sequence id and a room id.
 * It writes seqId as a 4-byte int and then roomId as an 8-byte long, and reads them back in that
 * same order.
 */
package app.chatroom.welcome.protocol;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class PullRoomWelcomeTextConfig implements ProtoMessage {

    public int seqId;

    public long roomId;

    @Override // net.renvatec.marshall.Marshallable
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putLong(this.roomId);
        return byteBuffer;
    }

    @Override // net.renvatec.marshall.Marshallable
    public int size() {
        // 4 bytes for seqId plus 8 for roomId; this must track any field added to marshall.
        return 12;
    }

    @Override // net.renvatec.marshall.Marshallable
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.roomId = byteBuffer.getLong();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override // app.core3.ProtoMessage
    public int uri() {
        return 53139;
    }

    @Override
    public String toString() {
        StringBuilder newBuilderStr = new StringBuilder(" PCS_PullRoomWelcomeTextConfig{");
        newBuilderStr.append("seqId=");
        newBuilderStr.append(this.seqId);
        newBuilderStr.append(",roomId=");
        newBuilderStr.append(this.roomId);
        newBuilderStr.append('}');
        return newBuilderStr.toString();
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }
}
