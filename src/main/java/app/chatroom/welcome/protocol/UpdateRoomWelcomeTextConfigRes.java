/*
 * Reply to a welcome text update, with a sequence id, a result code, the room id and a one-byte
 * errorConfigType. All fields are fixed width and are written and read in declaration order, so
 * the message is always 17 bytes.
 */
package app.chatroom.welcome.protocol;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class UpdateRoomWelcomeTextConfigRes implements ProtoMessage {

    public int seqId;

    public int rescode;
    public long roomId;
    /**
     * A signed Java byte, so wire values above 127 read back as negative numbers.
     */
    public byte errorConfigType;

    @Override // net.renvatec.marshall.Marshallable
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putInt(this.rescode);
        byteBuffer.putLong(this.roomId);
        byteBuffer.put(this.errorConfigType);
        return byteBuffer;
    }

    @Override // net.renvatec.marshall.Marshallable
    public int size() {
        // 4 (seqId) + 4 (rescode) + 8 (roomId) + 1 (errorConfigType) = 17.
        return 17;
    }

    @Override // net.renvatec.marshall.Marshallable
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
            this.rescode = byteBuffer.getInt();
            this.roomId = byteBuffer.getLong();
            this.errorConfigType = byteBuffer.get();
        } catch (BufferUnderflowException e) {
            // Raised when fewer than 17 bytes remain; fields read before the shortfall may already
            // be set.
            throw new InvalidProtocolData(e);
        }
    }

    @Override // app.core3.ProtoMessage
    public int uri() {
        return 53907;
    }

    @Override
    public String toString() {
        StringBuilder newBuilderStr = new StringBuilder(" PCS_UpdateRoomWelcomeTextConfigRes{");
        newBuilderStr.append("seqId=");
        newBuilderStr.append(this.seqId);
        newBuilderStr.append(",rescode=");
        newBuilderStr.append(this.rescode);
        newBuilderStr.append(",roomId=");
        newBuilderStr.append(this.roomId);
        newBuilderStr.append(",errorConfigType=");
        // Printed as a number, e.g. a byte of 2 shows as errorConfigType=2.
        newBuilderStr.append((int) this.errorConfigType);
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
