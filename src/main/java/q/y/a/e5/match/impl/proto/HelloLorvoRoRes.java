/*
 * Fixed-size wire message under uri 26259 holding a sequence id and a result code as two 32-bit
 * integers, written and read in that order. size is the sum of the two fields, 8 bytes. seq and
 * setSeq read and write seqId.
 */
package q.y.a.e5.match.impl.proto;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import common.util.text.log.StringBuilderUtils;
import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class HelloLorvoRoRes implements ProtoMessage {
    public int seqId;
    public int rescode;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(this.seqId);
        out.putInt(this.rescode);
        return out;
    }

    @Override
    public int uri() {
        return 26259;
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
        StringBuilder sb = StringBuilderUtils.builder("PCS_HelloLorvoRoRes(seqId=");
        sb.append(this.seqId);
        sb.append(", rescode=");
        return StringBuilderUtils.endWithInt(sb, this.rescode, ')');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        // A truncated buffer becomes InvalidProtocolData; a failure on rescode leaves seqId
        // already updated.
        try {
            this.seqId = inByteBuffer.getInt();
            this.rescode = inByteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        // Two ints of 4 bytes each.
        return 8;
    }
}
