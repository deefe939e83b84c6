/*
 * Response message holding a sequence id, a result code and a text field, converted to and from a
 * ByteBuffer through the ProtoMessage methods. marshall writes seqId, rescode and word in that
 * order, and unmarshall must read them in the same order. size has to match the byte count
 * marshall produces.
 */
package app.lottery.party;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

@kotlin.Metadata
public final class DorviNiaCreateRes implements ProtoMessage {
    public int seqId;
    public int rescode;
    public String word = "";

    @Override
    public ByteBuffer marshall(ByteBuffer out) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        out.putInt(seqId);
        out.putInt(rescode);
        PushHelper.marshallString(out, word);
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
    public int size() {
        // The 8 covers the two 4-byte ints seqId and rescode. The string's share comes from the
        // PushHelper size helper that pairs with the marshallString call.
        return PushHelper.calcStringMarshallSize(word) + 8;
    }

    @Override
    public String toString() {
        StringBuilder borrow = CommonUtils.newBuilderStr(" PCS_DorviNiaCreateRes{seqId=").append(seqId).append(",rescode=").append(rescode).append(",word=");
        return CommonUtils.appendStrChar(borrow, word, '}');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            seqId = inByteBuffer.getInt();
            rescode = inByteBuffer.getInt();
            String string = PushHelper.readShortString(inByteBuffer);
            // A null from the reader is replaced with the empty string, so word keeps the non-null
            // value its initializer gives it.
            if (string == null) string = "";
            word = string;
        } catch (BufferUnderflowException e) {
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        // Constant message identifier, returned for every instance whatever its field values.
        return 1075997;
    }
}
