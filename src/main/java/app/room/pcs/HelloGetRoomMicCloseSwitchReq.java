/*
 * Request carrying a sequence id and a room id, which take 12 bytes on the wire.
 */
package app.room.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public class HelloGetRoomMicCloseSwitchReq implements ProtoMessage {
    public int seqId;
    public long roomId;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        byteBuffer.putLong(this.roomId);
        return byteBuffer;
    }

    @Override
    public int uri() {
        return 2055817;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seqId) {
        this.seqId = seqId;
    }

    @Override
    public int size() {
        // seqId takes 4 bytes and roomId takes 8.
        return 12;
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        // A short buffer raises BufferUnderflowException, which is rethrown as InvalidProtocolData
        // so callers deal with one checked error. A field read before the failure keeps the value
        // just read.
        try {
            this.seqId = byteBuffer.getInt();
            this.roomId = byteBuffer.getLong();
        } catch (BufferUnderflowException e2) {
            throw new InvalidProtocolData(e2);
        }
    }

    @Override
    public String toString() {
        StringBuilder sb2 = CommonUtils.newBuilderStr("PCS_HelloGetRoomMicCloseSwitchReq{");
        sb2.append("seqId=");
        sb2.append(this.seqId);
        sb2.append(", roomId=");
        sb2.append(this.roomId);
        sb2.append('}');
        return sb2.toString();
    }
}
