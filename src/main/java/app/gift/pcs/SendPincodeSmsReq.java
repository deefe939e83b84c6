/*
 * Minimal request whose whole payload is its 4-byte sequence id. marshall writes it and unmarshall
 * reads it back. size and uri give the framing code the byte count and message type.
 */
package app.gift.pcs;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.util.CommonUtils;
import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

@kotlin.Metadata
public final class SendPincodeSmsReq implements ProtoMessage {
    public int seqId;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        // A null buffer is rejected up front with an exception naming the parameter, before
        // anything is written.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(byteBuffer, "out");
        byteBuffer.putInt(this.seqId);
        return byteBuffer;
    }

    @Override
    public int seq() {
        return this.seqId;
    }

    @Override
    public void setSeq(int seq) {
        this.seqId = seq;
    }

    @Override
    public String toString() {
        StringBuilder builder = CommonUtils.newStringBuilder("PCS_SendPincodeSmsReq{seqId=");
        return CommonUtils.finishWithInt(builder, this.seqId, '}');
    }

    @Override
    public void unmarshall(ByteBuffer byteBuffer) throws InvalidProtocolData {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(byteBuffer, "inByteBuffer");
        try {
            this.seqId = byteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            // Underflow is wrapped directly in InvalidProtocolData here, without the CommonUtils
            // helper.
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        // Matches the single putInt in marshall.
        return 4;
    }

    @Override
    public int uri() {
        return 55788;
    }
}
