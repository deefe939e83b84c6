/*
 * Fixed-size wire message registered under uri 26515, made of two 32-bit integers: seqId, then
 * matchId. marshall and unmarshall use that same order, and size reports the 8 bytes they occupy.
 * seq and setSeq read and write seqId.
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
public final class CancelLorvoRoReq implements ProtoMessage {
    public int seqId;
    public int matchId;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(this.seqId);
        out.putInt(this.matchId);
        return out;
    }

    @Override
    public int uri() {
        return 26515;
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
        StringBuilder sb = StringBuilderUtils.builder("PCS_HelloCancelLorvoRoReq(seqId=");
        sb.append(this.seqId);
        sb.append(", matchId=");
        return StringBuilderUtils.endWithInt(sb, this.matchId, ')');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        // Fewer than 8 remaining bytes surface as InvalidProtocolData; if only matchId underflows,
        // seqId has already been overwritten.
        try {
            this.seqId = inByteBuffer.getInt();
            this.matchId = inByteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        // 4 bytes for seqId plus 4 for matchId; this must change together with marshall.
        return 8;
    }
}
