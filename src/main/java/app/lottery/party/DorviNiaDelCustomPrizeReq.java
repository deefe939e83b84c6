/*
 * Request carrying a sequence id and a 64-bit prize id, serialised as a fixed 12-byte record.
 * marshall writes the int and then the long, and unmarshall reads them back in that order.
 */
package app.lottery.party;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

@kotlin.Metadata
public final class DorviNiaDelCustomPrizeReq implements ProtoMessage {
    public int seqId;
    public long prizeId;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(seqId);
        out.putLong(prizeId);
        return out;
    }

    @Override
    public int seq() {
        return seqId;
    }

    @Override
    public void setSeq(int seq) {
        seqId = seq;
    }

    @Override
    public String toString() {
        StringBuilder borrow = CommonUtils.newBuilderStr(" PCS_DorviNiaDelCustomPrizeReq{seqId=").append(seqId).append(",prizeId=");
        return CommonUtils.appendLongCharTwo(borrow, prizeId, '}');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            // If fewer than 12 bytes remain, getLong throws after seqId has already been
            // overwritten. The exception is then rethrown as InvalidProtocolData.
            seqId = inByteBuffer.getInt();
            prizeId = inByteBuffer.getLong();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int size() {
        // 4 bytes for seqId plus 8 for prizeId. This constant must be raised if marshall gains a
        // field.
        return 12;
    }

    @Override
    public int uri() {
        return 1079325;
    }
}
