/*
 * Request carrying a sequence id followed by a list of integers labelled giftIds. marshall writes
 * the seq int and then the collection through the shared helper, and unmarshall reads the same two
 * parts in order. size is 4 bytes for seq plus the helper's computed size for the list.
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
public final class GetSpecialFriendNameReq implements ProtoMessage {
    public int seqId;
    /**
     * The element type is given to the helper as Integer.class on both write and read, so the
     * encoding and decoding sides agree on element width.
     */
    public List<Integer> giftIds = new ArrayList();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(seq());
        PushHelper.marshallCollection(out, this.giftIds, Integer.class);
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
        // The 4 covers seq. The list's count and elements are sized by the helper.
        return PushHelper.calcCollectionMarshallSize(this.giftIds) + 4;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("PCS_GetSpecialFriendNameReq(seqId=");
        sb.append(this.seqId);
        sb.append(", giftIds=");
        return CommonUtils.listToString(sb, this.giftIds, ')');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            // seq comes first, then the list. Underflow in either part becomes
            // InvalidProtocolData.
            setSeq(inByteBuffer.getInt());
            PushHelper.unmarshallCollection(inByteBuffer, this.giftIds, Integer.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 1384989;
    }
}
