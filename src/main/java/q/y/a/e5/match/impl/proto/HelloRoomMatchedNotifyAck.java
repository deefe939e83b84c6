/*
 * Smallest wire message of the set, under uri 27283, whose whole body is a single 32-bit seqId.
 * marshall, unmarshall, seq and setSeq all work on that one field, and size is 4. toString prints
 * only seqId.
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
public final class HelloRoomMatchedNotifyAck implements ProtoMessage {
    public int seqId;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Needs 4 bytes free in the output buffer, or putInt throws BufferOverflowException.
        out.putInt(this.seqId);
        return out;
    }

    @Override
    public int uri() {
        return 27283;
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
        StringBuilder sb = StringBuilderUtils.builder("PCS_HelloRoomMatchedNotifyAck(seqId=");
        return StringBuilderUtils.endWithInt(sb, this.seqId, ')');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        // A buffer with fewer than 4 bytes remaining is reported as InvalidProtocolData, and seqId
        // keeps its old value.
        try {
            this.seqId = inByteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        // Only the 4-byte seqId is sent.
        return 4;
    }
}
