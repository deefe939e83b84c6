/*
 * Reply to the send request under message type 21388, holding only the sequence number and a
 * result code. marshall and unmarshall share the same two-int order, and size is fixed to match.
 */
package app.emotion.pcs;

import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.util.CommonUtils;

import sg.bigo.svcapi.proto.InvalidProtocolData;

@kotlin.Metadata
public final class SendEmotionRes implements ProtoMessage {

    public int rescode;
    public int seqId;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(this.seqId);
        out.putInt(this.rescode);
        return out;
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
    public int size() {
        // Two 4-byte ints, seqId then rescode.
        return 8;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr(" PCS_SendHelloEmotionRes{seqId=");
        sb.append(this.seqId);
        sb.append(",rescode=");
        return CommonUtils.appendIntCharTwo(sb, this.rescode, '}');
    }

    @Override
    public int uri() {
        return 21388;
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            this.seqId = inByteBuffer.getInt();
            // A payload shorter than 8 bytes fails on one of these reads and is rethrown as
            // InvalidProtocolData.
            this.rescode = inByteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }
}
