/*
 * Fixed twelve-byte reply of seq, rescode and seats, each a 4-byte int written and read in that
 * order. Because every field is fixed-width, size is a constant rather than computed, and any new
 * field would need a matching change to that constant.
 */
package norlevia.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.util.CommonUtils;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class GetSpecialFriendSeatsRes implements ProtoMessage {
    public int seqId;
    public int rescode;
    /**
     * The third int on the wire. Decoding applies no range check, so any int, including negative
     * values, is accepted.
     */
    public int seats;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(seq());
        out.putInt(this.rescode);
        out.putInt(this.seats);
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
        // Three 4-byte ints: 3 × 4 = 12.
        return 12;
    }

    @Override
    public int uri() {
        return 1385757;
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            setSeq(inByteBuffer.getInt());
            // The reads follow the write order. A buffer with fewer than twelve bytes ends in
            // InvalidProtocolData.
            this.rescode = inByteBuffer.getInt();
            this.seats = inByteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("PCS_GetSpecialFriendSeatsRes(seqId=");
        sb.append(this.seqId);
        sb.append(", rescode=");
        sb.append(this.rescode);
        sb.append(", seats=");
        return CommonUtils.appendIntCharTwo(sb, this.seats, ')');
    }
}
