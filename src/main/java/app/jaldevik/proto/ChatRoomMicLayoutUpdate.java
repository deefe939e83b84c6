/*
 * Carries a mic layout change for a chat room as a fixed 16-byte message holding seqId, then
 * roomId, then micLayoutId. marshall and unmarshall use the same field order. seq and setSeq
 * expose the sequence number, which is the first field on the wire.
 */
package app.jaldevik.proto;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;

import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class ChatRoomMicLayoutUpdate implements ProtoMessage {
    public int micLayoutId;
    public long roomId;
    public int seqId;

    /**
     * Writes 4 + 8 + 4 bytes at the buffer's position in its current byte order; the caller must
     * leave at least size() bytes free.
     */
    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(this.seqId);
        out.putLong(this.roomId);
        out.putInt(this.micLayoutId);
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
    public String toString() {
        StringBuilder sb = app.util.CommonUtils.newBuilderStr(" PChatRoomMicLayoutUpdateNotify{seqId=");
        sb.append(this.seqId);
        sb.append(",roomid=");
        sb.append(this.roomId);
        sb.append(",micLayoutId=");
        return app.util.CommonUtils.appendIntCharTwo(sb, this.micLayoutId, '}');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        // A short buffer throws partway through, so fields read before the failure keep their new
        // values while the error surfaces as InvalidProtocolData.
        try {
            this.seqId = inByteBuffer.getInt();
            this.roomId = inByteBuffer.getLong();
            this.micLayoutId = inByteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    /**
     * Equals the marshalled length: two ints of 4 bytes each plus one long of 8 bytes.
     */
    @Override
    public int size() {
        return 16;
    }

    @Override
    public int uri() {
        return 316297;
    }
}
