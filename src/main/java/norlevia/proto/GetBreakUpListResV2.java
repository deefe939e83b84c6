/*
 * Paged reply holding a result code, a next offset and a list of records after the sequence id.
 * The wire order is seq, rescode, nextOffset, then the collection, and unmarshall mirrors it
 * exactly. Compared with BreakUpListRes it adds the nextOffset int between the result code and the
 * list, so size counts 12 header bytes instead of 8.
 */
package norlevia.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class GetBreakUpListResV2 implements ProtoMessage {
    public int seqId;
    public int rescode;
    /**
     * Sits between rescode and the list on the wire. Dropping or moving it would shift every later
     * byte and misread the collection.
     */
    public int nextOffset;
    public List<SpecialFriendsBaseInfo> infos = new ArrayList();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(seq());
        out.putInt(this.rescode);
        out.putInt(this.nextOffset);
        PushHelper.marshallCollection(out, this.infos, SpecialFriendsBaseInfo.class);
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
        // Three 4-byte ints make 12 bytes. The helper adds the list's encoded size, so an empty
        // list gives 12 plus whatever the helper counts for zero elements.
        return PushHelper.calcCollectionMarshallSize(this.infos) + 12;
    }

    @Override
    public int uri() {
        return 1643549;
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            setSeq(inByteBuffer.getInt());
            this.rescode = inByteBuffer.getInt();
            this.nextOffset = inByteBuffer.getInt();
            // The list is read last, so any underflow inside it still turns into
            // InvalidProtocolData.
            PushHelper.unmarshallCollection(inByteBuffer, this.infos, SpecialFriendsBaseInfo.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    /**
     * Prints only the list's size and not its entries, which keeps the text short for long pages.
     */
    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr(" PCS_GetBreakUpListResV2{seqId=");
        sb.append(this.seqId);
        sb.append(",rescode=");
        sb.append(this.rescode);
        sb.append(",nextOffset=");
        sb.append(this.nextOffset);
        sb.append(",infos.size=");
        sb.append(this.infos.size());
        sb.append('}');
        return sb.toString();
    }
}
