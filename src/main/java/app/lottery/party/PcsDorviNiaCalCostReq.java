/*
 * Request naming a prize type, a prize id and a count, encoded after the sequence id. All four
 * fields have fixed widths, so size is a constant, and marshall and unmarshall walk the fields in
 * the same order.
 */
package app.lottery.party;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.support.common.text.OutlineHelper;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import app.core3.ProtoMessage;
import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class PcsDorviNiaCalCostReq implements ProtoMessage {
    public int prizeCount;
    public long prizeId;
    public byte prizeType;
    public int seqId;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "out");
        // The order must match unmarshall: seqId, prizeType, prizeId, prizeCount.
        byteBuffer.putInt(this.seqId);
        byteBuffer.put(this.prizeType);
        byteBuffer.putLong(this.prizeId);
        byteBuffer.putInt(this.prizeCount);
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
    public int size() {
        // 4 for seqId + 1 for prizeType + 8 for prizeId + 4 for prizeCount = 17. This must change
        // if a field is added to marshall.
        return 17;
    }

    @Override
    public String toString() {
        StringBuilder sb = OutlineHelper.newBuilder(" PCS_DorviNiaCalCostReq{seqId=");
        sb.append(this.seqId);
        sb.append(",prizeType=");
        sb.append((int) this.prizeType);
        sb.append(",prizeId=");
        sb.append(this.prizeId);
        sb.append(",prizeCount=");
        return OutlineHelper.endWithInt(sb, this.prizeCount, '}');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            this.seqId = inByteBuffer.getInt();
            this.prizeType = inByteBuffer.get();
            this.prizeId = inByteBuffer.getLong();
            this.prizeCount = inByteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            // Any read past the end of the buffer ends up here, after the earlier fields have been
            // set.
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 1080861;
    }
}
