/*
 * Response message with a sequence id, a result code and a text field. unmarshall mirrors
 * marshall's int, int, string order, and size reports the matching byte length.
 */
package app.lottery.party;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import app.core3.ProtoMessage;
import app.push.util.PushHelper;
import app.util.CommonUtils;
import sg.bigo.svcapi.proto.InvalidProtocolData;

@kotlin.Metadata
public final class DorviNiaOpenRes implements ProtoMessage {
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
        // 4 bytes each for seqId and rescode, plus whatever the helper reports for word.
        return PushHelper.calcStringMarshallSize(word) + 8;
    }

    @Override
    public String toString() {
        StringBuilder borrow = CommonUtils.newBuilderStr(" PCS_DorviNiaOpenRes{seqId=").append(seqId).append(",rescode=").append(rescode).append(",word=");
        return CommonUtils.appendStrChar(borrow, word, '}');
    }

    @Override
    public void unmarshall(ByteBuffer inByteBuffer) throws InvalidProtocolData {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inByteBuffer, "inByteBuffer");
        try {
            seqId = inByteBuffer.getInt();
            rescode = inByteBuffer.getInt();
            String string = PushHelper.readShortString(inByteBuffer);
            // Null from the string reader becomes the empty string, keeping word non-null as its
            // initializer does.
            if (string == null) string = "";
            word = string;
        } catch (BufferUnderflowException e) {
            // Running out of bytes becomes the checked InvalidProtocolData.
            throw new InvalidProtocolData(e);
        }
    }

    @Override
    public int uri() {
        return 1077021;
    }
}
