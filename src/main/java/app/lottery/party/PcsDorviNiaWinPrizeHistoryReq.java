/*
 * Request carrying a long start index after the sequence id, encoded as a fixed 12-byte message.
 * seq and setSeq work on the same seqId that leads the encoded form.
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
public final class PcsDorviNiaWinPrizeHistoryReq implements ProtoMessage {
    public long startIndex;
    public int seqId;

    @Override
    public ByteBuffer marshall(ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(byteBuffer, "out");
        byteBuffer.putInt(this.seqId);
        // The index is written as a full 8-byte long after seqId, matching the getLong in
        // unmarshall.
        byteBuffer.putLong(this.startIndex);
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
        // 4 for seqId plus 8 for startIndex.
        return 12;
    }

    @Override
    public String toString() {
        StringBuilder sb = OutlineHelper.newBuilder(" PCS_DorviNiaWinPrizeHistoryReq{seqId=");
        sb.append(this.seqId);
        sb.append(",startIndex=");
        return OutlineHelper.endWithLong(sb, this.startIndex, '}');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            this.seqId = inByteBuffer.getInt();
            this.startIndex = inByteBuffer.getLong();
        } catch (BufferUnderflowException e) {
            // A short buffer can leave seqId set while startIndex keeps its old value.
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 1078813;
    }
}
