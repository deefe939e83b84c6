/*
 * Fixed eight-byte request made of a sequence id and a paging offset, written and read in that
 * order. Changing the field order or adding a field means updating marshall, unmarshall and size
 * together.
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
public final class GetBreakUpListReqV2 implements ProtoMessage {
    public int seqId;
    /**
     * The paging position sent to the peer, written directly after seq. It is not range-checked,
     * so negative values encode as they are.
     */
    public int offset;

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(seq());
        out.putInt(this.offset);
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
        // Two 4-byte ints, seq and offset.
        return 8;
    }

    @Override
    public int uri() {
        return 1643293;
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        // A buffer shorter than eight bytes fails on one of the getInt calls and surfaces as
        // InvalidProtocolData.
        try {
            setSeq(inByteBuffer.getInt());
            this.offset = inByteBuffer.getInt();
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr(" PCS_GetBreakUpListReqV2{seqId=");
        sb.append(this.seqId);
        sb.append(",offset=");
        return CommonUtils.appendIntCharTwo(sb, this.offset, '}');
    }
}
