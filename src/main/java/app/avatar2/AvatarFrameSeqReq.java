/*
 * Minimal request whose whole body is one 4-byte sequence id. Because of that, size() is fixed at
 * 4, and unmarshall reads that single int, wrapping a buffer underflow in InvalidProtocolData.
 */
package app.avatar2;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

public final class AvatarFrameSeqReq implements ProtoMessage {
    public int seqId;

    @Override // app.core3.ProtoMessage
    public int seq() {
        return this.seqId;
    }

    @Override // app.core3.ProtoMessage
    public int uri() {
        return 1391645;
    }

    @Override // app.core3.ProtoMessage
    public int size() {
        // Matches the single putInt in marshall.
        return 4;
    }

    @Override // app.core3.ProtoMessage
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        byteBuffer.putInt(this.seqId);
        return byteBuffer;
    }

    @Override // app.core3.ProtoMessage
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        try {
            this.seqId = byteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override // app.core3.ProtoMessage
    public void setSeq(int seq) {
        this.seqId = seq;
    }
}
