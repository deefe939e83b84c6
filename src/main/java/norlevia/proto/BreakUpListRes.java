/*
 * Wire message carrying a result code and a list of SpecialFriendsBaseInfo records, tagged with a
 * sequence id. marshall writes seq, then rescode, then the collection, and unmarshall reads them
 * back in that same order. size must predict the byte count of that layout, so marshall,
 * unmarshall and size must change together. Running out of bytes while decoding is reported as
 * InvalidProtocolData.
 */
package norlevia.proto;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import app.push.util.PushHelper;
import app.util.CommonUtils;

import app.core3.ProtoMessage;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import sg.bigo.svcapi.proto.InvalidProtocolData;

@Metadata
public final class BreakUpListRes implements ProtoMessage {
    public int seqId;
    public int rescode;
    /**
     * Starts empty. unmarshall hands this list to the collection reader rather than creating a new
     * one.
     */
    public List<SpecialFriendsBaseInfo> infos = new ArrayList();

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(seq());
        out.putInt(this.rescode);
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
        // The 8 covers the two 4-byte ints, seq and rescode. The shared helper adds the encoded
        // size of the record list.
        return PushHelper.calcCollectionMarshallSize(this.infos) + 8;
    }

    @Override
    public String toString() {
        StringBuilder sb = CommonUtils.newBuilderStr("PCS_BreakUpListRes(seqId=");
        sb.append(this.seqId);
        sb.append(", rescode=");
        sb.append(this.rescode);
        sb.append(", infos=");
        return CommonUtils.listToString(sb, this.infos, ')');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        // The catch covers underflow both from the header ints and from inside the collection
        // reader.
        try {
            setSeq(inByteBuffer.getInt());
            this.rescode = inByteBuffer.getInt();
            PushHelper.unmarshallCollection(inByteBuffer, this.infos, SpecialFriendsBaseInfo.class);
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 1384221;
    }
}
