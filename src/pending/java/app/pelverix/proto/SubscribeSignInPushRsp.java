package app.pelverix.proto;

import b0.c;
import b0.s.b.o_2;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

/**
 * Reply to a subscribe request, holding only seqId and resCode. It is receive-only.
 */
@c
public final class SubscribeSignInPushRsp implements ProtoMessage {

    public int seqId;
    public int resCode;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        o_2.f(out, "out");
        throw new UnsupportedOperationException();
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int i) {
        this.seqId = i;
    }

    @Override
    public void unmarshall( ByteBuffer byteBuffer) throws InvalidProtocolData {
        o_2.f(byteBuffer, "inByteBuffer");
        try {
            this.seqId = byteBuffer.getInt();
            this.resCode = byteBuffer.getInt();
        } catch ( BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        // Two ints make 8 bytes.
        return 8;
    }

    @Override
    public int uri() {
        return 1537565;
    }
}
