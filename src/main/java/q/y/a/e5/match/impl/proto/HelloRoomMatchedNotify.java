/*
 * Fixed-size wire message under uri 27027 carrying six fields: seqId, rescode and matchId as ints,
 * roomId as a long, then matchUid and matchType as ints. marshall and unmarshall walk the fields
 * in that same order, so the byte offsets are fixed. size reports the 28 bytes this layout takes.
 * seq and setSeq expose seqId.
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
public final class HelloRoomMatchedNotify implements ProtoMessage {
    public int seqId;
    public int rescode;
    public int matchId;
    /**
     * The only 8-byte field, read with getLong.
     */
    public long roomId;
    public int matchUid;
    public int matchType;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(this.seqId);
        out.putInt(this.rescode);
        out.putInt(this.matchId);
        out.putLong(this.roomId);
        out.putInt(this.matchUid);
        out.putInt(this.matchType);
        return out;
    }

    @Override
    public int uri() {
        return 27027;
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
        StringBuilder sb = StringBuilderUtils.builder("PHelloRoomMatchedNotify(seqId=");
        sb.append(this.seqId);
        sb.append(", rescode=");
        sb.append(this.rescode);
        sb.append(", matchId=");
        sb.append(this.matchId);
        sb.append(", roomId=");
        sb.append(this.roomId);
        sb.append(", matchUid=");
        sb.append(this.matchUid);
        sb.append(", matchType=");
        return StringBuilderUtils.endWithInt(sb, this.matchType, ')');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        // Any field that underflows raises InvalidProtocolData; the fields read before it keep
        // their new values.
        try {
            this.seqId = inByteBuffer.getInt();
            this.rescode = inByteBuffer.getInt();
            this.matchId = inByteBuffer.getInt();
            this.roomId = inByteBuffer.getLong();
            this.matchUid = inByteBuffer.getInt();
            this.matchType = inByteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        // Five ints (5 × 4 = 20) plus one long (8) gives 28.
        return 28;
    }
}
